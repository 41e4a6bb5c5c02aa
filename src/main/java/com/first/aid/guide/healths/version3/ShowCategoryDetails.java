/*
 * Shows the details of one first-aid topic, named by intent extras. onCreate opens the asset
 * "<xmlName>.xml", hands it to XmlDomReader, then fills the screen's sections from lists held in
 * static XmlData fields; finish() clears those lists. Video links come from DBHelper, keyed by
 * xmlName. The options menu adds the topic's name to favorites through DBHelper or shares a fixed
 * text.
 */
package com.first.aid.guide.healths.version3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.first.aid.guide.healths.legend.R;
import com.first.aid.guide.healths.version3.helper.DBHelper;
import com.first.aid.ulti.XmlData;
import com.first.aid.ulti.XmlDomReader;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ShowCategoryDetails extends Activity {

	private Button buttonShowVedio;
	private Button buttonSHowVedioTwo;
	private LinearLayout linearLayoutRecognition;
	private LinearLayout linearLayoutTreatment;
	private TextView textRecognition;
	private TextView textViewTreatement;
	private TextView textViewIntroduction;
	private TextView textViewFurTherTitle;
	private TextView textViewAimsTitle;
	private TextView textViewCautionsTitle;
	private TextView textViewWarningTitle;
	private LinearLayout linearLayoutFurthee;
	private LinearLayout linearLayoutAims;
	private LinearLayout linearLayoutCautions;
	private LinearLayout linearLayoutWarning;
	private LinearLayout linearLayoutIntroduction;
	/**
	 * Asset base name from the ShowCategory.XML_NAME extra; it also keys the DBHelper video
	 * lookups.
	 */
	private String xmlName = null;
	private ImageView imageViewMainPic;
	/**
	 * Topic name from the ShowCategory.NAME extra; it is what the favorites menu item stores.
	 */
	private String name = null;
	private InputStream mInputStream;
	private static final int MENU_MOST_NEED = 0;
	private static final int MENU_SHARE = 1;
	/**
	 * Subject, body and chooser title of the plain-text share intent built in gotoShare.
	 */
	static String SHARE_SUBJECT = "A useful tool";
	static String SHARE_BODY = "Dear, I found a app is very useful; it can help you get much information about first aid. Search \"First aid guide\" in android market to get it. ";

	static String SHARE_CHOOSEN_TITLE = "Choose Email Client";
	private static Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: views must exist before initModule looks them up, xmlName must be read
		// before the asset name is built, and resolvingXml runs before showModuleContent reads
		// XmlData.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showcategorydetails);
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		// A banner ad view is appended to the root linearLayout and asked to load.
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		getXMLNameFromIntent();
		StringBuilder mStringBuilder = new StringBuilder(xmlName);
		mStringBuilder.append(".xml");
		try {
			// If opening the asset fails, the stack trace is printed and mInputStream keeps its
			// previous value.
			mInputStream = this.getAssets().open(mStringBuilder.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		initModule();

		resolvingXml();
		showModuleContent();

	}

	@Override
	public void finish() {
		// The XmlData lists are static, so they outlive this activity; clearing them here leaves
		// them empty for the next topic.
		super.finish();
		destroyXmlData();
	}

	private void getXMLNameFromIntent() {
		xmlName = this.getIntent().getStringExtra(ShowCategory.XML_NAME);
		name = this.getIntent().getStringExtra(ShowCategory.NAME);
	}

	private void destroyXmlData() {
		XmlData.aimsStep.clear();
		XmlData.cautionsCaution.clear();
		XmlData.furtherStep.clear();
		XmlData.introductonList.clear();
		XmlData.mainPictureList.clear();
		XmlData.nameList.clear();
		XmlData.recognitionSymptomList.clear();
		XmlData.relatedTopics.clear();
		XmlData.treatmentAdultDesc.clear();
		XmlData.treatmentAdultPic.clear();
		XmlData.treatmentAllDec.clear();
		XmlData.treatmentAllPic.clear();
		XmlData.treatmentChildDesc.clear();
		XmlData.treatmentChildPic.clear();
		XmlData.treatmentInfantDesc.clear();
		XmlData.treatmentInfantPic.clear();
		XmlData.warning.clear();
		XmlData.vedio.clear();
		XmlData.vedioTwo.clear();
	}

	private void initModule() {
		imageViewMainPic = (ImageView) findViewById(R.id.ImageViewMainPic);
		imageViewMainPic.setVisibility(View.VISIBLE);
		linearLayoutRecognition = (LinearLayout) findViewById(R.id.linearLayoutRecognition);
		linearLayoutTreatment = (LinearLayout) findViewById(R.id.linearLayoutTreatment);
		linearLayoutFurthee = (LinearLayout) findViewById(R.id.linearLayoutFurther);
		linearLayoutAims = (LinearLayout) findViewById(R.id.linearLayoutAims);
		linearLayoutCautions = (LinearLayout) findViewById(R.id.linearLayoutCautions);
		linearLayoutWarning = (LinearLayout) findViewById(R.id.linearLayoutWarning);
		linearLayoutIntroduction = (LinearLayout) findViewById(R.id.linearLayoutShowDescription);
		textViewFurTherTitle = (TextView) findViewById(R.id.furtherTitle);
		textViewAimsTitle = (TextView) findViewById(R.id.animsTitle);
		textViewCautionsTitle = (TextView) findViewById(R.id.cautionsTitle);
		textViewWarningTitle = (TextView) findViewById(R.id.warningTitle);
		textRecognition = (TextView) findViewById(R.id.textRecognition);
		textViewTreatement = (TextView) findViewById(R.id.textTreatment);
		textViewIntroduction = (TextView) findViewById(R.id.textViewShowDescription);
		buttonShowVedio = (Button) findViewById(R.id.buttonVideo);
		buttonSHowVedioTwo = (Button) findViewById(R.id.buttonVideoTwo);

	}

	private void showModuleContent() {
		setMainPicture();
		setIntroductionText();
		setRecognitionText();
		setTreatmentContent();
		setFurtherCOntent();
		setAims();
		setCautions();
		setWarning();
	}

	/**
	 * Only the first entry is used; an empty list hides the view.
	 */
	private void setMainPicture() {
		if (0 != XmlData.getMainPictureList().size()) {
			// A "#" in the name leaves the view shown but with no background set. Otherwise the
			// name is resolved as a drawable; getIdentifier returns 0 for an unknown name.
			if (!XmlData.getMainPictureList().get(0).contains("#")) {
				imageViewMainPic
						.setBackgroundResource(getResources().getIdentifier(
								XmlData.getMainPictureList().get(0),"drawable","com.first.aid.guide.healths.version3"));

			} 
			
		} else {
			imageViewMainPic.setVisibility(View.GONE);
		}
	}

	private void setIntroductionText() {
		if (0 != XmlData.getIntroductonList().size()) {
			int listSize = XmlData.getIntroductonList().size();
			for (int i = 0; i < listSize; i++) {
				TextView mTextView = new TextView(this);
				String listString = XmlData
						.getIntroductonList().get(i);
				if (listString.contains("#")) {
					listString = listString.replace("#",
							"\u2022");
				} else if (listString.contains("*")) {
					listString = listString.replace("*", "");
				}
				mTextView.setText(listString);
				mTextView.setTextSize(16);
				mTextView.setPadding(10, 3, 10, 0);
				linearLayoutIntroduction.addView(mTextView);
			}
		} else {
			// On an empty list the introduction title is hidden and no lines are added.
			textViewIntroduction.setVisibility(View.GONE);
		}

	}

	private void setRecognitionText() {
		if (0 != XmlData.getRecognitionSymptomList()
				.size()) {
			addTextViewToView(XmlData.getRecognitionSymptomList(),
					linearLayoutRecognition);
		} else {
			textRecognition.setVisibility(View.GONE);
		}

	}

	private void setTreatmentContent() {
		DBHelper mHelper = DBHelper.getInstance(this);
		// The two lists returned here replace XmlData.vedio and XmlData.vedioTwo; entry 0 of each
		// is read, so each must hold at least one entry.
		XmlData.vedio = mHelper.getTipVideoAddress(xmlName);
		XmlData.vedioTwo = mHelper.getTipVideoAddressTwo(xmlName);

		if (!XmlData.vedioTwo.get(0).contains("TODO")) {
			buttonSHowVedioTwo.setVisibility(View.VISIBLE);
			buttonSHowVedioTwo.setOnClickListener(listenerVideo);

		} else if (XmlData.vedioTwo.get(0).contains("TODO")) {
			buttonSHowVedioTwo.setVisibility(View.GONE);
		}

		if (!XmlData.vedio.get(0).contains("TODO")) {
			buttonShowVedio.setVisibility(View.VISIBLE);
			buttonShowVedio.setOnClickListener(listenerVideo);
		} else if (XmlData.vedio.get(0).contains("TODO")) {
			buttonShowVedio.setVisibility(View.GONE);
		}

		// Adult, child, infant and "all" groups are appended to the same treatment layout in that
		// order.
		if (0 != XmlData.getTreatmentAdultDesc().size()) {
			addView(XmlData.getTreatmentAdultDesc(),
					XmlData.getTreatmentAdultPic());
		}
		if (0 != XmlData.getTreatmentChildDesc().size()) {
			addView(XmlData.getTreatmentChildDesc(),
					XmlData.getTreatmentChildPic());
		}
		if (0 != XmlData.getTreatmentInfantDesc().size()) {
			addView(XmlData.getTreatmentInfantDesc(),
					XmlData.getTreatmentInfantPic());
		}
		if (0 != XmlData.getTreatmentAll().size()) {
			addView(XmlData.getTreatmentAll(),
					XmlData.getTreatmentAllPic());
		} else {
			// The treatment title is hidden only when the "all" list is empty, even if the other
			// groups added content.
			textViewTreatement.setVisibility(View.GONE);
		}
	}

	/**
	 * Shared by both video buttons; the view id picks which list's first entry to open, read at
	 * click time.
	 */
	private final View.OnClickListener listenerVideo = new View.OnClickListener() {

		public void onClick(View v) {
			if (R.id.buttonVideo == v.getId()) {
				broadcastVedio(XmlData.vedio.get(0));
			} else if (R.id.buttonVideoTwo == v.getId()) {
				broadcastVedio(XmlData.vedioTwo.get(0));
			}
		}

	};

	private void broadcastVedio(String mString) {
		// Opens the link with ACTION_VIEW and the BROWSABLE category; startActivity throws
		// ActivityNotFoundException if no app can handle the URI.
		Uri mUri = Uri.parse(mString);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(mUri);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both items have icons and no titles; their ids are the constants matched in
		// onOptionsItemSelected.
		menu.add(Menu.NONE, MENU_MOST_NEED, 0, null).setIcon(
				getResources().getDrawable(
						R.drawable.add));
		menu.add(Menu.NONE, MENU_SHARE, 1, null).setIcon(
				getResources().getDrawable(R.drawable.bg_share));
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_MOST_NEED:
			addToMostNeed();
			break;

		case MENU_SHARE:
			gotoShare();
			break;
		}
		// The superclass is called for every item, including the two handled here.
		return super.onOptionsItemSelected(item);
	}

	private void addToMostNeed() {
		DBHelper mDbHelper = DBHelper.getInstance(this);
		// Stores the topic name from the intent; a null name is passed on unchanged.
		mDbHelper.insertIntoFavorite(name);
	}

	private void gotoShare() {
		Intent it = new Intent(Intent.ACTION_SEND);
		it.putExtra(Intent.EXTRA_TEXT, SHARE_BODY);
		it.putExtra(Intent.EXTRA_SUBJECT, SHARE_SUBJECT);
		it.setType("text/plain"); // 纯文本

		/** title bar title can set up by any name */
		startActivity(Intent.createChooser(it, SHARE_CHOOSEN_TITLE));

	}

	
	public void sendHandlerMessage(){
		mHandler.sendEmptyMessage(0);
	}
	/**
	 * descriptions and pictures are parallel lists, where entry i of pictures is the picture under
	 * text i. The loop runs over the size of pictures, so descriptions needs at least as many
	 * entries. A "#" in a picture name hides that image view.
	 */
	private void addView(List<String> descriptions, List<String> pictures) {
		String mString = null;
		int listSize = pictures.size();
		for (int i = 0; i < listSize; i++) {
			ImageView mImageView = new ImageView(this);
			if (!pictures.get(i).contains("#")) {
				mImageView.setBackgroundResource(getResources()
						.getIdentifier(pictures.get(i), "drawable", "com.first.aid.guide.healths.version3"));
				mImageView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				mImageView.setPadding(100, 5, 0, 5);
			} else if (pictures.get(i).contains("#")) {
				mImageView.setVisibility(View.GONE);
			}

			// Same markers as elsewhere, except "*" becomes a space rather than being removed,
			// e.g. "*Rest" gives " Rest".
			if (descriptions.get(i).contains("#")) {
				mString = descriptions.get(i).replace("#",
						"\u2022");
			} else if (descriptions.get(i).contains("*")) {
				mString = descriptions.get(i).replace("*", " ");
			} else {
				mString = descriptions.get(i);
			}

			TextView mTextView = new TextView(this);
			mTextView.setText(mString);
			mTextView.setPadding(10, 3, 5, 0);
			mTextView.setTextSize(16);
			// The text is added before its image, so each picture sits under its own step.
			linearLayoutTreatment.addView(mTextView);
			linearLayoutTreatment.addView(mImageView);
		}

	}

	private void setFurtherCOntent() {
		// On an empty list only the title is hidden; the call below then adds nothing, so calling
		// it unconditionally is harmless.
		if (0 == XmlData.getFurtherStep().size()) {
			textViewFurTherTitle.setVisibility(View.GONE);
		}
		addTextViewToView(XmlData.getFurtherStep(), linearLayoutFurthee);
	}

	private void setAims() {
		// Same pattern as setFurtherCOntent: an empty list hides the title and adds no lines.
		if (0 == XmlData.getAimsStep().size()) {
			textViewAimsTitle.setVisibility(View.GONE);
		}
		addTextViewToView(XmlData.getAimsStep(), linearLayoutAims);
	}

	private void setCautions() {
		if (0 == XmlData.getCautionsCaution().size()) {
			textViewCautionsTitle.setVisibility(View.GONE);
		}
		addTextViewToView(XmlData.getCautionsCaution(),
				linearLayoutCautions);
	}
	private void setWarning() {
		if (0 == XmlData.getWarning().size()) {
			textViewWarningTitle.setVisibility(View.GONE);
		}
		addTextViewToView(XmlData.getWarning(),
				linearLayoutWarning);
	}

	/**
	 * Appends one 16-size TextView per entry to mLinearLayout in list order, turning "#" into a
	 * bullet or, if there is no "#", deleting "*".
	 */
	private void addTextViewToView(List<String> mList,
			LinearLayout mLinearLayout) {
		int listSize = mList.size();
		for (int i = 0; i < listSize; i++) {
			String mString;
			if (mList.get(i).contains("#")) {
				mString = mList.get(i).replace("#", "\u2022");
			} else if (mList.get(i).contains("*")) {
				mString = mList.get(i).replace("*", "");
			} else {
				mString = mList.get(i);
			}
			TextView mTextView = new TextView(this);
			mTextView.setPadding(10, 3, 10, 0);
			mTextView.setTextSize(16);
			mTextView.setText(mString);
			mLinearLayout.addView(mTextView);
		}

	}

	private void resolvingXml() {
		XmlDomReader mXmlReader = new XmlDomReader();
		// Hands the asset stream opened in onCreate to the reader.
		mXmlReader.resolvingXml(mInputStream);
	}

}

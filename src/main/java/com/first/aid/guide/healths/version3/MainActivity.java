/*
 * Shows the top-level category list, adds a banner ad and triggers the rating prompt on start.
 * onCreate inflates the layout, finds the list, then sets a MyAdapter that draws one row per
 * CategoryName title. Tapping a row starts ShowCategory with the row position as an extra. The
 * options menu leads to MostNeed, and the back key asks for confirmation before the activity
 * finishes.
 */
package com.first.aid.guide.healths.version3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.first.aid.data.CategoryName;
import com.first.aid.guide.healths.legend.R;
import com.first.aid.ulti.RatingDialogHelper;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends Activity {

	public static final String CATEGORY_POSITION = "category_position";
	// declare the list view to show the categories
	private ListView mListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups find no
		// views.
		setContentView(R.layout.main);
		bundleContentView();
		// Runs after bundleContentView because it uses mListView, which is only assigned there;
		// the click listener field is already set when the activity is constructed.
		initData();
		
		//	rating the app
		RatingDialogHelper.getInstance(MainActivity.this).ratingApp();
		
		// create the banner ads deployed
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "a14ee618e6374ba");
		mLinearLayout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	/**
	 * bundle the views
	 */
	private void bundleContentView() {
		mListView = (ListView) findViewById(R.id.GridView01);
	}

	/**
	 * initialize the data
	 */
	private void initData() {
		mListView.setAdapter(new MyAdapter(this));

		setListenerToListView();
	}

	/**
	 * set listener to the list view
	 */
	private void setListenerToListView() {
		mListView.setOnItemClickListener(mOnItemClickListener);
	}

	/**
	 * set the listener to each item of the list view
	 */
	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		// position is the tapped row index, 0 to 9, which is the same as the CategoryName index.
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			gotoShowCategory(position);
		}
	};

	/**
	 * goto the show category activity
	 * 
	 * @param categoryPosition position of the selected category
	 */
	private void gotoShowCategory(int categoryPosition) {
		Intent mIntent = new Intent(MainActivity.this, ShowCategory.class);
		// ShowCategory reads this extra with -1 as its default; for example, tapping the third row
		// sends 2.
		mIntent.putExtra(CATEGORY_POSITION, categoryPosition);
		startActivity(mIntent);
	}

	/**
	 * inflate the menu
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		// This is the only menu item, with no id and no title. onOptionsItemSelected opens MostNeed
		// without checking which item was chosen.
		menu.add(Menu.NONE, Menu.NONE, Menu.NONE, null).setIcon(
				getResources().getDrawable(R.drawable.bg_most_need));

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		gotoMostNeed();
		// The return value comes from the superclass, not from the handling done here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * going to the show most need activity
	 */
	private void gotoMostNeed() {
		Intent mIntent = new Intent(MainActivity.this, MostNeed.class);
		startActivity(mIntent);
	}

	/**
	 * Back button processing
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(MainActivity.this).setTitle(
					getString(R.string.app_name)).setMessage(
							getString(R.string.dialog_exit_message)).setNegativeButton(
									getString(R.string.dialog_confirm),
									new DialogInterface.OnClickListener() {
				
										// Attached to the negative button labelled confirm; the
										// cancel button has no listener and only dismisses the
										// dialog.
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									}).setPositiveButton(
											getString(R.string.dialog_cancel), null)
											.show();
			// Returning true consumes the back key, so the default handling that would finish the
			// activity is skipped and only the confirm button ends it.
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * Fixed adapter over CategoryName.FITST_CATEGORY_NAME; the row count and the item at each
	 * position come straight from that array.
	 */
	private class MyAdapter extends BaseAdapter {

		Context mContext;

		MyAdapter(Context context) {
			mContext = context;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused and only its text is reset, so it needs no new inflation.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.category_item, null);
			}

			TextView mTextView = (TextView) convertView
					.findViewById(R.id.txt_top_year);
			mTextView.setText(CategoryName.FITST_CATEGORY_NAME[position]);

			return convertView;
		}

		public int getCount() {
			return CategoryName.FITST_CATEGORY_NAME.length;
		}

		public Object getItem(int position) {
			return CategoryName.FITST_CATEGORY_NAME[position];
		}

		public long getItemId(int position) {
			// The row id equals its position, so the id handed to click listeners matches the
			// array index.
			return position;
		}
	}
}

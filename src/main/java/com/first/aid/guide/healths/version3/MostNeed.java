/*
 * Lists the names stored as favorites, reading them once from DBHelper when the activity is
 * created. A tap looks up the xml name for the tapped name and opens ShowCategoryDetails with both
 * values, using the extra keys ShowCategory defines. A long press asks for confirmation. It then
 * deletes the favorite from the database and from listMostNeed, the list the ArrayAdapter is built
 * over, so the row disappears at once.
 */
package com.first.aid.guide.healths.version3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.first.aid.guide.healths.legend.R;
import com.first.aid.guide.healths.version3.helper.DBHelper;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MostNeed extends Activity {

	private ListView listViewMostNeed;
	/**
	 * List positions equal row positions in the list view, which both listeners rely on to find
	 * the tapped name.
	 */
	private List<String> listMostNeed;

	ArrayAdapter<String> adapter;
	DBHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.most_need);
		bundleContentView();
		
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "a14ee618e6374ba");
		mLinearLayout.addView(adView);
		adView.loadAd(new AdRequest());
		initData();
	}

	/**
	 * bundle content view
	 */
	private void bundleContentView() {
		listViewMostNeed = (ListView) findViewById(R.id.mostNeed);
	}

	/**
	 * initialize data
	 */
	private void initData() {
		mHelper = DBHelper.getInstance(this);
		listMostNeed = new ArrayList<String>();

		Cursor mCursor = mHelper.getFavorite();

		// Only the first column of each row is kept; the cursor is closed once every row has been
		// read.
		while (mCursor.moveToNext()) {
			listMostNeed.add(mCursor.getString(0));
		}
		mCursor.close();

		// The adapter is built over listMostNeed, and the delete handler edits that same list
		// before notifying the adapter.
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, listMostNeed);
		listViewMostNeed.setAdapter(adapter);
		listViewMostNeed.setOnItemClickListener(itemClickListener);
		listViewMostNeed.setOnItemLongClickListener(mOnItemLongClickListener);
	}

	/**
	 * set the listener to each item of the list
	 */
	private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The xml name is looked up by display name.
			String mString = listMostNeed.get(position);

			String xmlName = mHelper.getXmlNameByName(mString);
			Intent mIntent = new Intent(MostNeed.this, ShowCategoryDetails.class);
			mIntent.putExtra(ShowCategory.XML_NAME, xmlName);
			mIntent.putExtra(ShowCategory.NAME, mString);
			startActivity(mIntent);
		}
	};

	/**
	 * delete the favorite
	 */
	private final AdapterView.OnItemLongClickListener mOnItemLongClickListener = new AdapterView.OnItemLongClickListener() {

		public boolean onItemLongClick(AdapterView<?> parent, View view,
				final int position, long id) {

			// ask the user to delete the favorite
			new AlertDialog.Builder(MostNeed.this).setTitle(
					getString(R.string.dialog_most_need_title)).setMessage(
					getString(R.string.dialog_most_need_message))
					.setNegativeButton(getString(R.string.dialog_cancel), null)
					.setPositiveButton(getString(R.string.dialog_confirm),
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									// The database row is removed by name first, then the
									// in-memory list and the view follow; position is final so
									// this later callback can still use it.
									mHelper.deleteFavorite(listMostNeed
											.get(position));
									listMostNeed.remove(position);
									adapter.notifyDataSetChanged();
								}
							}).show();

			// Returning true consumes the long press, so the ordinary click listener does not also
			// fire.
			return true;
		}
	};
}

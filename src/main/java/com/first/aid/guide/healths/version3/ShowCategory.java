/*
 * Lists the items of one category, chosen by the position MainActivity put in the intent. initData
 * reads that position, gets the DBHelper and loads the item names and xml names for category
 * position+1. It then binds the names to a MyAdapter. These steps must run in that order, since
 * each uses fields set by the one before. Tapping a row opens ShowCategoryDetails with the
 * matching xml name and name, then finishes this activity.
 */
package com.first.aid.guide.healths.version3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.first.aid.guide.healths.legend.R;
import com.first.aid.guide.healths.version3.helper.DBHelper;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ShowCategory extends Activity {
	
	public static final String XML_NAME = "xml_name";
	public static final String NAME = "name";

	/**
	 * -1 means the intent carried no position; initCategory then finishes the activity.
	 */
	private int categoryPosition = -1;
	/**
	 * These start as empty lists, so initListView still works when no position arrives and the
	 * lists are never loaded.
	 */
	private List<String> categoryName = new ArrayList<String>();
	private List<String> categoryXmlNameList = new ArrayList<String>();

	ListView listViewCategory;
	private MyAdapter mArrayAdapter;
	private DBHelper mDbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_category);
		bundleContentView();
		initData();
		
		LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "a14ee618e6374ba");
		mLinearLayout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	/**
	 * bundle the views
	 */
	private void bundleContentView() {
		listViewCategory = (ListView) findViewById(R.id.categoryList);
	}

	/**
	 * initialize data
	 */
	private void initData() {
		getDataFromIntent();
		initDBHelper();
		initCategory();
		initListView();
	}

	/**
	 * getting data from the intent
	 */
	private void getDataFromIntent() {
		categoryPosition = getIntent().getIntExtra(
				MainActivity.CATEGORY_POSITION, -1);
	}

	/**
	 * initialize the DBHelper
	 */
	private void initDBHelper() {
		mDbHelper = DBHelper.getInstance(this);
	}

	/**
	 * initialize the categoryName
	 */
	private void initCategory() {
		if (-1 == categoryPosition) {
			finish();
		} else {
			 // Categories are looked up one-based: MainActivity row 0 asks for category 1, and row
			 // 2 asks for category 3.
			 categoryName = mDbHelper.getItemName(categoryPosition+1);
			 // Names and xml names are read in separate calls and are paired only by index in the
			 // click listener.
			 categoryXmlNameList = mDbHelper.getXmlName(categoryPosition+1);
		}
	}

	/**
	 * initialize the listView
	 */
	private void initListView() {
		mArrayAdapter = new MyAdapter(ShowCategory.this, categoryName);
		listViewCategory.setCacheColorHint(Color.TRANSPARENT); // remove the background when select or push each item
		listViewCategory.setAdapter(mArrayAdapter);
		listViewCategory.setOnItemClickListener(mOnItemClickListener);
	}

	/**
	 * set listener to each category
	 */
	private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			Intent mIntent = new Intent(ShowCategory.this, ShowCategoryDetails.class);
			// Takes the same position from both lists, so it relies on them having the same length
			// and order.
			mIntent.putExtra(XML_NAME, categoryXmlNameList.get(position));
			mIntent.putExtra(NAME, categoryName.get(position));
			startActivity(mIntent);
			// Finishing here removes this list from the back stack, so going back from the details
			// returns to the main screen.
			finish();
	
		}
	};

	/**
	 * Same pattern as MainActivity's adapter, but it reads from the list given to its constructor
	 * and uses the second_category_item layout.
	 */
	private class MyAdapter extends BaseAdapter {

		Context mContext;
		List<String> mlList;

		MyAdapter(Context context, List<String> list) {
			mContext = context;
			mlList = list;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.second_category_item, null);
			}

			TextView mTextView = (TextView) convertView
					.findViewById(R.id.txt_top_year);
			mTextView.setText(mlList.get(position));

			return convertView;
		}

		public int getCount() {
			return mlList.size();
		}

		public Object getItem(int position) {
			return mlList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}
	}
}

/*
 * Gives the app one shared handle to a SQLite database shipped as an asset: the first getInstance
 * call builds the helper, whose constructor deletes any existing database file, copies the asset
 * in its place and keeps a writable connection in a static field. Every query method reads that
 * handle, so getInstance must run first; tips are looked up by category, item name or xml_name,
 * and separate tables hold favourites, a first-time flag and a phone number.
 */
package com.first.aid.guide.healths.version3.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.first.aid.guide.healths.legend.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Built once per process, so the delete-and-copy in the constructor runs once per process.
	 */
	private static DBHelper mHelper;
	private static SQLiteDatabase mDB;
	Context mContext;
	static String DB_Name = "first_aid_guide";
	static int DB_Vesion = 1;
	public static final String TABLE_FAVORITE = "tips_favorite";
	public static final String TABLE_ISTIRST_TIME = "IsFirstTime";
	public static final String COLUMN_IS_FIRST_TIME_IN = "IsFirstTimeIn";
	public static final String COLUMN_NUMBER = "Number";	
	public static final String TABLE_NAME = "tips";	
	public static final String TABLE_TIPS = "tips";
	public static final String CILUMN_FAVORITE_XML_NAME = "xml_name";
	public static final String CILUMN_FAVORITE_NAME = "Name";
	public static final String COLUMN_XML_NAME = "xml_name";
	public static final String COLUMN_ITEM_NAME = "item_name";
	public static final String COLUMN_CATEGORY_ID = "category_id";
	public static final String COLUMN_TIP_ID = "tip_id";
	public static final String COLUMN_VIDEO_ADDRESS = "video_address";
	public static final String COLUMN_VIDEO_ADDRESS_TWO = "video_address_two";	
	/**
	 * Each getter assigns a fresh list here, so lists returned earlier are not changed by later
	 * calls.
	 */
	private List<String> listItemNameList;
	private List<String> listXmlName;
	private List<String> listVideoAddress;

	private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		mContext = context;
		// always replace the database with the bundled copy from assets
		File mfile = mContext.getDatabasePath(DB_Name);
		// Favourites, the phone number and the first-time flag therefore return to the bundled
		// values in each new process; delete() just returns false when no file exists yet.
		mfile.delete();
		// Must come before getWritableDatabase so the copied file, with its tables, is what gets
		// opened.
		makeSureDbExist();		
		mDB = getWritableDatabase();
	}
	public static DBHelper getInstance(Context context) {
		if (mHelper == null) {
			// Only the first caller's context is kept; contexts passed on later calls are ignored.
			mHelper = new DBHelper(context);
		}
		return mHelper;
	}
	public SQLiteDatabase getDB() {
		return mDB;
	}
	private DBHelper(Context context) {
		this(context, DB_Name, null, DB_Vesion);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}
	/*
	 * get xml name from category id
	 * 
	 * */
	public List<String> getXmlName(int cateId){
		this.listXmlName = new ArrayList<String>();
		// cateId goes into the selection as a quoted literal, e.g. 3 gives category_id = '3'.
		Cursor cursor = mDB.query(TABLE_TIPS, new String[]{COLUMN_XML_NAME}, COLUMN_CATEGORY_ID + " = '" + cateId+"'", null, null, null, null);
		if(cursor != null){
			while (cursor.moveToNext()) {
				this.listXmlName.add(cursor.getString(0));
			}
		}
		cursor.close();
		return this.listXmlName;
	}
	public String getXmlNameByName(String name) {
		Cursor cursor = mDB.query(TABLE_TIPS, new String[]{COLUMN_XML_NAME}, COLUMN_ITEM_NAME + " = ?", new String[]{String.valueOf(name)}, null, null, null);
		String xmlName = null;
		if(cursor != null){			
			// Only the first matching row is read.
			cursor.moveToNext();
			xmlName = cursor.getString(0);
		}
		cursor.close();
		return xmlName;
	}
	public int getIsFirstTimeIn() {
		Cursor cursor = mDB.query(TABLE_ISTIRST_TIME, new String[]{COLUMN_IS_FIRST_TIME_IN}, null, null, null, null, null);
		int IsFirstTimeIn = 0;
		if (cursor != null) {
			// The last row's value wins; with no rows the result stays 0.
			while (cursor.moveToNext()) {
				IsFirstTimeIn = cursor.getInt(0);
			}
		}
		cursor.close();
		return IsFirstTimeIn;
	}

	public void updateIsFirstTimeIn() {
		ContentValues contentValues = new ContentValues();
		contentValues.put(COLUMN_IS_FIRST_TIME_IN, 1);
		mDB.update(TABLE_ISTIRST_TIME, contentValues, null, null);
	}
	public String getPhoneNumber() {
		Cursor cursor = mDB.query(TABLE_ISTIRST_TIME, new String[]{COLUMN_NUMBER}, null, null, null, null, null);
		String phone = null;
		if (cursor != null) {
			// The last row wins; the result is null when the table is empty.
			while (cursor.moveToNext()) {
				phone = cursor.getString(0);
			}
		}
		cursor.close();
		return phone;
	}
	public void insertPhoneNumber(String Number) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_NUMBER, Number);
		// This updates every existing row rather than inserting, so with no rows the number is not
		// stored.
		mDB.update(TABLE_ISTIRST_TIME, values, null, null);
	}
	
	//favorite operation
	public void insertIntoFavorite(String name){
		// A toast on mContext reports either outcome; only names not yet present are inserted.
		if(isInFavorite(name)) {
			Toast.makeText(mContext, mContext.getString(R.string.warning_already_exist), Toast.LENGTH_SHORT).show();
		}else{
			ContentValues mContent = new ContentValues();
			mContent.put(CILUMN_FAVORITE_NAME, name);
			mDB.insert(TABLE_FAVORITE, null, mContent);
			Toast.makeText(mContext, mContext.getString(R.string.warning_insert_successfully), Toast.LENGTH_SHORT).show();
		}
	}
	private boolean isInFavorite(String name){
		boolean isExist = false;
		// String.valueOf turns a null name into the text "null"; any matching row, one or many,
		// counts as present.
		Cursor mCursor = mDB.query(TABLE_FAVORITE, new String[]{CILUMN_FAVORITE_NAME}, CILUMN_FAVORITE_NAME + " = ?", new String[]{String.valueOf(name)}, null, null, null);
		if (mCursor != null && mCursor.getCount() > 0) {
			isExist =  true;
		}
		mCursor.close();
		return isExist;
	}
	public Cursor getFavorite(){
		// The caller owns this open cursor and must close it.
		return mDB.query(TABLE_FAVORITE, new String[] {CILUMN_FAVORITE_NAME}, null, null, null, null, null);
	}
	public void deleteFavorite(String name){
		// Removes every row with exactly this Name; an absent name changes nothing.
		if (name != null) {
			String sql = "  delete from  tips_favorite where Name = ? ";
			mDB.execSQL(sql, new Object[]{name});
		}
	}
	
	// end for favourite;
	
	public List<String> getItemName(int cateId) {
		this.listItemNameList = new ArrayList<String>();
		Cursor cursor = mDB.query(TABLE_TIPS, new String[]{COLUMN_ITEM_NAME}, COLUMN_CATEGORY_ID + " = '" + cateId+"'", null, null, null, null);
		if(cursor != null){
			while (cursor.moveToNext()) {
				this.listItemNameList.add(cursor.getString(0));
			}
		}
		cursor.close();
		return this.listItemNameList;
	}
	public List<String> getTipVideoAddress(String xml_name){
		this.listVideoAddress = new ArrayList<String>();
		// One entry per row with this xml_name, so no match gives an empty list.
		Cursor cursor = mDB.query(TABLE_TIPS, new String[]{COLUMN_VIDEO_ADDRESS}, COLUMN_XML_NAME + " = ?", new String[]{String.valueOf(xml_name)}, null, null, null);
		if(cursor != null){
			while (cursor.moveToNext()) {
				this.listVideoAddress.add(cursor.getString(0));
			}
		}
		cursor.close();		
		return this.listVideoAddress;
	}

	public List<String> getTipVideoAddressTwo(String xml_name) {
		this.listVideoAddress = new ArrayList<String>();
		Cursor cursor = mDB.query(TABLE_TIPS, new String[]{COLUMN_VIDEO_ADDRESS_TWO}, COLUMN_XML_NAME + " = ?", new String[]{String.valueOf(xml_name)}, null, null, null);
		if(cursor != null){
			while (cursor.moveToNext()) {
				this.listVideoAddress.add(cursor.getString(0));
			}
		}
		cursor.close();		
		return this.listVideoAddress;
	}
	
	private void makeSureDbExist() {
		File file = mContext.getDatabasePath(DB_Name);
		file.getParentFile().mkdirs();
		Boolean isExist = file.exists();
		// if not, copy db to DB_NAME directory
		try {
			// Always true when called from the constructor, which has just deleted the file.
			if (!isExist) {
				InputStream is = mContext.getAssets().open(DB_Name);
				FileOutputStream fos = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				int count = 0;
				// Writes up to 4096 bytes per read until read returns -1; e.g. a 10,000-byte asset
				// goes out as 4096, 4096 and 1808 bytes.
				while ((count = is.read(buffer)) != -1) {
					fos.write(buffer, 0, count);
				}
				fos.flush();
				fos.close();
				is.close();

			}
		} catch (IOException e) {
			// The error is only printed, so the constructor still opens whatever file exists.
			e.printStackTrace();
		}

	}
	

	/**
	 * Runs only when DB_Vesion is above the version stored in the opened file.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXIST " + DB_Name);
	}


}

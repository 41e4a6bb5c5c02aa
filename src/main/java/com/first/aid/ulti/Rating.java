/*
 * Decides whether to ask for a rating, keeping a call count and a rated flag in the default
 * SharedPreferences. isShouldShowRating steps the count and answers false while it is below
 * MAX_APP_RUNS_TIMES or once the flag is set; otherwise it answers true without counting.
 */
package com.first.aid.ulti;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Rating {	
	private final SharedPreferences mSharedPreferences;
	private static Rating mRating;
	private static final String APP_RUNS_TIMES = "app_runs_times";
	private static final String IS_HAS_RATED = "is_has_rated";
	private static int MAX_APP_RUNS_TIMES = 4;
	private static final int DEFUALT_APP_RUNS_TIMES = 0;
	
	public static Rating getInstance(Context mContext){
		if (mRating == null) {
			mRating = new Rating(mContext);
		}
		return mRating;
	}
	private Rating(Context mContext){
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public int getRunTime(){
		return mSharedPreferences.getInt(APP_RUNS_TIMES, DEFUALT_APP_RUNS_TIMES);
	}
	
	public void increaseRunTime(){
		 mSharedPreferences.edit()
			.putInt(APP_RUNS_TIMES, getRunTime() + 1)
			.commit();
	}
	public boolean isHasRated(){
		return mSharedPreferences.getBoolean(IS_HAS_RATED, false);
	}
	
	public void saveIsHasRated(){
		increaseRunTime();
		mSharedPreferences.edit()
			.putBoolean(IS_HAS_RATED, true)
			.commit();
	}
	public boolean isShouldShowRating(){
			// E.g. counts 0 to 3 give false and rise by one; at 4 with no rating saved every call
			// gives true and the count stays 4.
			if (getRunTime() < MAX_APP_RUNS_TIMES) {
				increaseRunTime();
				return false;
			} else if (isHasRated()) {
				increaseRunTime();
				return false;
			} 
			return true;		
	}
}

package com.first.aid.ulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class RatingDialogHelper {
	static Context mContext;
	private static RatingDialogHelper mRatingDialogHelper;
	/**
	 * The Constant MARKET_PACKAGE_NAME used for get rate about this app from
	 * google play normally the package google play is "com.android.vending"
	 */
	public static final String MARKET_PACKAGE_NAME = "com.android.vending";
	public RatingDialogHelper(){
		
	}
	/**
	 * Each call replaces the shared Context, so the dialog and the store intent use the most
	 * recent caller's Context. It should be an Activity: an AlertDialog needs a window, and no
	 * FLAG_ACTIVITY_NEW_TASK is set when starting the store.
	 */
	public static RatingDialogHelper getInstance(Context mContext){
		RatingDialogHelper.mContext = mContext;
		if(mRatingDialogHelper == null){
			mRatingDialogHelper = new RatingDialogHelper();
		}
		return mRatingDialogHelper;
	}
	
	public void ratingApp(){
		 if(Rating.getInstance(mContext).isShouldShowRating())
			 showRateDialog();
		
	}
	private void showRateDialog(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				mContext)
				.setTitle("Rate me in market")
				.setMessage("Dear users, If you like our app, please give us 5 stars. Your sustained support is the source of our improvement.")
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The app is marked as rated before the store opens, so the prompt stops
						// even if the store app is missing. Cancel records nothing, so the prompt
						// shows again on the next check.
						Rating.getInstance(mContext).saveIsHasRated();
						doRating(mContext.getPackageName());
					}
				}).setNegativeButton("Cancel", null);
		alertDialog.create().show();
	}
	/**
	 * Do this app rate.
	 * 
	 * @param packageName
	 *            the package name
	 */
	public void doRating(String packageName) {
		boolean market_installed = isPackageInstalled(mContext, MARKET_PACKAGE_NAME);
		if (!market_installed) {
			Toast.makeText(mContext, "Can't find Google Market Client.", Toast.LENGTH_SHORT).show();
		} else {
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
			myAppLinkToMarket.addCategory(Intent.CATEGORY_BROWSABLE);
			mContext.startActivity(myAppLinkToMarket);
		}
	}

	/**
	 * Checks if is package installed.
	 * 
	 * @param context
	 *            the context
	 * @param packageName
	 *            the package name
	 * @return true, if is package installed
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		try {
			// A package that is not installed throws NameNotFoundException, which yields false.
			PackageInfo i = pm.getPackageInfo(packageName, 0);
			return i != null;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return false;
	}
}

/*
 * Stand-in for the AdMob SDK's banner view, an ad service that is not rebuilt here.
 * It is an empty frame that takes no room: the screens add it and load it, and no ad is ever
 * fetched or shown.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	/**
	 * The size and ad unit id are ignored here; the SDK view uses them to size the banner and
	 * request its ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}
}

/*
 * Stand-in for the AdMob SDK's banner size, an ad service that is not rebuilt here.
 */
package com.google.ads;

public class AdSize {

	/**
	 * BANNER carries no width or height here; in the SDK it is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}

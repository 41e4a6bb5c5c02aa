/*
 * Stand-in for the AdMob SDK's ad request, an ad service that is not rebuilt here.
 */
package com.google.ads;

/**
 * Has no members here, unlike the SDK class, which holds request settings.
 */
public class AdRequest {
}

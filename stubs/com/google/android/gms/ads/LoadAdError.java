// Stand-in for AdMob's LoadAdError (play-services-ads is not served here).
package com.google.android.gms.ads;

/**
 * Adds nothing; AdMob's LoadAdError also gives response info.
 */
public class LoadAdError extends AdError {
}

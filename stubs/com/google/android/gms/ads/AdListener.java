// Stand-in for AdMob's AdListener (play-services-ads is not served here).
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * This is the only callback declared; AdMob's AdListener also has onAdLoaded,
     * onAdFailedToLoad, onAdOpened and onAdClicked.
     */
    public void onAdClosed() {
    }
}

// Stand-in for AdMob's MobileAds (play-services-ads is not served here): an ad service is not
// rebuilt, so initialization does nothing and no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Never calls the listener; AdMob's calls it once initialization completes.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}

// Stand-in for AdMob's RewardedAd (play-services-ads is not served here): no ad ever loads, so
// isLoaded() is false and the app's own fallback runs.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Ignores its arguments and never calls back, and isLoaded stays false, unlike AdMob's, which
     * reports a load or a failure.
     */
    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
    }
}

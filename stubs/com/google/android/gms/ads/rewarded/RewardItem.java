// Stand-in for AdMob's RewardItem (play-services-ads is not served here).
package com.google.android.gms.ads.rewarded;

/**
 * Declares nothing; AdMob's gives getType and getAmount.
 */
public interface RewardItem {
}

// Stand-in for AdMob's AdError (play-services-ads is not served here).
package com.google.android.gms.ads;

/**
 * Has no fields or getters, unlike AdMob's AdError, which carries a code, message and domain.
 */
public class AdError {
}

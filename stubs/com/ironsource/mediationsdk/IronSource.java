// Stand-in for the IronSource mediation SDK (not served here): an ad service is not rebuilt, so
// the lifecycle calls that the screens forward do nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}

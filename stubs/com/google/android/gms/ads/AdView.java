// Stand-in for AdMob's banner AdView (play-services-ads is not served here): an empty view that a
// layout inflates; no banner ever fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; AdMob's loadAd requests a banner and fills the view.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

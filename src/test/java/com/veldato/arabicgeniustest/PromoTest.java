/*
 * Checks the promo views against the values a test writes into the Remote Config file. It covers
 * what shows with no file, what each server flag turns off, what a failed fetch leaves, and the
 * interstitial on the quiz and result screens.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

/** The promo banner, promo interstitial and more apps, as Remote Config's server sets them. */
public class PromoTest extends ScreenTest {

    /**
     * The link that both the banner image and the more-apps button must open when no server value
     * changes it.
     */
    static final Uri DEVELOPER = Uri.parse("https://play.google.com/store/apps/developer?id=DeveloperId");

    @Test
    public void bannerShowsOpensItsLinkAndCancels() {
        for (Activity screen : screens()) {
            View banner = screen.findViewById(R.id.promo);
            ImageView image = screen.findViewById(R.id.promo_img);
            // No server file is set here, so these checks show the screens' fallbacks: the banner
            // is shown, 150 px high, with banner_img.
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(150, image.getLayoutParams().height);
            assertEquals(R.drawable.banner_img, shadowOf(image.getDrawable()).getCreatedFromResId());
            image.performClick();
            assertEquals(DEVELOPER, shadowOf(screen).getNextStartedActivity().getData());
            screen.findViewById(R.id.promo_cancel).performClick();
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void serverHidesTheBannerOrItsCancel() throws IOException {
        // Each serverHolds call points remote.config.file at a new file, so the second call
        // replaces the first's values rather than adding to them.
        serverHolds("banner_show=false");
        for (Activity screen : screens()) {
            assertEquals(View.GONE, screen.findViewById(R.id.promo).getVisibility());
        }
        serverHolds("banner_cancel=false");
        for (Activity screen : screens()) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.promo).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.promo_cancel).getVisibility());
        }
    }

    @Test
    public void unreadableServerLeavesTheBannerHidden() {
        // A path that does not exist makes the fetch fail, and the banner must then stay GONE,
        // even though with no file at all it is shown.
        System.setProperty("remote.config.file", new File(folder.getRoot(), "missing.properties").getPath());
        for (Activity screen : screens()) {
            assertEquals(View.GONE, screen.findViewById(R.id.promo).getVisibility());
        }
    }

    @Test
    public void interstitialCountsDownAndShowsWhenNoAdFills() throws IOException {
        serverHolds("ad_int_show=true");
        Do_The_Test test = open(Do_The_Test.class, 0);
        TextView count = test.findViewById(R.id.promo_int_count);
        View close = test.findViewById(R.id.promo_int_close);
        // The count drops by one per second of looper time, from 5 to 1, and the close control
        // stays hidden until it runs out.
        for (int second = 5; second >= 1; second--) {
            assertEquals(String.valueOf(second), count.getText().toString());
            assertEquals(View.GONE, close.getVisibility());
            idle(1000);
        }
        assertEquals(View.VISIBLE, close.getVisibility());

        View overlay = test.findViewById(R.id.promo_int_layout);
        // The overlay must stay hidden for the first four answers and appear only after the fifth.
        for (int answer = 1; answer <= 5; answer++) {
            assertEquals(View.GONE, overlay.getVisibility());
            test.findViewById(R.id.btn_ans2).performClick();
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        close.performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        // With the same server value, the result screen shows the overlay as soon as its counter
        // has ended.
        assertEquals(View.VISIBLE, counted(27).findViewById(R.id.promo_int_layout).getVisibility());
    }

    @Test
    public void moreAppsFollowsTheServer() throws IOException {
        Final_Result result = counted(27);
        View more = result.findViewById(R.id.btn_more_apps);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertEquals(DEVELOPER, shadowOf(result).getNextStartedActivity().getData());

        serverHolds("more_apps_show=false");
        assertEquals(View.GONE, counted(27).findViewById(R.id.btn_more_apps).getVisibility());
    }
}

/*
 * Presses each footer button on the three screens from screens(). Home must return to MainActivity
 * with a toast, about must open About_App, rate must open the store and share must send a chooser.
 * Home and about also finish the screen they were pressed on.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The footer of each of the three screens. */
public class FooterTest extends ScreenTest {

    /**
     * The web page that rate falls back to and that share must put in its text.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.veldato.arabicgeniustest";

    @Test
    public void homeStartsANewTest() {
        for (Activity screen : screens()) {
            screen.findViewById(R.id.btn_home).performClick();
            started(screen, MainActivity.class);
            assertEquals("إختبار جديد", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            if (screen instanceof Final_Result) {
                // Leaving the result screen must stop both its beep and its winner players, not
                // only the one that is sounding.
                assertEquals(State.STOPPED, shadowOf(((Final_Result) screen).media_beep).getState());
                assertEquals(State.STOPPED, shadowOf(((Final_Result) screen).media_winner).getState());
            }
        }
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        for (Activity screen : screens()) {
            screen.findViewById(R.id.btn_about).performClick();
            Intent intent = started(screen, About_App.class);
            assertTrue(screen.isFinishing());
            // About_App is built from the very intent that was started. The test checks that it
            // stays open and shows about_text in exactly one view.
            About_App about = Robolectric.buildActivity(About_App.class, intent).setup().get();
            assertFalse(about.isFinishing());
            ArrayList<View> shown = new ArrayList<>();
            about.findViewById(android.R.id.content).findViewsWithText(shown, about.getString(R.string.about_text), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, shown.size());
        }
    }

    @Test
    public void rateOpensTheStoreAppElseItsPage() {
        for (Activity screen : screens()) {
            screen.findViewById(R.id.btn_rate).performClick();
            // Robolectric does not check that a started intent resolves unless told to, so here
            // the market link counts as started.
            assertEquals(Uri.parse("market://details?id=com.veldato.arabicgeniustest"), shadowOf(screen).getNextStartedActivity().getData());
        }

        // With checkActivities on, an intent that no activity resolves throws
        // ActivityNotFoundException. Only the web link is given a resolver, so the market link
        // fails and each screen must open STORE instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        for (Activity screen : screens()) {
            screen.findViewById(R.id.btn_rate).performClick();
            assertEquals(Uri.parse(STORE), shadowOf(screen).getNextStartedActivity().getData());
        }
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        for (Activity screen : screens()) {
            screen.findViewById(R.id.btn_share).performClick();
            String text = chosen(screen).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains(screen.getString(R.string.app_name)) && text.contains(STORE));
        }
    }
}

/*
 * Base for the screen tests. It runs them under Robolectric and gives each one a temporary folder
 * for Remote Config files, clearing the file property afterwards. Its helpers open screens with an
 * int_value score, advance the paused main looper, and pop the next started intent to check where
 * it leads.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Does the device's part that Robolectric leaves out (the manifest's Picasso provider, decoding the
 * clips, here as a minute long so that none ends during a test) and opens screens as the app opens
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void device() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // MediaInfo(60_000, 0) gives every data source a 60 000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void noServer() {
        // Without this, a file set by one test would still be read by fetches in the next.
        System.clearProperty("remote.config.file");
    }

    /** Remote Config's server holds these key=value lines. */
    void serverHolds(String... lines) throws IOException {
        File server = folder.newFile();
        Files.write(server.toPath(), Arrays.asList(lines));
        System.setProperty("remote.config.file", server.getPath());
    }

    /**
     * Runs every main-looper task due within the span and moves the clock forward; the screens'
     * delayed work fires only through this.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T open(Class<T> screen, int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("int_value", score);
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // onResume work is done on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The result screen once its counter has ended. */
    static Final_Result counted(int score) {
        Final_Result result = open(Final_Result.class, score);
        // Ten seconds of looper time is enough for the counter to end for every score these tests
        // use.
        idle(10_000);
        return result;
    }

    /** The three screens with a footer and a promo banner. */
    static Activity[] screens() {
        // Builds three new activities on each call, so callers get screens set up with the current
        // server file.
        return new Activity[]{open(Do_The_Test.class, 0), open(Final_Result.class, 27), open(Analysis_Final_Result.class, 27)};
    }

    /** The intent that the screen started last, checked to open the given activity. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // start; if none is left it returns null and this fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent chosen(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }
}

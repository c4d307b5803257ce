/*
 * Resolves the launcher intent from the merged manifest and builds the class it names, then checks
 * that start opens Do_The_Test.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does, and taps start. */
public class MainActivityTest extends ScreenTest {

    @Test
    public void launcherOpensHomeAndStartOpensTheTest() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // The class is loaded by name from the intent, not as MainActivity.class, so the activity
        // built is the one the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        home.findViewById(R.id.btn_start).performClick();
        started(home, Do_The_Test.class);
    }
}

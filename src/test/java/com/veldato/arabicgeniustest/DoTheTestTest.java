/*
 * Plays a whole quiz in Do_The_Test. It checks the first question's voice clip, the move to
 * question 2 after one answer, and the hand-off to Final_Result after eighteen answers.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

public class DoTheTestTest extends ScreenTest {

    @Test
    public void eighteenAnswersOpenTheResultWithTheScore() {
        Do_The_Test test = Robolectric.buildActivity(Do_The_Test.class).setup().get();
        // Right after setup the voice clip is not yet playing; it must be started once 100 ms of
        // main-looper time have passed.
        assertNotEquals(State.STARTED, shadowOf(test.media_voice).getState());
        idle(100);
        assertEquals(State.STARTED, shadowOf(test.media_voice).getState());
        MediaPlayer first = test.media_voice;

        int[] buttons = {R.id.btn_ans1, R.id.btn_ans2, R.id.btn_ans3};
        for (int answer = 0; answer < 18; answer++) {
            // answer % 3 walks the three buttons in turn (0, 1, 2, 0, ...), so each is pressed six
            // times over the eighteen answers, and the score handed on must be 18.
            test.findViewById(buttons[answer % 3]).performClick();
            if (answer == 0) {
                assertEquals("2", ((TextView) test.findViewById(R.id.Currunt_Question)).getText().toString());
                assertEquals(test.getString(R.string.Q_02), ((TextView) test.findViewById(R.id.Main_Question)).getText().toString());
                // Each question gets a new media_voice player. The previous one must reach END, so
                // it is released, not just stopped.
                assertEquals(State.STARTED, shadowOf(test.media_voice).getState());
                assertEquals(State.END, shadowOf(first).getState());
            }
        }

        Intent result = started(test, Final_Result.class);
        assertEquals(6 * 2 + 6, result.getIntExtra("int_value", -1));
        assertEquals("جاري إحتساب نتيجة الاختبار", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, test.findViewById(R.id.allin_layout).getVisibility());
        assertTrue(test.isFinishing());
    }
}

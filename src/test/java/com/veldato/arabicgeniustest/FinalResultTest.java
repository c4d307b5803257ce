/*
 * Drives Final_Result's counter on the paused main looper. It checks the beep while counting, what
 * shows once the count ends, the stop on back, the instant end at zero points, and the share and
 * analysis buttons.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class FinalResultTest extends ScreenTest {

    @Test
    public void counterEndsAtThePercentageWithTheCategory() {
        Final_Result result = open(Final_Result.class, 27);
        // At 750 ms the beep is playing and the share button is still hidden; both change only
        // when the counter ends.
        idle(750);
        assertEquals(State.STARTED, shadowOf(result.media_beep).getState());
        assertEquals(View.GONE, result.findViewById(R.id.btn_share_result).getVisibility());
        idle(10_000);

        // A score of 27 ends at %75, with the sign ahead of the number, and shows category C_03. A
        // score of 30 gives C_01 and 23 gives C_02.
        assertEquals("%75", result.crv.getText().toString());
        assertEquals(result.getString(R.string.C_03), result.txt_result.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_share_result).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_analysis).getVisibility());
        assertEquals(State.STARTED, shadowOf(result.media_winner).getState());
        assertEquals(State.STOPPED, shadowOf(result.media_beep).getState());

        assertEquals(result.getString(R.string.C_01), counted(30).txt_result.getText().toString());
        assertEquals(result.getString(R.string.C_02), counted(23).txt_result.getText().toString());
    }

    @Test
    public void leavingStopsTheCounter() {
        Final_Result result = open(Final_Result.class, 27);
        idle(750);
        // Back at 750 ms must stop the counter: its text then stays frozen through ten more
        // seconds and the analysis button never appears.
        result.onBackPressed();
        String left = result.crv.getText().toString();
        idle(10_000);
        assertEquals(left, result.crv.getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.btn_analysis).getVisibility());
    }

    @Test
    public void zeroPointsEndsAtOnce() {
        // With zero points no idling is needed: right after setup the counter already shows %0,
        // category C_02 and the analysis button.
        Final_Result result = open(Final_Result.class, 0);
        assertEquals("%0", result.crv.getText().toString());
        assertEquals(result.getString(R.string.C_02), result.txt_result.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_analysis).getVisibility());
    }

    @Test
    public void shareResultSendsThePercentageAndCategory() {
        Final_Result result = counted(27);
        result.findViewById(R.id.btn_share_result).performClick();
        String text = chosen(result).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text puts the number before the sign, 75%, unlike the on-screen %75.
        assertTrue(text, text.contains("75%") && text.contains(result.getString(R.string.C_03)));
    }

    @Test
    public void analysisOpensWithTheRawScore() {
        Final_Result result = counted(27);
        result.findViewById(R.id.btn_analysis).performClick();
        // Analysis gets the raw score 27, not the percentage 75.
        assertEquals(27, started(result, Analysis_Final_Result.class).getIntExtra("int_value", -1));
        assertTrue(result.isFinishing());
    }
}

/*
 * Checks Analysis_Final_Result. It covers the analysis text picked for the int_value score, and
 * the tips button, which with no ad loaded shows its text at once and is then disabled.
 */
package com.veldato.arabicgeniustest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import org.junit.Test;

public class AnalysisTest extends ScreenTest {

    static String text(Analysis_Final_Result analysis, int id) {
        return ((TextView) analysis.findViewById(id)).getText().toString();
    }

    @Test
    public void analysisFollowsTheScoreBand() {
        // Each pair is a score and the analysis string it must show: 30 gives adv_01, 27 gives
        // adv_02 and 23 gives adv_03.
        int[][] bands = {{30, R.string.adv_01}, {27, R.string.adv_02}, {23, R.string.adv_03}};
        for (int[] band : bands) {
            Analysis_Final_Result analysis = open(Analysis_Final_Result.class, band[0]);
            assertEquals(analysis.getString(band[1]), text(analysis, R.id.analysis_txt));
        }
    }

    @Test
    public void tipsShowAtOnceWithNoAdLoaded() {
        Analysis_Final_Result analysis = open(Analysis_Final_Result.class, 27);
        analysis.findViewById(R.id.btn_tips).performClick();
        assertEquals(analysis.getString(R.string.adv_00), text(analysis, R.id.tips_txt));
        assertFalse(analysis.findViewById(R.id.btn_tips).isEnabled());
    }
}

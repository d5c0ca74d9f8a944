// A small stand-in for MPAndroidChart's ColorTemplate, which is not served here.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour sets. */
public class ColorTemplate {
    /** Five soft pastel colours. */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(255, 245, 150), Color.rgb(255, 205, 145),
            Color.rgb(145, 215, 240), Color.rgb(255, 150, 150)
    };
}

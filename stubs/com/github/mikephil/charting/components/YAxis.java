// A small stand-in for MPAndroidChart's YAxis, which is not served here.
package com.github.mikephil.charting.components;

/** The chart's left axis; the stand-in chart draws no grid, so this only keeps its flag. */
public class YAxis {
    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }
}

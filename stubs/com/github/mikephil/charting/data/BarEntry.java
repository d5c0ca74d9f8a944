// A small stand-in for MPAndroidChart's BarEntry, which is not served here.
package com.github.mikephil.charting.data;

/** One bar: its x position and its height y. */
public class BarEntry {
    private final float x;
    private final float y;

    /** data is an attachment the stand-in chart never reads, so it is not kept. */
    public BarEntry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

// A small stand-in for MPAndroidChart's Legend, which is not served here.
package com.github.mikephil.charting.components;

/** The chart's legend; the stand-in chart draws none, so this only keeps its flag. */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

// A small stand-in for MPAndroidChart's chart description, which is not served here.
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in chart draws none, so this only keeps its flag. */
public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

// A small stand-in for MPAndroidChart's GradientColor, which is not served here.
package com.github.mikephil.charting.model;

/** A start and end colour pair. */
public class GradientColor {
    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}

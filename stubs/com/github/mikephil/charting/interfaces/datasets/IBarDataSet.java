// A small stand-in for MPAndroidChart's IBarDataSet, which is not served here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** What the chart reads from a bar data set when it draws. */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** Colour of the bar at that index. */
    int getColor(int index);

    boolean isDrawValuesEnabled();
}

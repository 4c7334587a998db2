// Stand-in for MPAndroidChart (not served): a plain chart that keeps the data the code hands it and draws plain lines.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Plain drawing: no zero line. */
    public void setDrawZeroLine(boolean enabled) {}
}

// Stand-in for MPAndroidChart (not served): a plain chart that keeps the data the code hands it and draws plain lines.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

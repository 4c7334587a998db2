// Stand-in for MPAndroidChart (not served): a plain chart that keeps the data the code hands it and draws plain lines.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    /** Plain drawing: every mode is drawn as straight segments (setMode changes nothing). */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 1f;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private Drawable fillDrawable;
    private int fillAlpha = 85;
    private boolean highlightEnabled = true;
    private int highLightColor = 0xFFBB7373;
    private boolean drawIcons = true;

    /**
     * The label is dropped, unlike MPAndroidChart, which keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    public void setColor(int color) { this.color = color; }
    @Override public int getColor() { return color; }
    /**
     * Stored as given, without the range limit MPAndroidChart applies; the chart multiplies it by
     * screen density when drawing.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setFillColor(int color) { fillColor = color; fillDrawable = null; }
    @Override public int getFillColor() { return fillColor; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    @Override public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    @Override public int getFillAlpha() { return fillAlpha; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighLightColor(int color) { highLightColor = color; }
    @Override public int getHighLightColor() { return highLightColor; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    @Override public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setMode(Mode mode) {}

    // Plain drawing: values, circles, legend forms and highlight indicators are not drawn.
    public void setDrawValues(boolean enabled) {}
    public void setValueTextSize(float size) {}
    public void setCircleColor(int color) {}
    public void setCircleRadius(float radius) {}
    public void setDrawCircles(boolean enabled) {}
    public void setDrawCircleHole(boolean enabled) {}
    public void setFormLineWidth(float width) {}
    public void setFormLineDashEffect(DashPathEffect effect) {}
    public void setFormSize(float size) {}
    public void setDrawHighlightIndicators(boolean enabled) {}
}

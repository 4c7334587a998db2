// Stand-in for MPAndroidChart (not served): a plain chart that keeps the data the code hands it and draws plain lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The legend and description can be configured but, unlike MPAndroidChart, neither is ever
     * drawn.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private Highlight highlight;
    private IMarker marker;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public LineData getData() { return data; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }
    // Plain chart: no zooming, so these have nothing to switch.
    public void setScaleEnabled(boolean enabled) {}
    public void setPinchZoom(boolean enabled) {}
    public void setDoubleTapToZoomEnabled(boolean enabled) {}

    /** Plain chart: the offsets come from setViewPortOffsets only. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {}

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, which accepts null and leaves the chart empty, null data throws here
     * because its data sets are read at once.
     */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = maxX = minY = maxY = 0f;
        }
        xAxis.calculate(minX, maxX);
        axisLeft.calculate(minY, maxY);
        axisRight.calculate(minY, maxY);
        invalidate();
    }

    /** Plain chart: drawn at once, without animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Highlights the entry of the given data set nearest to x and tells the selection listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    private void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Entry entry = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()) {
            ILineDataSet set = data.getDataSetByIndex(dataSetIndex);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (entry == null || Math.abs(e.getX() - x) < Math.abs(entry.getX() - x)) entry = e;
            }
        }
        if (entry == null) {
            highlight = null;
            if (callListener && selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlight = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
            if (marker != null) marker.refreshContent(entry, highlight);
            if (callListener && selectionListener != null) selectionListener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    /**
     * Unlike MPAndroidChart, which makes an RGB_565 bitmap and fills a missing background with
     * white, areas with no background stay transparent here.
     */
    public Bitmap getChartBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    private float contentLeft() { return offsetLeft; }
    private float contentRight() { return getWidth() - offsetRight; }
    private float contentTop() { return offsetTop; }
    private float contentBottom() { return getHeight() - offsetBottom; }

    private float toPixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return contentLeft() + (x - xAxis.getAxisMinimum()) / range * (contentRight() - contentLeft());
    }

    private float toPixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return contentBottom() - (y - axisLeft.getAxisMinimum()) / range * (contentBottom() - contentTop());
    }

    private float toValueX(float pixelX) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return xAxis.getAxisMinimum() + (pixelX - contentLeft()) / (contentRight() - contentLeft()) * range;
    }

    /**
     * Unlike MPAndroidChart, no y-axis labels, axis lines, x-axis grid lines or highlight lines
     * are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12f * getResources().getDisplayMetrics().density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(contentLeft(), contentTop(), contentRight(), contentBottom(), paint);
        }
        drawGrid(canvas);
        drawLimitLines(canvas, axisLeft);
        // Right-axis limit lines are placed with the left axis's range, while MPAndroidChart uses
        // each axis's own scale.
        drawLimitLines(canvas, axisRight);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawXLabels(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(contentLeft(), contentTop(), contentRight(), contentBottom(), paint);
        }
        if (highlight != null && marker != null) {
            marker.draw(canvas, toPixelX(highlight.getX()), toPixelY(highlight.getY()));
        }
    }

    /**
     * Grid lines sit at evenly split steps of the left axis range, not at the rounded values
     * MPAndroidChart picks.
     */
    private void drawGrid(Canvas canvas) {
        if (!axisLeft.isEnabled() || !axisLeft.isDrawGridLinesEnabled() || axisLeft.getLabelCount() < 2) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axisLeft.getGridColor());
        paint.setStrokeWidth(axisLeft.getGridLineWidth());
        float step = (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) / (axisLeft.getLabelCount() - 1);
        for (int i = 0; i < axisLeft.getLabelCount(); i++) {
            float y = toPixelY(axisLeft.getAxisMinimum() + i * step);
            canvas.drawLine(contentLeft(), y, contentRight(), y, paint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axis.getLimitLines()) {
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            paint.setPathEffect(line.getDashPathEffect());
            float y = toPixelY(line.getLimit());
            canvas.drawLine(contentLeft(), y, contentRight(), y, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) return;
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            else line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), contentBottom());
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), contentBottom());
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) contentLeft(), (int) contentTop(), (int) contentRight(), (int) contentBottom());
                drawable.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawRect(contentLeft(), contentTop(), contentRight(), contentBottom(), paint);
                paint.setAlpha(255);
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawPath(line, paint);
        if (set.isDrawIconsEnabled()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                Drawable icon = e.getIcon();
                if (icon == null) continue;
                int x = (int) toPixelX(e.getX());
                int y = (int) toPixelY(e.getY());
                int halfW = icon.getIntrinsicWidth() / 2;
                int halfH = icon.getIntrinsicHeight() / 2;
                icon.setBounds(x - halfW, y - halfH, x + halfW, y + halfH);
                icon.draw(canvas);
            }
        }
    }

    /**
     * Labels go at each whole value from the rounded-up minimum in steps of the granularity, at
     * least 1, so the label count is ignored, unlike MPAndroidChart.
     */
    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10f * getResources().getDisplayMetrics().density);
        float step = Math.max(xAxis.getGranularity(), 1f);
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? contentTop() - paint.descent() : contentBottom() + paint.getTextSize();
        for (float x = (float) Math.ceil(xAxis.getAxisMinimum()); x <= xAxis.getAxisMaximum(); x += step) {
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf((int) x);
            canvas.drawText(label, toPixelX(x), y, paint);
        }
    }

    /**
     * Unlike MPAndroidChart, a tap highlights on touch-down and tapping the highlighted value
     * again does not clear it; no double-tap, long-press or fling callbacks are made.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        int dataSetIndex = lastHighlightableDataSet();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (gestureListener != null) gestureListener.onChartGestureStart(event, lastGesture);
                if (highlightPerTap && dataSetIndex >= 0) highlightValue(toValueX(event.getX()), dataSetIndex, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (highlightPerDrag && dataSetIndex >= 0) highlightValue(toValueX(event.getX()), dataSetIndex, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd(event, lastGesture);
                if (lastGesture == ChartTouchListener.ChartGesture.SINGLE_TAP && gestureListener != null) {
                    gestureListener.onChartSingleTapped(event);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * MPAndroidChart picks the highlightable data set nearest the touch; this always takes the
     * last one with highlighting on.
     */
    private int lastHighlightableDataSet() {
        for (int i = data.getDataSetCount() - 1; i >= 0; i--) {
            if (data.getDataSetByIndex(i).isHighlightEnabled()) return i;
        }
        return -1;
    }
}

/*
 * Configures a CustomLineChart for a price series and feeds it data. The constructors style the
 * axes, touch handling and marker, and setData builds three overlaid line data sets, sets the y
 * range and draws an average-price limit line before starting the animation. The helper registers
 * itself as the chart's gesture and value-selection listener and forwards gesture ends and
 * selected x positions to an optional callback. About 1.3 seconds after each animation starts, it
 * highlights the entry whose x position equals the current hour of day on the topmost data set.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import lv.gardalix.manslattelecom.R;

import org.joda.time.DateTime;

/**
 * Keeps no price data of its own; everything setData computes is pushed into the chart.
 */
public class NpPriceChartHelper implements OnChartGestureListener, OnChartValueSelectedListener {

    private CustomLineChart chart;
    /**
     * Stays disabled for drawing, yet it carries the y range setData computes, because line data
     * sets plot against the left axis by default.
     */
    private YAxis leftAxis;
    private XAxis xAxis;

    private Context context;
    /**
     * Null when the two-argument constructor is used; both listener methods check for that before
     * calling it.
     */
    private NpPriceChartCallback callback;

    /**
     * Without a callback, touches still highlight entries but nothing is reported.
     */
    public NpPriceChartHelper(Context context, CustomLineChart lineChart) {
        this.chart = lineChart;
        this.context = context;
        formatChart();
    }

    public NpPriceChartHelper(Context context, CustomLineChart lineChart, NpPriceChartCallback callbackListener) {
        this.chart = lineChart;
        this.context = context;
        callback = callbackListener;
        formatChart();
    }

    /**
     * Where a setting is applied more than once, the last call wins: the right axis ends disabled
     * until addLimitLine turns it on, and the left axis stays hidden.
     */
    private void formatChart() {
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();

        // A granularity of 3 keeps x labels at least three positions apart.
        xAxis.setGranularity(3);
        xAxis.setTextColor(Color.parseColor("#757474"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);

        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.parseColor("#878787"));
        leftAxis.setDrawGridLines(false);

        xAxis.setEnabled(true);
        leftAxis.setEnabled(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setDrawGridBackground(false);

        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.getDescription().setEnabled(false);

        // Registering this helper routes gesture ends and value selections to the callback.
        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);
        // Shown until the first setData call supplies data.
        chart.setNoDataText(context.getResources().getString(R.string.loading_data));
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);

        xAxis.setGranularity(3);
        xAxis.setTextColor(Color.parseColor("#757474"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);

        leftAxis = chart.getAxisLeft();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.parseColor("#878787"));
        leftAxis.setDrawGridLines(false);

        xAxis.setEnabled(true);
        leftAxis.setEnabled(false);

        rightAxis = chart.getAxisRight();
        // Final state for the right axis here; addLimitLine enables it again on every setData.
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);

        legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setDrawGridBackground(false);

        chart.setDoubleTapToZoomEnabled(false);

        chart.setPinchZoom(false);
        chart.getDescription().setEnabled(false);

        chart.setOnChartGestureListener(this);
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);
        chart.setNoDataText(context.getResources().getString(R.string.loading_data));
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);
        chart.setExtraOffsets(0, 0, 0, 0);
        // Fixed viewport offsets turn off automatic offset calculation. The plot spans the full
        // width and keeps 60 pixels at the bottom, where the x axis draws its labels.
        chart.setViewPortOffsets(0, 0, 0, 60);
        // The marker is drawn over the highlighted entry, including the one showCurrentHourInfo
        // selects.
        NpPriceMarkerView mv = new NpPriceMarkerView(context, R.layout.np_price_marker_view);
        chart.setMarker(mv);
    }

    /**
     * valuesArr must not be empty, because its first element seeds the minimum and maximum.
     * highestPriceIndex and lowerPriceIndex must lie within it, because entries are looked up by
     * those positions. The profitable range is given as the first and last index, and both ends
     * are included in the shaded block.
     */
    public void setData(List<Double> valuesArr, List<String> labelsArray, double avaragePrice,
                        int profitableTimeFirstHourIndex, int profitableTimeLastHourIndex,
                        int highestPriceIndex, int lowerPriceIndex) {

        // Removes the previous average line so that repeated calls keep only one.
        clearLimitLines();
        addLimitLine(avaragePrice);
        // One label slot per value; the formatter below decides which slots show text.
        xAxis.setLabelCount(valuesArr.size());
        ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are picked by the rounded x position. Position 0 and positions at or past
                // the end of labelsArray show nothing, so a labelsArray shorter than valuesArr is
                // tolerated. For example, x = 2.6 shows labelsArray.get(3).
                int index = Math.round(value);
                if (index == 0 || labelsArray.size() <= index) {
                    return "";
                }
                return labelsArray.get(index);
            }
        };

        xAxis.setValueFormatter(xAxisFormatter);

        // Throws on an empty list, before any chart state is replaced.
        double lowestValue = valuesArr.get(0);
        double highestValue = valuesArr.get(0);

        for (double value : valuesArr) {
            if (value < lowestValue) {
                lowestValue = value;
            }
            if (value > highestValue) {
                highestValue = value;
            }
        }

        // Leaves 50% of the spread as headroom above and 20% below. For example, values from 2 to
        // 10 give a spread of 8, a maximum of 14 and a minimum of 0.4. A negative minimum is
        // raised to 0 unless the lowest value is itself negative. If all values are equal, both
        // bounds equal that value.
        double axisSpread = highestValue - lowestValue;
        double yAxisMaximum = highestValue + axisSpread * 0.5;
        double yAxisMinimum = lowestValue - axisSpread * 0.2;

        leftAxis.setAxisMaximum((float) yAxisMaximum);

        if (yAxisMinimum < 0 && lowestValue >= 0) {
            leftAxis.setAxisMinimum(0);
        } else {
            leftAxis.setAxisMinimum((float) yAxisMinimum);
        }

        // The three sets are drawn in list order. The first is the unfilled price line carrying
        // the icons, the second is the filled block marking the profitable hours, and the third is
        // the same prices again with a gradient fill. Only the third, named by an empty string,
        // can be highlighted.
        ArrayList<LineDataSet> procentList = new ArrayList<>();

        procentList.add(getFormatedDataSet(getBaseDataSet(valuesArr), "ch-base", false));
        // Orange marks the highest price and blue the lowest; if both indexes are equal, the blue
        // icon replaces the orange one on the same entry.
        addIconToEntryPoint(procentList.get(0), highestPriceIndex, getIconDrawable(R.drawable.orange_oval));
        addIconToEntryPoint(procentList.get(0), lowerPriceIndex, getIconDrawable(R.drawable.blue_oval));
        // Passing the last index + 1 as stop makes the block's right edge fall one position past
        // the last profitable value. With first 2 and last 4, positions 2 through 5 rise to the
        // axis maximum. The bounds are read back from the axis after being set above, so the block
        // spans the full plot height, including the case where the minimum was raised to 0.
        procentList.add(getFormatedDataSet(getFullSizeDataSet(valuesArr.size(), profitableTimeFirstHourIndex, profitableTimeLastHourIndex + 1, leftAxis.getAxisMinimum(), leftAxis.getAxisMaximum()), "ch-low", true));
        // The empty name marks this as the overlay: highlightable and filled with the gradient
        // drawable.
        procentList.add(getFormatedDataSet(getBaseDataSet(valuesArr), "", true));

        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();

        // Copies the sets into the interface-typed list that LineData expects.
        for (int i = 0; i < procentList.size(); i++) {
            dataSetList.add(procentList.get(i));
        }

        LineData data = new LineData(dataSetList);
        chart.setData(data);
        // Each call restarts the animation and schedules a new current-hour highlight.
        animateDataIn();
    }

    /**
     * Loads the drawable for the screen's own density so the icons are not rescaled from another
     * density bucket.
     */
    private Drawable getIconDrawable(int resourceId) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        return context.getResources().getDrawableForDensity(resourceId, density);
    }

    private void clearLimitLines() {
        // Limit lines live on the right axis, which addLimitLine also enables.
        YAxis yAxis = chart.getAxisRight();
        yAxis.removeAllLimitLines();
    }

    /**
     * Draws a dashed line at the average price with 10-unit dashes, 8-unit gaps and a phase of 3.
     */
    private void addLimitLine(double limit) {
        LimitLine ll = new LimitLine((float) limit, "");
        ll.setLineWidth(1f);
        ll.setLineColor(context.getResources().getColor(R.color.limitline_color));
        ll.enableDashedLine(10f, 8f, 3f);
        // Turns the right axis back on after formatChart disabled it, so that its limit line is
        // drawn.
        chart.getAxisRight().setEnabled(true);
        chart.getAxisRight().setGranularityEnabled(true);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisRight().setDrawLimitLinesBehindData(true);
        chart.getAxisRight().addLimitLine(ll);
    }

    /**
     * getEntryForIndex throws for an index outside the set. The same set object is returned, with
     * the icon set on its entry.
     */
    private LineDataSet addIconToEntryPoint(LineDataSet dataSet, int index, Drawable drawable) {
        Entry entry = dataSet.getEntryForIndex(index);
        entry.setIcon(drawable);
        return dataSet;
    }

    /**
     * Produces a step shape. For size 6, start 2 and stop 3, the points are (0,min) (1,min)
     * (2,min) (2,max) (3,max) (3,min) (4,min) (5,min). If start is greater than stop, the result
     * is a flat line at yMin.
     */
    private LineDataSet getFullSizeDataSet(int size, int startIndex, int stopIndex, float yMin, float yMax) {
        List<Entry> valueSet = new ArrayList<>();

        // Raised block between startIndex and stopIndex, with vertical edges at both ends
        for (int i = 0; i < size; i++) {
            if (i >= startIndex && i <= stopIndex) {
                if (i == startIndex)
                    valueSet.add(new Entry(i, yMin));
                valueSet.add(new Entry(i, yMax));
                if (i == stopIndex)
                    valueSet.add(new Entry(i, yMin));

            } else {
               valueSet.add(new Entry(i, yMin));
            }
        }

        return new LineDataSet(valueSet, "");
    }

    /**
     * One entry per value, with x equal to its list index, so x positions line up with label
     * indexes and with the hour used by showCurrentHourInfo.
     */
    private LineDataSet getBaseDataSet(List<Double> valuesArr) {
        List<Entry> valueSet1 = new ArrayList<>();

        for (int i = 0; i < valuesArr.size(); i++) {
            // The cast to double unboxes the Double, so a null element throws here.
            valueSet1.add(new Entry(i, ((float) (double) valuesArr.get(i))));
        }
        return new LineDataSet(valueSet1, "");
    }

    /**
     * Highlights the entry at x equal to the current hour of day on the last data set, which is
     * the only highlightable one. This moves the marker there and notifies the value-selected
     * listener, which passes the hour on to the callback.
     */
    private void showCurrentHourInfo() {
        int hour = new DateTime().getHourOfDay();
        chart.highlightValue(hour, ((LineData) chart.getData()).getDataSetCount() - 1);
    }

    public void animateDataIn() {
        // Both axes animate over 1000 ms.
        chart.animateXY(1000, 1000);
        chart.invalidate();
        // Fires 300 ms after the animation ends. new Handler() binds to the calling thread's
        // looper, so this must run on a thread that has one, such as the main thread.
        new Handler().postDelayed(this::showCurrentHourInfo, 1300);
    }

    /**
     * The empty name identifies the overlay; the other names passed in setData, ch-base and
     * ch-low, are not empty.
     */
    private boolean isOverlayDataSet(String setName) {
        return setName.isEmpty();
    }

    /**
     * Applies the shared styling first, then overrides by name: a transparent outline for ch-low
     * and ch-high, and a fill chosen by name only when withFill is true. The same set object is
     * returned.
     */
    private LineDataSet getFormatedDataSet(LineDataSet dataSet, String name, boolean withFill) {

        boolean isOverlay = isOverlayDataSet(name);

        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(false);
        dataSet.setColor(ContextCompat.getColor(context, R.color.tet_dark_blue));
        dataSet.setCircleColor(context.getResources().getColor(R.color.circle_color));

        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(true);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(true);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        dataSet.setFormSize(5.f);

        dataSet.setHighLightColor(context.getResources().getColor(R.color.highlight_color));

        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Only the overlay accepts highlights, so taps and drags select entries from the top set.
        dataSet.setHighlightEnabled(isOverlay);
        dataSet.setDrawHighlightIndicators(false);

        // Hides the block's outline so that only its fill shows.
        if (name.equals("ch-high") || name.equals("ch-low")) {
            dataSet.setColor(Color.TRANSPARENT);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawCircles(false);
        }

        if (withFill) {
            // The name selects the fill, and the empty overlay name falls through to the default
            // gradient.
            switch (name) {
                case "ch-low":
                    dataSet.setFillColor(context.getResources().getColor(R.color.np_chart_low_price_color));
                    break;
                case "ch-base":
                    dataSet.setFillColor(context.getResources().getColor(R.color.np_chart_base_price_color));
                    break;
                case "ch-high":
                    dataSet.setFillColor(context.getResources().getColor(R.color.np_chart_high_price_color));
                    break;

                default:
                    dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.price_chart_gradient));
                    dataSet.setFillAlpha(1);
                    break;
            }
        } else {
            // Turns off the fill that was enabled above for every set.
            dataSet.setDrawFilled(false);
        }
        return dataSet;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    /**
     * Fires when any touch gesture ends, whether or not a value was selected.
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (callback != null) {
            callback.onGestureEnd();
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Called both for user taps and drags and for the timed current-hour highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (callback != null) {
            // Truncates x to an int. The entries setData creates have whole-number x values, so
            // this is the entry's list index.
            callback.entrySelected((int) e.getX());
        }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Receives chart events; entrySelected gets the x index of the chosen entry, which is the hour
     * when the data is indexed by hour of day.
     */
    public interface NpPriceChartCallback {
        void onGestureEnd();
        void entrySelected(int hour);
    }
}

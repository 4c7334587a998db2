/*
 * Draws a list of prices as an MPAndroidChart line chart, where each price's list position becomes
 * its x value, and lets the user pick a point. The constructor picks a marker style and calls
 * formatChart, which caches the three axes and applies shared styling and touch settings. One of
 * the two setData overloads then builds the data sets: a compact one without labels, or a detailed
 * one with hour labels, a dashed limit line, two marker icons and a full-height band. Both end in
 * animateDataIn, which animates the chart and then highlights the entry at the current hour. Value
 * selection and gesture end are passed to the optional callback.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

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

public class NpPriceChartHelper implements OnChartGestureListener, OnChartValueSelectedListener {

    private final Context context;
    private final CustomLineChart chart;
    /**
     * Stays null when the two-argument constructor is used, so selection and gesture events are
     * then dropped.
     */
    private NpPriceChartCallback callback;

    /**
     * Set by formatChart and used by both setData overloads and addLimitLine, so formatChart must
     * run before any of them; both constructors ensure this.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;



    public NpPriceChartHelper(Context context, CustomLineChart lineChart) {
        chart = lineChart;
        this.context = context;
        formatChart(MarkerStyle.AppWidget);
    }

    public NpPriceChartHelper(Context context, CustomLineChart lineChart, NpPriceChartCallback callback) {
        chart = lineChart;
        this.context = context;
        this.callback = callback;
        formatChart(MarkerStyle.PricesView);
    }

    /**
     * Sets the left axis to disabled, but the compact setData turns it back on with grid lines.
     * Dragging highlights values while scaling is off, so a drag moves the selection instead of
     * panning a zoomed view.
     */
    private void formatChart(MarkerStyle markerStyle) {
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        xAxis.setEnabled(true);
        xAxis.setGranularity(3f);
        xAxis.setTextColor(Color.parseColor("#757474"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(context.getColor(R.color.transparent));

        leftAxis.setEnabled(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.parseColor("#878787"));
        leftAxis.setAxisLineColor(context.getColor(R.color.transparent));

        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setAxisLineColor(context.getColor(R.color.transparent));

        chart.getLegend().setEnabled(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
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
        chart.setExtraOffsets(0,0,0,0);
        // The marker is created once per helper, so its style stays fixed for the helper's
        // lifetime.
        NpPriceMarkerView markerView = new NpPriceMarkerView(context, R.layout.np_price_marker_view, markerStyle);
        chart.setMarker(markerView);
    }

    /**
     * The prices list must not be empty, because the loop starts from element 0. Padding is 15% of
     * the spread on each side: min 2 and max 10 give a border of 1.2 and an axis of 0.8 to 11.2.
     * Equal prices give zero padding.
     */
    public void setData(List<Double> prices) {
        // The bottom offset is only 1 because this mode draws no x labels; the detailed overload
        // reserves 60 for them.
        chart.setViewPortOffsets(0f,0f,0f, 1f);
        xAxis.setDrawLabels(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setSpaceMax(0.6f);
        xAxis.setSpaceMin(0.6f);

        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawGridLinesBehindData(true);
        leftAxis.setGridColor(context.getColor(R.color.app_widget_graph_grid_line_primary));
        leftAxis.setLabelCount(6, true);
        leftAxis.setGridLineWidth(1f);

        double minValue = prices.get(0);
        double maxValue = prices.get(0);

        for (Double price : prices){
            if (price < minValue ) {
                minValue = price;
            }
            if (price > maxValue ) {
                maxValue = price;
            }
        }
        double border = (maxValue-minValue)*0.15;

        leftAxis.setAxisMaximum((float) (maxValue + border));
        leftAxis.setAxisMinimum((float) (minValue - border));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Both data sets hold the same prices: an unfilled thick line, then an empty-named overlay
        // with a gradient fill. The overlay is last and highlightable, so the current-hour
        // highlight lands on it.
        dataSets.add(getFormattedDataSet(getBaseDataSet(prices), "ch-base", false, true));
        dataSets.add(getFormattedDataSet(getBaseDataSet(prices), "", true, true));
        ArrayList<ILineDataSet> data = new ArrayList<>(dataSets);
        LineData lineData = new LineData(data);
        chart.setData(lineData);
        animateDataIn();
    }

    /**
     * Draws limit on the right axis as a dashed line and shades indices minStart through minEnd.
     * It places icons on entries firstExpensive and firstCheap, which must be valid indices into
     * prices. prices must not be empty.
     */
    public void setData(List<Double> prices, List<String> hours, double limit, int minStart, int minEnd, int firstExpensive, int firstCheap){
        // Clearing first keeps repeated calls from stacking limit lines.
        clearLimitLines();
        addLimitLine(limit);
        chart.setViewPortOffsets(0f,0f,0f, 60f);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(prices.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is rounded to an index into hours, so 2.4 shows hours.get(2).
                // Index 0 and any index past the end of hours show a blank label.
                int i = Math.round(value);
                if ((i == 0) || (hours.size() <= i)) {
                    return "";
                } else {
                    return hours.get(i);
                }
            }
        });

        double minValue = prices.get(0);
        double maxValue = prices.get(0);

        for (double price : prices){
            if (price < minValue ) {
                minValue = price;
            }
            if (price > maxValue ) {
                maxValue = price;
            }
        }

        // Headroom above the peak is half the spread, and the floor is 20% of the spread below the
        // minimum but never below zero unless the minimum itself is. For example, min 2 and max 10
        // give an axis of 0.4 to 14. Min 1 and max 9 give a floor of 0.
        double diff = maxValue - minValue;
        double border = diff*0.2;

        leftAxis.setAxisMaximum((float) (maxValue + diff*0.5));
        if(minValue - border < 0 && minValue >= 0){
            leftAxis.setAxisMinimum(0.0f);
        } else {
            leftAxis.setAxisMinimum((float) (minValue - border));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet basePriceDataSet = getBaseDataSet(prices);
        dataSets.add(getFormattedDataSet(basePriceDataSet, "ch-base", false, false));

        // Icons go on the base line, which is not highlightable, so they stay visible while
        // selection works on the overlay.
        addIconToEntryPoint((LineDataSet) dataSets.get(0), firstExpensive, getIconDrawable(R.drawable.orange_oval));
        addIconToEntryPoint((LineDataSet) dataSets.get(0), firstCheap, getIconDrawable(R.drawable.blue_oval));

        // The band uses the axis bounds just set above, so this call must follow them. It is
        // passed minEnd + 1, which extends the band one index past minEnd.
        LineDataSet fullSized = getFullSizeDataSet(prices.size(), minStart, minEnd + 1, leftAxis.getAxisMinimum(), leftAxis.getAxisMaximum());

        dataSets.add(getFormattedDataSet(fullSized, "ch-low", true, false));

        // A fresh copy of the prices is needed because each data set owns its own entries and
        // styling. It is added last so showCurrentHourInfo, which targets the last set, selects
        // it.
        LineDataSet clipHold = getBaseDataSet(prices);
        dataSets.add(getFormattedDataSet(clipHold, "", true, false));

        ArrayList<ILineDataSet> data = new ArrayList<>(dataSets);
        LineData lineData = new LineData(data);
        chart.setData(lineData);

        animateDataIn();
    }

    private Drawable getIconDrawable(int drawable) {
        // Loads the drawable at the device's own density bucket so the icon comes out at its
        // native pixel size.
        int density = context.getResources().getDisplayMetrics().densityDpi;
        return context.getResources().getDrawableForDensity(drawable, density);
    }

    private void clearLimitLines(){
        chart.getAxisRight().removeAllLimitLines();
    }

    private void addLimitLine(double value){
        LimitLine ll = new LimitLine((float) value, "");
        ll.setLineWidth(1f);
        ll.setLineColor(context.getResources().getColor(R.color.limitline_color));
        // Dashes are 10 long with gaps of 8, starting 3 into the pattern.
        ll.enableDashedLine(10f, 8f, 3f);
        rightAxis.setEnabled(true);
        rightAxis.setGranularityEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLimitLinesBehindData(true);
        rightAxis.addLimitLine(ll);
    }

    private LineDataSet addIconToEntryPoint(LineDataSet lineDataSet, int entry, Drawable drawable) {
        // The index counts positions in the data set's entries, which here line up with positions
        // in the price list.
        lineDataSet.getEntryForIndex(entry).setIcon(drawable);
        return lineDataSet;
    }

    /**
     * Builds a square pulse that sits at axisMin outside the range and at axisMax inside it. Extra
     * points at the same x as minStart and minEnd form vertical edges. With count 5, minStart 1
     * and minEnd 3 it yields (0,min) (1,min) (1,max) (2,max) (3,max) (3,min) (4,min). Filled with
     * the "ch-low" colour under a transparent line, this shades the band.
     */
    private LineDataSet getFullSizeDataSet(int count, int minStart, int minEnd, float axisMin, float axisMax){
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < count; i++){
            if ((i < minStart) || (i > minEnd)){
                values.add(new Entry(i, axisMin));
            } else {
                if ( i == minStart) {
                    values.add(new Entry(i, axisMin));
                }
                values.add(new Entry(i, axisMax));
                if ( i == minEnd) {
                    values.add(new Entry(i, axisMin));
                }
            }
        }

        return new LineDataSet(values, "");
    }

    private LineDataSet getBaseDataSet(List<Double> prices){
        List<Entry> values = new ArrayList<>();

        for (int i = 0; i < prices.size(); i++) {
            // The x value is the list index, which the label formatter and showCurrentHourInfo
            // both rely on.
            values.add(new Entry(i, prices.get(i).floatValue()));
        }

        LineDataSet dataSet = new LineDataSet(values, "");

        return dataSet;
    }

    public void animateDataIn() {
        // Both axes animate for 500 ms; the highlight is posted 700 ms later so it appears after
        // the animation ends.
        chart.animateXY(500, 500);
        chart.invalidate();

        // A Handler built with no arguments binds to the calling thread's Looper, so this must be
        // called from a thread that has one, such as the main thread.
        new Handler().postDelayed(this::showCurrentHourInfo, 700);
    }

    private void showCurrentHourInfo(){
        DateTime currentDate = new DateTime();
        int currentHour = currentDate.getHourOfDay();
        // Uses the hour of day in the device's default time zone as the x value, so at 14:xx the
        // entry with x 14 is highlighted. It targets the last data set, which is always the
        // highlightable overlay in both modes.
        chart.highlightValue(currentHour, chart.getData().getDataSetCount()-1);
    }

    private boolean isOverlayDataSet(String name) {
        // Of all the data sets built, only the overlay has an empty name, so it is the only one
        // with highlighting enabled and the only one that can be selected.
        return name.isEmpty();
    }

    private LineDataSet getFormattedDataSet(LineDataSet lineDataSet, String name, boolean isBorderDataSet, boolean isBaseDataSet){
        boolean isOverlayDataSet = isOverlayDataSet(name);

        // parametri, kuri jāsaliek, lai strādātu ikonas
        lineDataSet.setDrawIcons(true);
        lineDataSet.setDrawValues(false);

        lineDataSet.setCircleColor(context.getResources().getColor(R.color.circle_color));
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lineDataSet.setFormSize(5f);
        lineDataSet.setHighLightColor(context.getResources().getColor(R.color.highlight_color, null));
        // Only the overlay responds to taps and drags, so onValueSelected always receives overlay
        // entries.
        lineDataSet.setHighlightEnabled(isOverlayDataSet);
        lineDataSet.setDrawHighlightIndicators(false);

        // The compact mode passes true for both its sets, so both use the thick cubic line; the
        // detailed mode uses the thinner horizontal-bezier style.
        if (isBaseDataSet) {
            lineDataSet.setColor(ContextCompat.getColor(context, R.color.np_price_marker));
            lineDataSet.setLineWidth(3f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setColor(ContextCompat.getColor(context,R.color.tet_dark_blue));
            lineDataSet.setLineWidth(2f);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        }

        // Band sets keep their fill but draw no visible line or circles.
        if (name.equals("ch-high") || name.equals("ch-low")) {
            lineDataSet.setColor(Color.TRANSPARENT);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
        }

        // Only border sets are filled; the fill colour is chosen by name. Unnamed overlays use the
        // gradient drawable instead.
        if (isBorderDataSet) {
            switch (name){
                case "ch-high":
                    lineDataSet.setFillColor(context.getResources().getColor(R.color.np_chart_high_price_color));
                    break;
                case "ch-base":
                    lineDataSet.setFillColor(context.getResources().getColor(R.color.np_chart_base_price_color));
                    break;
                case "ch-low":
                    lineDataSet.setFillColor(context.getResources().getColor(R.color.np_chart_low_price_color));
                    break;
                default:
                    lineDataSet.setFillDrawable(ContextCompat.getDrawable(context,R.drawable.price_chart_gradient));
                    lineDataSet.setFillAlpha(1);
            }

        } else {
            lineDataSet.setDrawFilled(false);
        }

        return lineDataSet;
    }

    public Bitmap generateBitmap() {
        // Returns null until the chart has been laid out with a positive size, since no bitmap can
        // be drawn before then.
        if ((chart.getWidth() > 0) && (chart.getHeight() > 0)) {
            return chart.getChartBitmap();
        }
        return null;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (callback != null) {
            // The x value is the price index, and the cast truncates, so this passes the selected
            // position to the callback as an hour.
            callback.entrySelected((int) e.getX());
        }
    }

    @Override
    public void onNothingSelected() {}

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {}
    /**
     * Called when a touch gesture ends, including drags that move the highlight, so the callback
     * can react once the selection settles.
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (callback != null) {
            callback.onGestureEnd();
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {}
    @Override
    public void onChartDoubleTapped(MotionEvent me) {}
    @Override
    public void onChartSingleTapped(MotionEvent me) {}
    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {}
    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {}
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {}

    /**
     * Implemented by screens that use the three-argument constructor.
     */
    public interface NpPriceChartCallback {
        void entrySelected(int hour);

        void onGestureEnd();
    }
}

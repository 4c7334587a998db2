/*
 * Draws the chart marker for a highlighted price point: a filled circle with a thinner white ring
 * inside it at the point, then the marker's inflated layout above it. The layout is clamped so it
 * stays within the screen width and its top never goes above the canvas. The chart library passes
 * the selected entry to refreshContent, then calls draw with the point's pixel position.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import lv.gardalix.manslattelecom.R;

public class NpPriceMarkerView extends MarkerView {

    private Paint paint, paintMiddle;
    private Paint maxPaint;

    /**
     * Full screen width in pixels, read once at construction; it is the right-hand limit when
     * clamping the marker horizontally.
     */
    private int uiScreenWidth = getResources().getDisplayMetrics().widthPixels;
    private DisplayMetrics dm = getResources().getDisplayMetrics();
    private float circleSize;

    public NpPriceMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // Radius in pixels of the outer filled circle; the white ring uses 70% of it.
        circleSize = context.getResources().getDimensionPixelSize(R.dimen.np_chart_indicator_size);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getResources().getColor(R.color.black));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        paintMiddle = new Paint();
        paintMiddle.setStyle(Paint.Style.STROKE);
        paintMiddle.setColor(getContext().getResources().getColor(R.color.white));
        paintMiddle.setStrokeWidth(2f);
        paintMiddle.setAntiAlias(true);
        paintMiddle.setDither(true);
        paintMiddle.setFilterBitmap(true);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the view horizontally and puts it fully above the point; the draw override below
        // computes its own position instead.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        canvas.drawCircle(posx, posy, circleSize, paint);
        // The ring is drawn after the fill so it stays visible on top, e.g. circleSize 10 px gives
        // a ring of radius 7 px.
        canvas.drawCircle(posx, posy, circleSize * 0.7f, paintMiddle);
        int width = getWidth();
        float top = posy - getHeight();
        // With posy 40 and a height of 60, top would be -20, so it becomes 0 and the marker
        // overlaps the point rather than being cut off.
        if(top < 0) top = 0;
        else top = posy - getHeight();
        float left;
        // The width halves use integer division. With width 200 and a screen of 1080: posx 50
        // gives left 0, posx 1000 gives 1000+100>1080 so left 880, and posx 500 gives left 400.
        if(posx < width/2){
            left = 0;
        } else {
            if ((posx + width / 2) > uiScreenWidth) {
               left = uiScreenWidth - width;
            } else left = posx - width / 2;
        }
        // Moves the origin so draw(canvas) renders the layout at its own (0,0). Translating back
        // afterwards restores the canvas for the rest of the chart's drawing.
        canvas.translate(left, top);
        draw(canvas);
        canvas.translate(-left, -top);
    }
}

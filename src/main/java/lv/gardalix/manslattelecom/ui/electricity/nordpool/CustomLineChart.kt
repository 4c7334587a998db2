package lv.gardalix.manslattelecom.ui.electricity.nordpool

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/**
 * The prices chart: built in layouts (nord_pool_prices_fragment) and off-screen for the widget's bitmap.
 */
class CustomLineChart : LineChart {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

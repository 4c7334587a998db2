/*
 * Builds the prices widget's RemoteViews from a data state and keeps it refreshing each hour
 * through AlarmManager. For Success, updateAppWidget sizes an offscreen chart, draws it into a
 * bitmap and fills in the texts and trend icon. Error and NotLoggedIn swap in the error container
 * instead. Initial leaves the layout's defaults, but click handlers are attached in every state.
 * Scheduling, cancelling and the refresh button all use one broadcast PendingIntent, request code
 * 3800, which sends ACTION_APPWIDGET_UPDATE for all current widget ids. Because it is the same
 * PendingIntent, a newly set alarm replaces the pending one and cancelUpdate removes it.
 */
package lv.gardalix.manslattelecom.ui.appwidgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import java.util.Calendar
import kotlinx.coroutines.delay
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.electricity.nordpool.CustomLineChart
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NpPriceChartHelper
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

object WidgetUpdateHelper {

    suspend fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        data: ElectricityPricesWidgetData,
    ) {
        val views = RemoteViews(context.packageName, R.layout.app_widget_electricity_prices)

        if (data is ElectricityPricesWidgetData.Success) {
            // OPTION_APPWIDGET_MIN_WIDTH is the widget's portrait width in dp. If the option is
            // missing, getInt returns 0.
            val widthDp = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                appWidgetManager.getAppWidgetOptions(appWidgetId)
                    .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            } else {
                450 // fixed width outside portrait orientation
            }

            val noWidthCharWidgetPadding = 94
            // This subtracts the width taken by the non-chart content. For example, 250 dp leaves
            // 156 dp for the chart, and any width of 94 dp or less leaves zero.
            val dynamicWidgetWidth = if (widthDp > noWidthCharWidgetPadding) widthDp - noWidthCharWidgetPadding else 0

            val scale = context.resources.displayMetrics.density
            val chart = CustomLineChart(context)
            // The dp value becomes pixels through density, so 156 dp at density 2.75 gives 429 px.
            // EXACTLY forces that size because the chart is never attached to a window.
            val measuredWidth = View.MeasureSpec.makeMeasureSpec((dynamicWidgetWidth * scale).toInt(), View.MeasureSpec.EXACTLY)
            val measuredHeight = View.MeasureSpec.makeMeasureSpec((65 * scale).toInt(), View.MeasureSpec.EXACTLY)

            // The chart is detached, so it must be measured and laid out by hand before it can
            // draw at a non-zero size.
            chart.measure(measuredWidth, measuredHeight)
            chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)

            val chartHelper = NpPriceChartHelper(context, chart)
            chartHelper.setData(data.todayPrices)

            // This suspends for 1.5 s between setting the data and capturing the bitmap. The
            // caller must be a coroutine, and every Success update waits this long.
            delay(1500L)

            // The result can be null. In that case the graph image is left untouched below.
            val chartBitmap = chartHelper.generateBitmap()

            views.setViewVisibility(R.id.widgetInfoColumn, View.VISIBLE)
            views.setViewVisibility(R.id.widgetErrorContainer, View.GONE)

            views.setImageViewResource(R.id.widgetLogoImage, R.drawable.ic_tet_logo_blue)

            views.setTextViewText(R.id.widgetCurrentHourLabel, context.getString(R.string.prices_widget_price_now_title))
            views.setTextViewText(R.id.widgetCurrentHourUnit, context.getString(R.string.eur_kwh_only))
            views.setTextViewText(R.id.widgetNextHourLabel, context.getString(R.string.prices_widget_price_1h_title))
            views.setTextViewText(R.id.widgetNextHourUnit, context.getString(R.string.eur_kwh_only))

            views.setTextViewText(R.id.widgetCurrentHourPrice, data.currentHourPrice)
            views.setTextViewText(R.id.widgetNextHourPrice, data.nextHourPrice)
            views.setTextViewText(R.id.widgetHelpfulTip, data.helpfulTip)

            val trendIcon = when(data.priceTrend) {
                PriceTrend.GoingUp -> R.drawable.ic_arrow_up_right
                PriceTrend.GoingDown -> R.drawable.ic_arrow_down_right
                PriceTrend.Steady -> R.drawable.ic_line
            }
            // The compound drawable arguments are left, top, right, bottom. The trend icon goes on
            // the right of the next-hour label, and 0 clears the other sides.
            views.setTextViewCompoundDrawables(R.id.widgetNextHourLabel, 0, 0, trendIcon, 0)

            chartBitmap?.let { bitmap ->
                views.setImageViewBitmap(R.id.widgetGraphImage, bitmap)
            }
        } else if (data !is ElectricityPricesWidgetData.Initial) {
            // INVISIBLE rather than GONE keeps the info column's space, so the error container
            // does not shift the layout.
            views.setViewVisibility(R.id.widgetInfoColumn, View.INVISIBLE)
            views.setViewVisibility(R.id.widgetErrorContainer, View.VISIBLE)

            views.setImageViewResource(R.id.widgetLogoImage, R.drawable.ic_tet_logo_light)

            if (data is ElectricityPricesWidgetData.Error) {
                views.setImageViewResource(R.id.widgetErrorIcon,  R.drawable.ic_cloud)
                views.setTextViewText(R.id.widgetErrorText, context.getString(R.string.prices_widget_error))

            } else if (data is ElectricityPricesWidgetData.NotLoggedIn) {
                views.setImageViewResource(R.id.widgetErrorIcon,  R.drawable.ic_lock)
                views.setTextViewText(R.id.widgetErrorText, context.getString(R.string.prices_widget_unauthorized))
            }
        }

        // These are attached for every state, including Initial, so refresh and tap-to-open always
        // work.
        views.setOnClickPendingIntent(R.id.widgetUpdateButton, getWidgetUpdateIntent(context))
        views.setOnClickPendingIntent(R.id.widgetRoot, getAppLaunchIntent(context))

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    fun scheduleFirstUpdate(context: Context) {
        // This rounds to 5 s past the current hour, which has usually already passed. At 14:20 it
        // gives 14:00:05, and an RTC alarm in the past fires immediately, so the first refresh
        // happens now.
        val alarmTimeCalendar = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 5)
            set(Calendar.MILLISECOND, 0)
        }

        val pendingIntent = getWidgetUpdateIntent(context)
        setAlarm(context, alarmTimeCalendar.timeInMillis, pendingIntent)
    }

    fun scheduleNextUpdate(context: Context) {
        val alarmTimeCalendar = Calendar.getInstance().apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 5)
            set(Calendar.MILLISECOND, 0)
            // At 14:20 this gives 15:00:05. Calendar carries the hour over into the next day after
            // 23:00.
            add(Calendar.HOUR, 1)
        }

        val pendingIntent = getWidgetUpdateIntent(context)
        setAlarm(context, alarmTimeCalendar.timeInMillis, pendingIntent)
    }

    fun cancelUpdate(context: Context) {
        val pendingIntent = getWidgetUpdateIntent(context)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The cancel matches the alarm through an equal PendingIntent, with the same request code
        // and intent, so it removes alarms set by either schedule method.
        alarmManager.cancel(pendingIntent)
    }

    fun maybeRequestWidgetUpdate(context: Context) {
        val ids = getAppWidgetIds(context)
        // No broadcast is sent when no widget instance is placed or the ids are null.
        if (ids != null && ids.isNotEmpty()) {
            context.sendBroadcast(getWidgetIntent(context))
        }
    }

    private fun setAlarm(context: Context, alarmTime: Long, operation: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC uses wall-clock time and does not wake the device. The alarm fires once, so each
        // update must schedule the next.
        alarmManager.set(AlarmManager.RTC, alarmTime, operation)
    }

    private fun getAppWidgetIds(context: Context): IntArray? {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Returns the ids of every placed instance of ElectricityPricesAppWidget.
        return appWidgetManager.getAppWidgetIds(ComponentName(context, ElectricityPricesAppWidget::class.java))
    }

    private fun getWidgetIntent(context: Context): Intent {
        val updateIntent = Intent(context, ElectricityPricesAppWidget::class.java)
        // The ids are read when the intent is built, so the list is current as of each call.
        val idsToUpdate = getAppWidgetIds(context)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idsToUpdate)
        return updateIntent
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of the existing 3800 PendingIntent. Every call
     * therefore refreshes the id list while staying the same PendingIntent for alarm replacement
     * and cancellation.
     */
    private fun getWidgetUpdateIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            3800,
            getWidgetIntent(context),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * This opens MainActivity with a deep_link_destination extra. Request code 3900 keeps it apart
     * from the 3800 update broadcast.
     */
    private fun getAppLaunchIntent(context: Context): PendingIntent {
        val appLaunchIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("deep_link_destination", "electricity_prices")
        }

        return PendingIntent.getActivity(
            context,
            3900,
            appLaunchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}

/*
 * Home-screen widget that shows the current and next hour electricity price, their trend and the
 * day's price list, or else a not-logged-in or error state. Each broadcast is injected in
 * onReceive before the framework dispatches it, so the repositories are set when onUpdate runs.
 * onUpdate makes its blocking repository calls on an IO coroutine, then switches to the main
 * dispatcher to hand the result to WidgetUpdateHelper for every widget id. onEnabled and
 * onDisabled schedule or cancel updates, log analytics events and store in default shared
 * preferences whether the widget is on.
 */
package lv.gardalix.manslattelecom.ui.appwidgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.preference.PreferenceManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.toChartData
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolChartDataSuccess
import lv.gardalix.manslattelecom.ui.electricity.nordpool.formatEurKwh
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.joda.time.DateTime

class ElectricityPricesAppWidget : AppWidgetProvider(), HasAndroidInjector {

    @Inject
    internal lateinit var electricityRepository: ElectricityDataRepository

    @Inject
    internal lateinit var userRepository: UserRepository

    @Inject
    internal lateinit var analytics: FirebaseLogUtils

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Parent of both scopes; cancelling it in onDisabled stops any work still running in either of
     * them.
     */
    private val job = SupervisorJob()
    private val widgetScope = CoroutineScope(Dispatchers.IO + job)
    private val widgetUiScope = CoroutineScope(Dispatchers.Main + job)

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must happen before super.onReceive, because that call dispatches to onUpdate,
        // onEnabled and onDisabled, which read the injected fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        widgetScope.launch {
            val date = DateTime().toDate()
            val tomorrowDate = DateTime().plusDays(1).toDate()

            // A guest user, or any exception while reading the local user, counts as not logged
            // in.
            val isLoggedIn = try {
                userRepository
                    .getLocalUser()
                    .map { !it.isGuest }
                    .blockingGet()
            } catch (_: Exception) {
                false
            }

            val widgetData = when {
                isLoggedIn.not() -> ElectricityPricesWidgetData.NotLoggedIn
                else -> {
                    // A failed call, or a response rejected by validateResponse, is replaced by
                    // the error response before conversion; any chart data other than
                    // NordPoolChartDataSuccess gives the Error state.
                    electricityRepository
                        .getPrices(date)
                        .map { validateResponse(it) }
                        .onErrorReturnItem(getErrorResponse())
                        .blockingGet()
                        .toChartData().let { chartData ->
                            when {
                                chartData is NordPoolChartDataSuccess -> {
                                    // Prices are indexed by hour of day: at 14:30 the current
                                    // price is prices[14] and the next is prices[15]; a list too
                                    // short for the hour gives null, which shows as "--".
                                    val currentHour = DateTime().hourOfDay
                                    val currentHourPrice = chartData.prices.getOrNull(currentHour)
                                    val currentPrice = currentHourPrice?.formatEurKwh() ?: "--"

                                    // After the last hour of the day the next price comes from tomorrow's data
                                    val nextHourPrice = if (currentHour + 1 < 24) {
                                        val nextHourPrice = chartData.prices.getOrNull(currentHour + 1)
                                        nextHourPrice
                                    } else {
                                        // At 23:xx the next price is index 0 of tomorrow's prices,
                                        // fetched and validated the same way as today's.
                                        val nextDayData = electricityRepository
                                            .getPrices(tomorrowDate)
                                            .map { validateResponse(it) }
                                            .onErrorReturnItem(getErrorResponse())
                                            .blockingGet()
                                            .toChartData()

                                        if (nextDayData is NordPoolChartDataSuccess) {
                                            nextDayData.prices.getOrNull(0)
                                        } else {
                                            null
                                        }
                                    }
                                    val nextPrice = nextHourPrice?.formatEurKwh() ?: "--"

                                    ElectricityPricesWidgetData.Success(
                                        currentPrice,
                                        nextPrice,
                                        determinePriceTrend(currentHourPrice, nextHourPrice),
                                        "Pat\u0113ri\u0146\u0161 izdev\u012bgi l\u012bdz 15.00",
                                        chartData.prices
                                    )
                                }
                                else -> ElectricityPricesWidgetData.Error
                            }
                        }
                }
            }

            // Widget views are updated on the main dispatcher, using the data computed above on
            // IO.
            widgetUiScope.launch {
                appWidgetIds.forEach { appWidgetId ->
                    WidgetUpdateHelper.updateAppWidget(context, appWidgetManager, appWidgetId, widgetData)
                }
            }
            // Marks the widget as enabled again on every update, not only in onEnabled.
            saveWidgetIsEnabled(true, context)
        }

        // Runs right away, without waiting for the coroutine above to finish.
        WidgetUpdateHelper.scheduleNextUpdate(context)
    }

    /**
     * Called by the framework when the first instance of this widget is placed; it starts the
     * update schedule.
     */
    override fun onEnabled(context: Context) {
        WidgetUpdateHelper.scheduleFirstUpdate(context)
        analytics.logEvent("electricity_prices_widget_added")
        saveWidgetIsEnabled(true, context)
    }

    /**
     * Called when the last instance is removed; it stops scheduled updates and cancels in-flight
     * coroutines.
     */
    override fun onDisabled(context: Context) {
        analytics.logEvent("electricity_prices_widget_removed")
        WidgetUpdateHelper.cancelUpdate(context)
        saveWidgetIsEnabled(false, context)
        job.cancel()
    }

    private fun saveWidgetIsEnabled(isEnabled: Boolean, context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean("preference_electricity_widget_enabled", isEnabled)
            .apply()
    }

    @VisibleForTesting
    internal fun validateResponse(response: NordPoolPricesResponse): NordPoolPricesResponse {
        return when {
            response.values.size <= 2 -> getErrorResponse()
            else -> response
        }
    }

    /**
     * A new default response with its status set to Error, used in place of both failed calls and
     * rejected data.
     */
    private fun getErrorResponse(): NordPoolPricesResponse {
        return NordPoolPricesResponse().apply { status = ResponseStatus.Error }
    }

    /**
     * Determines the general direction in prices between current and next hour
     * If either value is missing, returns Steady as default
     */
    private fun determinePriceTrend(currentHourPrice: Double?, nextHourPrice: Double?): PriceTrend {
        if (currentHourPrice == null || nextHourPrice == null) {
            return PriceTrend.Steady
        }

        // Example: 0.12 now and 0.09 next gives GoingDown; two equal prices give Steady.
        return when {
            currentHourPrice > nextHourPrice -> PriceTrend.GoingDown // prices going down
            currentHourPrice < nextHourPrice -> PriceTrend.GoingUp // prices going up
            else -> PriceTrend.Steady
        }
    }
}

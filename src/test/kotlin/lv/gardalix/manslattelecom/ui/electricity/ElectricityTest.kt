/*
 * Robolectric UI tests for the electricity screens with the phone's default time zone set to Riga
 * for both java.util and Joda. They cover the tariff, consumption, meter-reading and price tabs,
 * switching address, the price widget, and the onboarding flag. Expected prices are computed from
 * the price data file the same way the app formats them. Some tests move the Joda clock with a
 * custom millis provider, and restoreClock resets that provider and both default zones after every
 * test.
 */
package lv.gardalix.manslattelecom.ui.electricity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.di.module.LegacyDataModule
import lv.gardalix.manslattelecom.interactors.onboard.GetIsElectricityOnboardRequiredInteractor
import lv.gardalix.manslattelecom.ui.appwidgets.ElectricityPricesAppWidget
import lv.gardalix.manslattelecom.ui.electricity.nordpool.formatEurKwh
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Electricity (More → Electricity) of a logged-in user (customer 100101: a manual-meter and a smart-meter address), on a phone in Latvia. */
class ElectricityTest : AppTest() {
    private val riga = ZoneId.of("Europe/Riga")
    /**
     * Captured before phoneInLatvia changes the default, so restoreClock can put the original zone
     * back.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun phoneInLatvia() {
        TimeZone.setDefault(TimeZone.getTimeZone(riga))
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/Riga"))
        // Aligns Robolectric's SystemClock with the real wall time so the app treats the current
        // date as today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the phone's clock (android's DateUtils.isToday) shows today
    }

    @After
    fun restoreClock() {
        // Undoes any custom Joda provider installed by a test, so a shifted clock cannot leak into
        // the next test.
        DateTimeUtils.setCurrentMillisSystem()
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone))
    }

    private fun openElectricity() {
        startLoggedIn()
        d.tap("More")
        d.tap("Electricity")
        d.settle(3000)
    }

    private fun tab(i: Int) {
        d.activity.findViewById<TabLayout>(R.id.electricityContainerTabLayout).getTabAt(i)!!.select()
        d.settle()
    }

    /** A price of the stand-in's data set (EUR/MWh) as the app shows it per kWh. */
    private fun price(day: String, hour: Int): String {
        // Finds the JSON array under the day key with a regex, taking everything up to the first
        // ']'. It splits on commas and takes the entry at index hour, in EUR/MWh.
        val mwh = Regex("\"$day\":\\s*\\[([^]]*)]").find(File("stubs/server/data/nordpool.json").readText())!!
            .groupValues[1].split(',')[hour].trim().toDouble()
        // Rounds to 0.1 EUR/MWh and converts to EUR/kWh before the app's formatter. For example,
        // 85.37 becomes 853.7, then 854, then 0.0854.
        return ((mwh * 10).roundToInt() / 10000.0).formatEurKwh()
    }

    private fun shown(day: String, hour: Int) = price(day, hour) + " €/kWh"

    @Test
    fun eachTabShowsTheFirstAddressFromTheServer() {
        openElectricity()
        tab(0)
        assertShows("Jūras iela 3, Jūrmala, LV-2015, vasarnīca", "01.11. – 30.11.", "215 kWh")
        d.scroll()
        assertShows("Stabilais", "Manual meter")
        tab(1) // manual meter: months of this year up to the last billed month
        assertShows("Jan", "260.0 kWh", "Nov", "215.0 kWh", "1874.977 kWh")
        tab(2)
        assertShows("01123456", "10412.0 kWh", "30.11.2026.", "Submit")
        tab(3)
        // Uses the current hour in Riga, matching the zone set before the test.
        assertShows(shown("today", LocalTime.now(riga).hour))
    }

    @Test
    fun onTheFirstOfAMonthTheTariffShowsTheMonthThatJustEnded() {
        startLoggedIn()
        // Today's Riga wall time moved to day 1 of this month. The shift is how far the real clock
        // is past that point, for example about 14 days on the 15th.
        val firstOfMonth = LocalDate.now(riga).withDayOfMonth(1).atTime(LocalTime.now(riga)).atZone(riga).toInstant().toEpochMilli()
        val shift = System.currentTimeMillis() - firstOfMonth
        // Only the Joda clock is shifted back to the first of the month; java.time and SystemClock
        // keep the real date.
        DateTimeUtils.setCurrentMillisProvider { System.currentTimeMillis() - shift }
        d.tap("More")
        d.tap("Electricity")
        d.settle(3000)
        tab(0)
        val lastMonthEnd = LocalDate.now(riga).withDayOfMonth(1).minusDays(1)
        // Expects day 1 through the last day of the previous month. For example, a previous month
        // numbered 4 with 30 days gives "01.04. – 30.04.".
        assertShows("01.%02d. – %02d.%02d.".format(lastMonthEnd.monthValue, lastMonthEnd.dayOfMonth, lastMonthEnd.monthValue))
    }

    @Test
    fun theReadingSheetSurvivesTheScreenBeingRecreated() {
        openElectricity()
        tab(2)
        d.tap("Submit")
        // Recreates the activity with the reading sheet open.
        d.controller.recreate()
        d.settle()
        assertShows("Submit a reading", "Last billed reading")
    }

    @Test
    fun anotherAddressChangesWhatTheTabsShow() {
        openElectricity()
        d.tap("addressSelectorRootView")
        d.tap("Brīvības iela 10-5, Rīga, LV-1010, dzīvoklis")
        d.settle(3000)
        assertShows("Brīvības iela 10-5, Rīga, LV-1010, dzīvoklis", "Dynamic")
        d.scroll()
        assertShows("Dinamiskais", "Smart meter")
        tab(2)
        assertShows("02998877", "Your smart meter sends readings automatically.")
    }

    @Test
    fun aSubmittedReadingShowsOnItsMeter() {
        openElectricity()
        tab(2)
        d.tap("Submit")
        // 10530 is above the last billed reading of 10412.0 shown on this tab.
        d.type("etMeasure", "10530")
        d.tap("bSend")
        d.settle(3000)
        assertShows("10530.0 kWh", "Edit")
    }

    @Test
    fun aReadingBelowTheLastBilledOneIsRefused() {
        openElectricity()
        tab(2)
        d.tap("Submit")
        // 10400 is below the last billed 10412.0, so it must be rejected.
        d.type("etMeasure", "10400")
        d.tap("bSend")
        assertShows("The reading looks wrong")
    }

    @Test
    fun pricesShowTodayAndTomorrow() {
        openElectricity()
        tab(3)
        // The hour strip opens at the current hour.
        assertShows(shown("today", LocalTime.now(riga).hour))
        // Tomorrow's prices are shown after 12:42 CET: the prices screen reads the clock at 14:00.
        val afternoon = LocalDate.now(riga).atTime(14, 0).atZone(riga).toInstant().toEpochMilli()
        // Only main-thread reads see 14:00; background threads keep the real time, so only the
        // screen's own clock reads are moved.
        DateTimeUtils.setCurrentMillisProvider { if (Looper.getMainLooper().isCurrentThread) afternoon else System.currentTimeMillis() }
        d.tap("Tomorrow")
        assertShows(shown("tomorrow", 14)) // at the hour the clock reads
    }

    @Test
    fun theWidgetShowsTheCurrentPrice() {
        startLoggedIn()
        val widgets = AppWidgetManager.getInstance(d.app)
        // Binds widget id 7 to the electricity price widget so the update broadcast has a target.
        shadowOf(widgets).bindAppWidgetId(7, ComponentName(d.app, ElectricityPricesAppWidget::class.java))
        // setPackage keeps the update broadcast inside the app's own receivers.
        d.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(d.app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        d.settle(4000)
        val hour = LocalTime.now(riga).hour
        val view = shadowOf(widgets).getViewFor(7)
        assertEquals(price("today", hour), view.findViewById<TextView>(R.id.widgetCurrentHourPrice).text.toString())
        // At hour 23 the next price wraps to hour 0 of tomorrow's data.
        assertEquals(if (hour < 23) price("today", hour + 1) else price("tomorrow", 0), view.findViewById<TextView>(R.id.widgetNextHourPrice).text.toString())
    }

    @Test
    fun widgetOnboardingIsRequiredOnlyOnce() = runBlocking {
        // Both calls go through the same interactor and repository built from the application
        // context; the test expects the first call to answer true and the second false.
        val onboard = GetIsElectricityOnboardRequiredInteractor(LegacyDataModule().provideElectricityOnboardRepository(d.app))
        assertEquals(true, onboard())
        assertEquals(false, onboard())
    }
}

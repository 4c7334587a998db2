/*
 * Builds display texts for day, yesterday, month and year views, with month names taken from the
 * months string array at the index given by Calendar.MONTH. It compares two dates by calendar
 * fields in the device's default zone. It formats and parses API date strings, and the yyyy-MM-dd
 * form is fixed to Europe/Riga. It also builds consumption cache keys from an object EIC, a period
 * and a date. The two shared formatters are reused, while getIso8601 and getApiDate create a new
 * formatter on each call.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import lv.gardalix.manslattelecom.R

object ConsumptionDateUtils {

    /**
     * Gives a two-digit day, which callers trim, so day 05 is shown as 5.
     */
    private val daysFormat: SimpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
    private val yearFormat: SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    fun getDayDateText(date: Date, context: Context): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        // removePrefix drops only one leading zero, so 05 becomes 5 and 10 stays 10.
        val dayNum = daysFormat.format(calendar.time).removePrefix("0")
        val monthName =
            context.resources.getStringArray(R.array.months)[calendar[Calendar.MONTH]].lowercase()
        return "$dayNum. $monthName, ${calendar[Calendar.YEAR]}"
    }

    /**
     * The date is not checked against today, so the yesterday label is added to whatever date is
     * passed in.
     */
    fun getYesterdayDateText(date: Date, context: Context): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        val dayNum = daysFormat.format(calendar.time).removePrefix("0")
        val monthName =
            context.resources.getStringArray(R.array.months)[calendar[Calendar.MONTH]].lowercase()
        return "" + context.getString(R.string.consumption_yesterday) + ", $dayNum. $monthName"
    }

    /**
     * Unlike the day texts, the month name keeps its resource casing and the year comes from
     * yearFormat.
     */
    fun getMonthDateText(date: Date, context: Context): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        val monthName =
            context.resources.getStringArray(R.array.months)[calendar[Calendar.MONTH]]
        return "$monthName, ${yearFormat.format(date)}"
    }

    fun getYearDateText(date: Date, context: Context): String {
        return "${yearFormat.format(date)}. ${context.getString(R.string.consumption_year)}"
    }

    /**
     * Both day of year and year must match, because the same day of year recurs each year.
     */
    fun isSameDay(today: Date, newDate: Date): Boolean {
        val todayCalendar = Calendar.getInstance()
        val newCalendar = Calendar.getInstance()
        todayCalendar.time = today
        newCalendar.time = newDate

        return (todayCalendar[Calendar.DAY_OF_YEAR] == newCalendar[Calendar.DAY_OF_YEAR]) &&
                (todayCalendar[Calendar.YEAR] == newCalendar[Calendar.YEAR])
    }

    fun isSameMonth(today: Date, newDate: Date): Boolean {
        val todayCalendar = Calendar.getInstance()
        val newCalendar = Calendar.getInstance()
        todayCalendar.time = today
        newCalendar.time = newDate

        return (todayCalendar[Calendar.MONTH] == newCalendar[Calendar.MONTH]) &&
                (todayCalendar[Calendar.YEAR] == newCalendar[Calendar.YEAR])
    }

    fun isSameYear(today: Date, newDate: Date): Boolean {
        val todayCalendar = Calendar.getInstance()
        val newCalendar = Calendar.getInstance()
        todayCalendar.time = today
        newCalendar.time = newDate

        return (todayCalendar[Calendar.YEAR] == newCalendar[Calendar.YEAR])
    }

    private fun getIso8601(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    }

    /**
     * The Riga zone fixes which calendar day an instant formats to, whatever zone the device uses.
     */
    private fun getApiDate(): SimpleDateFormat {
        val apiDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        apiDate.timeZone = TimeZone.getTimeZone("Europe/Riga")
        return apiDate
    }

    fun formatToApiDate(date: Date): String {
        return getApiDate().format(date)
    }

    /**
     * Throws ParseException for a string that does not match the pattern, for example one with no
     * zone offset.
     */
    fun parseIso8601(date: String): Date {
        return getIso8601().parse(date)
    }

    /**
     * Parses a yyyy-MM-dd string in the Riga zone and rolls it back to the start of its period, so
     * yyyy-05-17 becomes yyyy-05-01 for month and yyyy-01-01 for year.
     */
    private fun getPeriodStart(date: String, period: String): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Riga"))
        calendar.time = getApiDate().parse(date)
        when (period) {
            "month" -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
            }
            "year" -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, 0)
            }
            else -> {
                // Only month and year are handled, and getConsumptionCacheId calls this only for
                // custom periods other than day.
                throw IllegalArgumentException("Not supposed to be called with period $period")
            }
        }
        return getApiDate().format(calendar.time)
    }

    /**
     * Keys are joined without separators. Day keys use the exact date, and custom month or year
     * keys use the period start, so any date in the same period maps to one key.
     */
    fun getConsumptionCacheId(objectEIC: String, period: String, date: String, custom: Boolean): String {
        return when (period) {
            "day" -> {
                // Custom and day are the same
                objectEIC + period + date
            }
            else -> {
                // A custom period other than day, month or year reaches getPeriodStart and throws.
                if (custom) {
                    objectEIC + period + getPeriodStart(date, period)
                } else {
                    objectEIC + period // We keep only one month/year cached
                }
            }
        }
    }

}

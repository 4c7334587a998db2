/*
 * Formats consumption dates into display labels for day, yesterday, month and year views. It also
 * compares dates at day, month and year level, converts between Date and the API's "yyyy-MM-dd"
 * and ISO 8601 strings, and builds cache keys for consumption requests. Every label method reads
 * "language_preference" from the given SharedPreferences, treating a missing entry as "lv". For
 * "lv" it uses a layout with a dot after the number; any other value gets a different layout.
 * Cache keys for custom periods rely on getPeriodStart, which moves a date back to the start of
 * its month or year.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

import android.content.Context
import android.content.SharedPreferences

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType

object ConsumptionDateUtils {

    private val daysFormat = SimpleDateFormat("dd", Locale.getDefault())
    private val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    fun getDayDateText(date: Date, context: Context, prefs: SharedPreferences): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        // removePrefix drops at most one leading zero, so "05" becomes "5" while "10" stays "10".
        val dayText = daysFormat.format(calendar.time).removePrefix("0")
        // Calendar.MONTH is zero-based (January is 0), so it indexes R.array.months directly; the
        // array must hold twelve entries in calendar order.
        val monthText = context.resources.getStringArray(R.array.months)[calendar.get(Calendar.MONTH)].lowercase(Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)

        // With dayText "5", month "m" and year Y, "lv" gives "5. m, Y" and any other language
        // gives "5 m, Y".
        return if (prefs.getString("language_preference", "lv") == "lv") {
            "$dayText. $monthText, $year"
        } else {
            "$dayText $monthText, $year"
        }
    }

    /**
     * The given date is used as is and not shifted by a day, so the caller must pass the date it
     * means as yesterday; the year is omitted.
     */
    fun getYesterdayDateText(date: Date, context: Context, prefs: SharedPreferences): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        val dayText = daysFormat.format(calendar.time).removePrefix("0")
        val monthText = context.resources.getStringArray(R.array.months)[calendar.get(Calendar.MONTH)].lowercase(Locale.getDefault())

        return if (prefs.getString("language_preference", "lv") == "lv") {
            "${context.getString(R.string.consumption_yesterday)}, $dayText. $monthText"
        } else {
            "${context.getString(R.string.consumption_yesterday)}, $dayText $monthText"
        }
    }

    fun getMonthDateText(date: Date, context: Context, prefs: SharedPreferences): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date.time
        // Unlike the day labels, the month name keeps the casing it has in the resource array.
        val monthText = context.resources.getStringArray(R.array.months)[calendar.get(Calendar.MONTH)]
        // Formats in the default time zone, like the Calendar above, so month and year come from
        // the same local date.
        val yearText = yearFormat.format(date)

        return if (prefs.getString("language_preference", "lv") == "lv") {
            "$monthText, $yearText"
        } else {
            "$monthText $yearText ${context.getString(R.string.consumption_year_short)}"
        }
    }

    /**
     * The localized year word is appended in both layouts; only "lv" puts a dot after the number.
     */
    fun getYearDateText(date: Date, context: Context, prefs: SharedPreferences): String {
        val yearText = yearFormat.format(date)
        return if (prefs.getString("language_preference", "lv") == "lv") {
            "$yearText. ${context.getString(R.string.consumption_year)}"
        } else {
            "$yearText ${context.getString(R.string.consumption_year)}"
        }
    }

    /**
     * Both calendars use the default time zone; checking YEAR as well keeps the same day-of-year
     * in different years from matching.
     */
    fun isSameDay(today: Date, newDate: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = today
        calendar2.time = newDate
        return calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] &&
                calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    fun isSameMonth(today: Date, newDate: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = today
        calendar2.time = newDate
        return calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    fun isSameYear(today: Date, newDate: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = today
        calendar2.time = newDate
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    /**
     * A new formatter is built on every call; "Z" expects a numeric offset such as +0200, and
     * parse throws ParseException on any other shape.
     */
    private fun getIso8601(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    }

    private fun getApiDate(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    fun formatToApiDate(date: Date): String {
        return getApiDate().format(date)
    }

    /**
     * Throws ParseException when the string does not match the ISO 8601 pattern above.
     */
    fun parseIso8601(date: String): Date {
        return getIso8601().parse(date)
    }

    /**
     * A date on the 17th of month 3 becomes day 01 of month 3 for MONTH, and month 01, day 01 of
     * the same year for YEAR; the input must be in "yyyy-MM-dd" form.
     */
    private fun getPeriodStart(date: String, period: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = getApiDate().parse(date)
        when (period) {
            ElectricConsumptionDateType.MONTH -> {
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            }
            ElectricConsumptionDateType.YEAR -> {
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                // The day is reset first, then the month is set to its minimum, which is January.
                calendar[Calendar.MONTH] = calendar.getActualMinimum(Calendar.MONTH)
            }
            else -> {
                // DAY also lands here, but getConsumptionCacheId handles DAY before it can reach
                // this call.
                throw IllegalArgumentException("Not supposed to be called with period $period")
            }
        }
        return getApiDate().format(calendar.time)
    }

    /**
     * Parts are joined without separators. DAY keys use EIC + period + date; non-custom periods
     * use only EIC + period, so they share one key per object; custom dates in the same month or
     * year share a key via the period start. A custom period other than DAY, MONTH or YEAR throws
     * IllegalArgumentException.
     */
    fun getConsumptionCacheId(objectEIC: String, period: String, date: String, custom: Boolean): String {
        return when (period) {
            ElectricConsumptionDateType.DAY -> {
                "$objectEIC$period$date"
            }
            else -> {
                if (custom) {
                    "$objectEIC$period${getPeriodStart(date, period)}"
                } else {
                    "$objectEIC$period"
                }
            }
        }
    }
}

/*
 * Formats dates for display. It uses java.text for day numbers and Joda-Time for parsing and
 * printing, and reads localized month names from string-array resources by one-based month number.
 */
package lv.gardalix.manslattelecom.util

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.R

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateFormatUtils {

    /**
     * Returns only the day of month followed by a dot, such as "07.", in the app's selected
     * locale; a null zone keeps the device default time zone.
     */
    fun formatDays(date: Date, zone: TimeZone? = null): String {
        val format = SimpleDateFormat("dd.", MansTetApplication.getInstance().getSelectedLocale())
        zone?.let { format.setTimeZone(zone) }
        return format.format(date)
    }

    /**
     * Joda parses an ISO 8601 string here; a null string yields the current time.
     */
    fun getDateFromIso8601(date: String?): DateTime {
        return DateTime(date)
    }

    /**
     * Null yields an empty string instead of throwing.
     */
    fun getFormattedDateForLocale(date: DateTime?): String {
        return if (date != null) {
            DateTimeFormat.forPattern("dd.MM.YYYY.").print(date)
        } else {
            ""
        }
    }

    /**
     * Month is one-based, so 3 reads index 2 of R.array.months; values outside the array's range
     * throw.
     */
    fun getMonthString(context: Context, month: Int): String {
        return context.resources.getStringArray(R.array.months)[month - 1]
    }

    fun getLocalizedDateOfMonth(context: Context, dateTime: DateTime): String {
        val day = dateTime.dayOfMonth().get().toString() + "."
        val month = getMonthString(context, dateTime.monthOfYear)
        return String.format("%s %s", day, month)
    }

    /**
     * Builds "<bill month name> <lowercased bill text>", using the separate bill_months array with
     * the same one-based indexing.
     */
    fun getLocalizedBillMonthText(context: Context, billGeneratedDate: DateTime, billTextResId: Int): String {
        var month = transformMonthName(context, billGeneratedDate.monthOfYear)
        var billText = context.getString(billTextResId)
        billText = billText.lowercase(Locale.ROOT)
        return String.format("%s %s", month, billText)
    }

    private fun transformMonthName(context: Context, month: Int): String {
        return context.resources.getStringArray(R.array.bill_months)[month - 1]
    }

}

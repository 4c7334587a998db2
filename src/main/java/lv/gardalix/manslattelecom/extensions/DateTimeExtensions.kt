/*
 * Thin Joda DateTime wrappers that pass all formatting to DateFormatUtils, giving a locale date, a
 * bill-month text built from a string resource, and a day-of-month text.
 */
package lv.gardalix.manslattelecom.extensions

import android.content.Context

import androidx.annotation.StringRes

import lv.gardalix.manslattelecom.util.DateFormatUtils

import org.joda.time.DateTime

fun DateTime.formatForLocale(): String {
    return DateFormatUtils.getFormattedDateForLocale(this)
}

fun DateTime.billMonthText(context: Context, @StringRes billTextResId: Int): String {
    return DateFormatUtils.getLocalizedBillMonthText(context, this, billTextResId)
}

fun DateTime.dayOfMonthText(context: Context): String {
    return DateFormatUtils.getLocalizedDateOfMonth(context, this)
}

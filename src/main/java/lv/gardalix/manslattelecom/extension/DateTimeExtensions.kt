/*
 * Joda DateTime wrappers that pass plain date, bill month and day-of-month formatting straight to
 * DateFormatUtils and add no logic of their own.
 */
package lv.gardalix.manslattelecom.extension

import android.content.Context

import lv.gardalix.manslattelecom.util.DateFormatUtils

import org.joda.time.DateTime

fun DateTime.formatForLocale(): String {
    return DateFormatUtils.getFormattedDateForLocale(this)
}

fun DateTime.billMonthText(context: Context, billTextResId: Int): String {
    return DateFormatUtils.getLocalizedBillMonthText(context, this, billTextResId)
}

fun DateTime.dayOfMonthText(context: Context): String {
    return DateFormatUtils.getLocalizedDateOfMonth(context, this)
}

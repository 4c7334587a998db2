/*
 * Builds a Joda-Time formatter for year-month-day dates, creating a new one on each call.
 */
package lv.gardalix.manslattelecom.helpers

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private const val dateTimePattern = "YYYY-MM-dd"

fun getDateTimeFormatter(): DateTimeFormatter {
    return DateTimeFormat.forPattern(dateTimePattern)
}

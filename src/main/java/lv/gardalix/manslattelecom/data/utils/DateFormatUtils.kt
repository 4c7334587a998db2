/*
 * Parses ISO 8601 text to a Joda DateTime; null gives now.
 */
package lv.gardalix.manslattelecom.data.utils

import org.joda.time.DateTime

object DateFormatUtils {
    fun getDateFromIso8601(iso: String?): DateTime = DateTime(iso)
}

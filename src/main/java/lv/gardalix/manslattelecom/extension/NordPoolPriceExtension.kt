/*
 * Parses the price's own date string into a Joda DateTime using the formatter from
 * getDateTimeFormatter; text that does not parse throws.
 */
package lv.gardalix.manslattelecom.extension

import lv.gardalix.manslattelecom.helpers.getDateTimeFormatter
import lv.gardalix.manslattelecom.model.nordpool.NordPoolPrice

import org.joda.time.DateTime

val NordPoolPrice.date: DateTime
    get() {
        with(getDateTimeFormatter()) {
            return parseDateTime(date)
        }
    }

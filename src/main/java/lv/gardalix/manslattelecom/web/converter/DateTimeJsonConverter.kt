/*
 * Turns a JSON string into a Joda DateTime, returning null for an empty value. The text picks the
 * parser: the shared ISO parser, or the fixed "yyyy-MM-dd HH:mm:ss" pattern.
 */
package lv.gardalix.manslattelecom.web.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class DateTimeJsonConverter : JsonDeserializer<DateTime?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        // An empty string gives null rather than reaching a parser, which would throw.
        if (json.asString != null && json.asString.isNotEmpty()) {
            // ISO values carry a "T" separator or a "+" offset; anything else is the plain format
            if (json.asString.contains("+") || json.asString.contains("T")) {
                return dateFormatterWithTimeZone.parseDateTime(json.asString)
            } else {
                // Only text with neither "+" nor "T" reaches here. If it does not match the
                // pattern exactly, parseDateTime throws IllegalArgumentException.
                return dateFormatter.parseDateTime(json.asString)
            }
        } else {
            return null
        }
    }

    companion object {
        /**
         * Both formatters live in the companion object, so every converter instance shares them.
         */
        private val dateFormatterWithTimeZone = ISODateTimeFormat.dateTimeParser()
        private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    }
}

/*
 * Parses a JSON string into a Joda DateTime, choosing a parser by the shape of the text.
 */
package lv.gardalix.manslattelecom.data.api.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class DateTimeJsonConverter : JsonDeserializer<DateTime?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DateTime? {
        // Empty text gives null; text with a 'T' or '+' goes to the ISO parser, and any other text
        // must match yyyy-MM-dd HH:mm:ss exactly or parsing throws.
        return if (json.asString == null || json.asString.isEmpty()) null
        else if (json.asString.contains("+") || json.asString.contains("T"))
            dateFormatterWithTimeZone.parseDateTime(json.asString)
        else dateFormatter.parseDateTime(json.asString)
    }

    companion object {
        private val dateFormatterWithTimeZone: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()
        /**
         * No zone is set, so values without a zone are read in the default time zone.
         */
        private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    }
}

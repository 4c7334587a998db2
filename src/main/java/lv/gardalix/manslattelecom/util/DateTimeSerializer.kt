/*
 * Gson adapter that writes Joda DateTime values as ISO 8601 strings and reads them back, with one
 * shared formatter for both directions.
 */
package lv.gardalix.manslattelecom.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class DateTimeSerializer : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null value becomes an empty string rather than JSON null, and deserialize turns that
        // empty string back into null.
        val dateFormatAsString = if (src == null) "" else DATE_TIME_FORMAT.print(src)
        return JsonPrimitive(dateFormatAsString)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        val dateAsString = json?.asString
        // Null or empty input gives null; a non-empty string that doesn't match the format makes
        // parseDateTime throw.
        return if (!dateAsString.isNullOrEmpty()) DATE_TIME_FORMAT.parseDateTime(dateAsString) else null
    }

    companion object {

        /**
         * Joda formatters are immutable and thread-safe, so one instance serves every call.
         */
        private val DATE_TIME_FORMAT = ISODateTimeFormat.dateTime()
    }
}

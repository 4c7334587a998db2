/*
 * Maps nullable Joda DateTime values to ISO 8601 strings for kotlinx.serialization, writing null
 * as an empty string and reading an empty string back as null.
 */
package lv.gardalix.manslattelecom.domain.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object DateTimeSerializer : KSerializer<DateTime?> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)
    private val DateTimeFormat: DateTimeFormatter = ISODateTimeFormat.dateTime()

    /**
     * Non-empty text that does not match the ISO format makes parseDateTime throw
     * IllegalArgumentException rather than return null.
     */
    override fun deserialize(decoder: Decoder): DateTime? =
        decoder.decodeString().takeIf { it.isNotEmpty() }
            ?.let(DateTimeFormat::parseDateTime)

    override fun serialize(encoder: Encoder, value: DateTime?) =
        encoder.encodeString(value?.toString(DateTimeFormat).orEmpty())
}

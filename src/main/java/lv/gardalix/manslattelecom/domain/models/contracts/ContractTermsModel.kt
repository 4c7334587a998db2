/*
 * Serializable record of one contract terms entry: name, content type, status and active flag,
 * plus addition and confirmation times that may be null and are converted through
 * DateTimeSerializer.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.utils.DateTimeSerializer
import org.joda.time.DateTime

@Serializable
data class ContractTermsModel(
    val guid: String,
    val name: String,
    val relatedContentType: String,
    val status: String,
    val isActive: Boolean,
    @Serializable(with = DateTimeSerializer::class)
    val additionDate: DateTime?,
    @Serializable(with = DateTimeSerializer::class)
    val confirmDate: DateTime?
)

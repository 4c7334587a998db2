/*
 * Serializable equipment entry pairing an id and multi-language name with a recurring charge and
 * button, both nullable.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel

@Serializable
data class ServicesEquipmentItem(
    val id: String,
    val name: MultiLanguageStringModel,
    val recurringCharge: Int?,
    val button: ServicesButton?
)

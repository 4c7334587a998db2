/*
 * Represents one item with a required id and multi-language name, plus nullable charge and button.
 */
package lv.gardalix.manslattelecom.data.responses.services

import lv.gardalix.manslattelecom.data.responses.common.MultiLanguageStringResponse

data class ServicesResponseItem(
    val id: String,
    val name: MultiLanguageStringResponse,
    val recurringCharge: Int?,
    val button: ServicesResponseButton?
)

/*
 * Holds one product; the id, multilingual name and attribute list are required, while the
 * recurring charge and replacement name may be null.
 */
package lv.gardalix.manslattelecom.data.responses.services

import lv.gardalix.manslattelecom.data.responses.common.MultiLanguageStringResponse

data class ServicesResponseProduct (
    val id: String,
    val name: MultiLanguageStringResponse,
    val recurringCharge: Int?,
    val replacementName: ServicesResponseDescription?,
    val attributes: List<ServicesResponseAttribute>
)

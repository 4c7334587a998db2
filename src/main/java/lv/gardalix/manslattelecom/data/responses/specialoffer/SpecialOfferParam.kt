/*
 * Holds one special-offer parameter as a name/value pair; either field may be null.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

data class SpecialOfferParam(
        val paramName: String? = null,
        val paramValue: String? = null
)

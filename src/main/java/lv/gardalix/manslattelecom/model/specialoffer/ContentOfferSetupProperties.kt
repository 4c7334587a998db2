/*
 * Mutable setup with required campaign types; customerNumber and helioPack default to null and
 * false.
 */
package lv.gardalix.manslattelecom.model.specialoffer

class ContentOfferSetupProperties(
    var campaignTypes: List<Int>,
    var customerNumber: Long? = null,
    var helioPack: Boolean = false
)

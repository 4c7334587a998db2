/*
 * Snapshot of the tech offer screen: the current step, the offer, any cached credit limit, the
 * open gift and whether the credit check is shown.
 */
package lv.gardalix.manslattelecom.ui.techoffer

import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponseData
import lv.gardalix.manslattelecom.ui.techoffer.models.LocalizedTechOfferGift
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset

data class TechOfferViewData(
    val state: TechOfferViewState,
    val techOffer: TechOfferAsset?,
    val creditLimit: CreditLimitResponseData?,
    val selectedGift: LocalizedTechOfferGift?,
    val showCreditCheck: Boolean
)

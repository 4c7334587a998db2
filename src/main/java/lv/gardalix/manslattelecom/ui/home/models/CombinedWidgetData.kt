/*
 * Bundles seven separately produced widget results into one value so they can be passed on
 * together.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResult
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferData

/**
 * Every property is non-null, so each source must supply some value.
 */
data class CombinedWidgetData(
    val bannerData: BannerData,
    val payableDocuments: PayableDocuments,
    val techOffers: TechOfferData,
    val contentOffers: ContentOfferResult,
    val contractData: ContractData,
    val creditLimit: CreditLimitResponse,
    val warningWidgetData: WarningWidgetDataInterface
)

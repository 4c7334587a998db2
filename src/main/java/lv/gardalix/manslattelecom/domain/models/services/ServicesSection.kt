/*
 * Holds one service section as an immutable serializable value: a localized name, optional charge,
 * label and child-product data, plus a required address and warning list.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel

/**
 * No property has a default, so under default Json settings every key must be present when
 * decoding; nullable properties may hold null.
 */
@Serializable
data class ServicesSection(
    val id: String?,
    val name: MultiLanguageStringModel,
    val recurringCharge: Int?,
    val chargeByConsumption: String?,
    val iconType: ServicesIconType,
    val label: ServicesLabel?,
    val summary: ServicesSummary?,
    val childProducts: List<ServicesChildProduct>?,
    val fullAddress: String,
    val internetServiceId: String?,
    val relatedServiceId: String?,
    val warnings: List<ServicesWarning>,
    val iconUrl: ServicesIconUrl?,
    val isNewPortfolio: Boolean
)

/*
 * Serializable model of one product with a localized name, an optional charge and descriptive
 * fields.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel

/**
 * The nullable fields may be null, while id, name and attributes must be present.
 */
@Serializable
data class ServicesProduct(
    val id: String,
    val name: MultiLanguageStringModel,
    val recurringCharge: Int?,
    val replacementName: ServicesDescription?,
    val attributes: List<ServicesAttribute>,
    val channelCount: String?,
    val tvPackageId: String?
)

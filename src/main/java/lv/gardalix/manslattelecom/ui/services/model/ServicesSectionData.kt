/*
 * Sealed set of section payloads, one variant per section kind, so a `when` over
 * ServicesSectionData can be exhaustive.
 */
package lv.gardalix.manslattelecom.ui.services.model

import lv.gardalix.manslattelecom.model.addressservices.Package
import lv.gardalix.manslattelecom.web.response.SplitPayment

sealed class ServicesSectionData {
    data class SplitPaymentSectionData(
        val splitPaymentList: List<SplitPayment>,
        val address: String?,
    ) : ServicesSectionData()

    data class ElectricitySectionData(
        val serviceName: String,
        val objectEic: String?,
    ) : ServicesSectionData()

    /**
     * Unlike the split payment variant, address here cannot be null.
     */
    data class TvPackageSectionData(
        val pckg: Package,
        val address: String,
    ) : ServicesSectionData()
}

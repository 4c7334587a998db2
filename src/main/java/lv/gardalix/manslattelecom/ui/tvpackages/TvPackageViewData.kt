/*
 * Snapshot that the TV package screen renders, where the state decides which of the package,
 * address and loaded lists the fragment reads.
 */
package lv.gardalix.manslattelecom.ui.tvpackages

import lv.gardalix.manslattelecom.model.addressservices.Charge
import lv.gardalix.manslattelecom.model.addressservices.Package
import lv.gardalix.manslattelecom.web.response.TvPackage

data class TvPackageViewData(
    val state: TvPackageViewState,
    val pckg: Package?,
    val address: String?,
    val chargeList: List<Charge>,
    val tvPackageList: List<TvPackage>
)

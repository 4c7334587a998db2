/*
 * Loads the TV packages for the package given to setInitialData, and publishes them as copies of
 * the view state. setInitialData must run before getTvPackages. getTvPackages picks the first
 * service whose number has one of two prefixes, fetches that service's packages, and works out
 * which charges those packages do not cover. Each state change copies the previous
 * TvPackageViewData, so fields set earlier carry over.
 */
package lv.gardalix.manslattelecom.ui.tvpackages

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.base.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.interactors.services.GetTvPackagesInteractor
import lv.gardalix.manslattelecom.model.addressservices.Charge
import lv.gardalix.manslattelecom.model.addressservices.Package
import lv.gardalix.manslattelecom.model.addressservices.Service
import lv.gardalix.manslattelecom.web.response.TvPackage

class TvPackageViewModel @Inject constructor(
    private val getTvPackagesInteractor: GetTvPackagesInteractor,
) : BaseViewModel<TvPackageViewData>() {

    companion object {
        private const val ITV_SERVICE_PREFIX = "DTVS"
        private const val VTV_SERVICE_PREFIX = "VTVS"
    }

    override fun defaultState(): TvPackageViewData =
        TvPackageViewData(TvPackageViewState.DEFAULT_STATE, null, null, listOf(), listOf())

    fun setInitialData(
        pckg: Package?,
        address: String?
    ) {
        newState { it.copy(state = TvPackageViewState.INITIAL_DATA_SET, pckg = pckg, address = address) }
    }

    fun getTvPackages() {
        viewModelScope.launch {
            changeState(TvPackageViewState.TV_PACKAGES_LOADING)
            try {
                // If the state or package is null, this throws. A service list with neither prefix
                // makes first throw. Both cases fall into the catch and set TV_PACKAGES_ERROR.
                val pkg = viewState.value!!.pckg!!
                val service = pkg.services.first {
                    it.serviceNo.startsWith(ITV_SERVICE_PREFIX) || it.serviceNo.startsWith(VTV_SERVICE_PREFIX)
                }
                val serviceNo = service.serviceNo
                val data = getTvPackagesInteractor(params = serviceNo)
                val chargeList = buildChargeList(pkg.services, data)
                newState {
                    it.copy(
                        state = TvPackageViewState.TV_PACKAGES_SUCCESS,
                        chargeList = chargeList,
                        tvPackageList = data
                    )
                }
            } catch (e: Exception) {
                changeState(TvPackageViewState.TV_PACKAGES_ERROR)
            }
        }
    }

    // Keeps only the charges that have no matching TV package
    private fun buildChargeList(services: List<Service>, tvPackageList: List<TvPackage>): List<Charge> {
        val chargeList = services.flatMap { it.charges }
        val filteredCharges = chargeList.filterNot {
            // Example: charges with productIds A, B and C, and packages with unicornIds B, leave A
            // and C. Duplicate charges across services are all kept.
            tvPackageList.any { tvPackage -> tvPackage.unicornId == it.productId }
        }
        return filteredCharges
    }

    /**
     * Changes only the state field, so the package, address and lists from earlier states stay in
     * place. After an error, the last loaded lists remain.
     */
    private fun changeState(state: TvPackageViewState) =
        newState {
            it.copy(
                state = state,
            )
        }
}

/*
 * Narrows the shared services stream to one section: the services interactor is invoked, then each
 * model it emits is mapped to the section that matches both keys, or to null.
 */
package lv.gardalix.manslattelecom.domain.interactors.services

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

class ObserveServicesDetailsInteractor @Inject constructor(
        private val observeServices: ObserveServicesInteractor
) : ObservableParameterizedInteractor<ObserveServicesDetailsInteractor.Params, ServicesSection?>() {

    data class Params(val addressKey: String, val sectionId: String)

    override fun createFlow(params: Params): Flow<ServicesSection?> {
        observeServices()
        return observeServices.flow.map {
            // Only the first matching address and the first matching section count; a missing
            // address, null sections or an unmatched section id each yield null.
            it.addressesOrEmpty().firstOrNull { address -> address.addressKey == params.addressKey }
                    ?.sections?.firstOrNull { section -> section.id == params.sectionId }
        }
    }
}

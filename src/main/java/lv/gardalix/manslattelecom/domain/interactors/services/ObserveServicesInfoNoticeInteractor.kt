/*
 * Invokes the services interactor, then maps each services model it emits to its notice text,
 * which may be null, so the notice follows every new model.
 */
package lv.gardalix.manslattelecom.domain.interactors.services

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableInteractor

class ObserveServicesInfoNoticeInteractor @Inject constructor(
        private val observeServices: ObserveServicesInteractor
) : ObservableInteractor<String?>() {

    override fun createFlow(): Flow<String?> {
        observeServices()
        return observeServices.flow.map { it.noticeOrNull() }
    }
}

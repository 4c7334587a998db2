/*
 * Exposes the repository's MACD web view process state as a flow. It returns
 * macdRepository.state() unchanged, with no mapping, filtering or dispatcher choice of its own.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.domain.base.interactors.ObservableInteractor
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class ObserveMacdWebStateInteractor @Inject constructor(
    private val macdRepository: ServicesMacdRepository
) : ObservableInteractor<MacdWebViewProcessState>() {

    override fun createFlow(): Flow<MacdWebViewProcessState> {
        return macdRepository.state()
    }
}

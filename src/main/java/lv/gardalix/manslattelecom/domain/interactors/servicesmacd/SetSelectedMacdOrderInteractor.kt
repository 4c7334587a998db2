/*
 * Records which MACD order type was selected by passing it to the repository's state setter on the
 * IO dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class SetSelectedMacdOrderInteractor @Inject constructor(
    private val macdRepository: ServicesMacdRepository
) : ParameterizedInteractor<SetSelectedMacdOrderInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        macdRepository.setStateMacdOrderSelected(params.order)
    }

    /**
     * Holds a single non-null MacdOrderType. The interactor forwards it as it is, with no
     * validation or mapping, so any rules about allowed order types live in the repository.
     */
    data class Params(val order: MacdOrderType)
}

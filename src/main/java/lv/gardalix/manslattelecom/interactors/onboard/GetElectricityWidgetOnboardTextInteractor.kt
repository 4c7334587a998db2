/*
 * Fetches one onboarding text from ElectricityOnboardRepository. The caller picks the text with a
 * WidgetOnboardRepositoryTextKey in Params, and doWork hands that key to getText and returns its
 * String as is.
 */
package lv.gardalix.manslattelecom.interactors.onboard

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository
import lv.gardalix.manslattelecom.repository.onboarding.WidgetOnboardRepositoryTextKey

class GetElectricityWidgetOnboardTextInteractor @Inject constructor(
    private val onboardRepository: ElectricityOnboardRepository
) : ReturnParameterizedInteractor<GetElectricityWidgetOnboardTextInteractor.Params, String>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): String {
        return onboardRepository.getText(params.key)
    }

    /**
     * Params carries only the key, so two Params with the same key are equal as data classes.
     */
    data class Params(val key: WidgetOnboardRepositoryTextKey)

}

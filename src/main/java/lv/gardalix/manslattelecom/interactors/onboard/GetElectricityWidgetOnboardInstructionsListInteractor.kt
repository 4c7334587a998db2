package lv.gardalix.manslattelecom.interactors.onboard

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository

class GetElectricityWidgetOnboardInstructionsListInteractor @Inject constructor(
    private val onboardRepository: ElectricityOnboardRepository
) : ReturnInteractor<Any>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns Any, so callers must cast the result themselves. The type of the instructions is not
     * fixed here.
     */
    override suspend fun doWork(): Any {
        return onboardRepository.getInstructions()
    }

}

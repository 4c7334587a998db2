/*
 * Wraps ElectricityOnboardRepository.getInstructions as a ReturnInteractor that yields the
 * onboarding instruction list; doWork forwards the call unchanged, with no filtering or caching
 * here.
 */
package lv.gardalix.manslattelecom.interactors.onboard

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository

class GetElectricityWidgetOnboardInstructionsListInteractor @Inject constructor(
    private val onboardRepository: ElectricityOnboardRepository
) : ReturnInteractor<List<String>>() {

    /**
     * Uses the IO dispatcher from kotlinx.coroutines, which suits blocking reads like the
     * repository call in doWork.
     */
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): List<String> {
        return onboardRepository.getInstructions()
    }

}

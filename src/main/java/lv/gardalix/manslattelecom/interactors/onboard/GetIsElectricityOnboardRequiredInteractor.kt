/*
 * Asks ElectricityOnboardRepository whether the electricity onboarding is still required and
 * returns its Boolean unchanged through ReturnInteractor. The decision itself is made inside the
 * repository's isOnboardRequired.
 */
package lv.gardalix.manslattelecom.interactors.onboard

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository

class GetIsElectricityOnboardRequiredInteractor @Inject constructor(
    private val onboardRepository: ElectricityOnboardRepository
) : ReturnInteractor<Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Boolean {
        return onboardRepository.isOnboardRequired()
    }

}

/*
 * Streams the TV campaign ids that match the current user and switches the source whenever the
 * user changes. Repeated equal users are dropped first. transformLatest then cancels the stream
 * for the previous user and forwards the new one, so only ids for the latest user come out. A real
 * customer number is passed to the repository, and every other case asks with null.
 */
package lv.gardalix.manslattelecom.domain.interactors.tvcampaigns

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

import lv.gardalix.manslattelecom.domain.base.interactors.ObservableInteractor
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.repositories.tvcampaigns.TVCampaignIdsRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class ObserveTVCampaignIdsInteractor @Inject constructor(
    private val tvCampaignIdsRepository: TVCampaignIdsRepository,
    private val userRepository: UserRepository,
) : ObservableInteractor<TVCampaignIdsModel>() {

    override fun createFlow(): Flow<TVCampaignIdsModel> {
        return userRepository.observeUser()
            .distinctUntilChanged()
            .transformLatest { user ->
                // Guests and users without an active customer number get the generic campaign ids
                emitAll(
                    when {
                        // Checked first, so a guest gets the null request even when its
                        // activeCustomerNr is non-zero.
                        user.isGuest -> tvCampaignIdsRepository.observeTVCampaignIds(null)
                        // Zero counts as no customer number: a non-guest with activeCustomerNr 0
                        // falls to the else branch and gets the null request.
                        user.activeCustomerNr != 0L -> tvCampaignIdsRepository.observeTVCampaignIds(
                            user.activeCustomerNr
                        )
                        else -> tvCampaignIdsRepository.observeTVCampaignIds(null)
                    }
                )
            }
    }
}

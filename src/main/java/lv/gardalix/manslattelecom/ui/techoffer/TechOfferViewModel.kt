/*
 * Keeps the tech offer screen state and moves it between TechOfferViewState steps. setInitialData
 * builds a fresh state from the given offer and the remote credit-check flag. getSavedCreditLimit,
 * openGift and closeGift each copy the current state, changing only the step and one field.
 */
package lv.gardalix.manslattelecom.ui.techoffer

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.ui.techoffer.models.LocalizedTechOfferGift
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset

class TechOfferViewModel @Inject constructor(
    private val getActiveCustomerNrInteractor: GetActiveCustomerNrInteractor,
    private val specialOfferDataManager: SpecialOfferDataManager,
    private val remoteConfigManager: RemoteConfigManager
) : BaseViewModel<TechOfferViewData>() {

    override fun defaultState(): TechOfferViewData {
        return TechOfferViewData(
            TechOfferViewState.DefaultState,
            null,
            null,
            null,
            false
        )
    }

    fun setInitialData(techOffer: TechOfferAsset?) {
        // Read once here. A later change in remote config reaches the screen only when
        // setInitialData runs again, which also clears any credit limit and gift.
        val showCreditCheck = remoteConfigManager.getIsCreditCheckAllowed()
        newState {
            TechOfferViewData(
                TechOfferViewState.InitialData,
                techOffer,
                null,
                null,
                showCreditCheck
            )
        }
    }

    fun getSavedCreditLimit() {
        viewModelScope.launch {
            val customerNr = getActiveCustomerNrInteractor()
            // This is a cache lookup with no calculation. When nothing is stored, creditLimit
            // becomes null while the step still switches to CreditLimit.
            val cachedCreditLimit = specialOfferDataManager.getCalculatedCreditLimit(customerNr)?.data
            newState {
                copy(
                    state = TechOfferViewState.CreditLimit,
                    creditLimit = cachedCreditLimit
                )
            }
        }
    }

    fun openGift(gift: LocalizedTechOfferGift) {
        newState {
            copy(
                state = TechOfferViewState.Gift,
                selectedGift = gift
            )
        }
    }

    fun closeGift() {
        newState {
            // Closing always returns to InitialData, even if the step was CreditLimit before. A
            // loaded creditLimit stays in the state.
            copy(
                state = TechOfferViewState.InitialData,
                selectedGift = null
            )
        }
    }

}

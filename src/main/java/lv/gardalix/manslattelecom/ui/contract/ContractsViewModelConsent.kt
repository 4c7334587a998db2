/*
 * Builds a consent update that opts the given consent name into all four channels (SMS, push, app
 * and email) at once and passes it to the view model's patchContractConsent.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentChannels
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentItem

suspend fun ContractsViewModel.sendConsentUpdate(consentName: String) {
    var contractConsentData = ContractConsentData(
        consents = listOf(
            ContractConsentItem(
                consentName = consentName,
                consentMethods = ContractConsentChannels(
                    smS = true,
                    push = true,
                    app = true,
                    email = true
                )
            )
        )
    )

    // Suspends until patchContractConsent returns; the request holds only this one consent, so no
    // other consent is part of it.
    patchContractConsent(params = contractConsentData)
}

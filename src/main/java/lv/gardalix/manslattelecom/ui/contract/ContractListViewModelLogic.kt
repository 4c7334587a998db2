package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.ContractAmendmentModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsWarningModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningModel
import lv.gardalix.manslattelecom.ui.contract.model.AmendmentButtonItem
import lv.gardalix.manslattelecom.ui.contract.model.AmendmentLinkItem
import lv.gardalix.manslattelecom.ui.contract.model.ContractAmendmentListItem

/**
 * Prepares bundles and contract that are not approved
 */
fun processNotApprovedBundles(bundles: List<ContractBundleModel>, generalWarnings: List<WarningModel>): List<ContractBundleModel> {
    val hasGeneralWarnings = generalWarnings.isNotEmpty()
    // Bundles are changed in place and the same list is returned, so anyone holding it sees the
    // new warning and enabled values.
    bundles.forEachIndexed { index, bundleModel ->
        bundleModel.warning = if (!hasGeneralWarnings) { //In case general warnings does not exits, then find first non-manual contract level warning
            bundleModel.contractList
                .flatMap { it.warnings }
                .map { ContractsWarningModel.from(it) }
                .firstOrNull { !it.manual }
        } else { //If there are general warnings, then add it only to first bundle!
            if (index == 0) generalWarnings
                .map { ContractsWarningModel.from(it) }
                .firstOrNull()
            else null
        }

        // With general warnings every bundle's contracts are disabled, even in bundles after the
        // first that got no warning.
        if (hasGeneralWarnings || bundleModel.warning != null) {
            bundleModel.contractList.forEach { contract -> //If general or contract level warning exists - contracts can't be started
                contract.enabled = false
            }
        } else {
            when {
                // A primary contract wins over the all-available rule: only the first primary is
                // enabled, and the other contracts keep their previous enabled value.
                bundleModel.contractList.any { it.isPrimaryContract } -> { //If bundle has primary contract, then enable it
                    val contract = bundleModel.contractList.firstOrNull { it.isPrimaryContract }
                    contract?.enabled = true
                }
                // When neither branch matches, enabled is left as it was rather than set to false.
                bundleModel.contractList.all { it.availableForAccept } -> { //If all contacts in bundle can be started, then enable all of them
                    bundleModel.contractList.forEach { contractModel ->
                        contractModel.enabled = true
                    }
                }
            }
        }
    }
    return bundles
}

fun getContractsAmendmentListItems(amendments: List<ContractAmendmentModel>): List<ContractAmendmentListItem> {
    val result = mutableListOf<ContractAmendmentListItem>()
    amendments.forEach { amendment -> result.add(AmendmentLinkItem(amendment, false)) }
    //Last item into amendments list is button. Button should always be into last item!
    result.add(prepareOpenMessagesButtonView())
    return result
}

private fun prepareOpenMessagesButtonView(): AmendmentButtonItem {
    return AmendmentButtonItem(
        text = R.string.contract_contracts_new_message_description,
        hasContract = true
    )
}

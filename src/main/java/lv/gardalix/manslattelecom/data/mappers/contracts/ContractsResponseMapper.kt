/*
 * Converts the contracts list response into a ContractsModel state: a Data value holding contract
 * bundles and orders, or an Empty, ServerError, UserDataMismatch or Error state chosen from the
 * response status. Bundles are split into not-approved, approved and inactive groups, and each
 * contract inside a bundle goes through the contract mapper.
 */
package lv.gardalix.manslattelecom.data.mappers.contracts

import lv.gardalix.manslattelecom.data.mappers.warning.toWarningModel
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.ContractBundleResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractBundlesSortedResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsApprovedResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsResponse
import lv.gardalix.manslattelecom.data.responses.contracts.OrderResponse
import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundlesSortedModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsApprovedGroup
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsApprovedModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.OrderModel

fun ContractsResponse.toContractsModel(): ContractsModel {
    // Error and RequestDuplicate both collapse to Error, and LegalReasons becomes
    // UserDataMismatch; with no else branch, a new ResponseStatus value must get its own case
    // here.
    return when (status) {
        ResponseStatus.Success -> {
            // A Success response without data is treated the same as an Empty status.
            data?.toContractsModelData() ?: ContractsModel.Empty
        }

        ResponseStatus.Empty -> ContractsModel.Empty
        ResponseStatus.ServerError -> ContractsModel.ServerError
        ResponseStatus.LegalReasons -> ContractsModel.UserDataMismatch
        ResponseStatus.Error -> ContractsModel.Error
        ResponseStatus.RequestDuplicate -> ContractsModel.Error
    }
}

private fun ContractsDataResponse.toContractsModelData(): ContractsModel.Data {
    // Contracts and orders are mapped independently; orders are not linked to bundles here even
    // though both carry an order number.
    return ContractsModel.Data(contracts.toContractBundlesSortedModel(),
        ordersList.map { it.toOrderModel() })
}

private fun ContractBundlesSortedResponse.toContractBundlesSortedModel(): ContractBundlesSortedModel {
    // Approved and inactive groups share the same group mapper; response-level errors become
    // general warnings, separate from the per-contract warnings.
    return ContractBundlesSortedModel(
        notApproved = notApproved.map { it.toContractBundleModel() },
        approved = approved.map { it.toContractsApprovedModel() },
        inactive = inactive.map { it.toContractsApprovedModel() },
        generalWarnings = errors.map { it.toWarningModel() }
    )
}

private fun ContractBundleResponse.toContractBundleModel(): ContractBundleModel {
    return ContractBundleModel(
        hasSalesforceDebt = hasSalesforceDebt,
        isSalesforceBundle = isSalesforceBundle,
        orderNumber = orderNumber,
        contractList = contractList.map { it.toContractModel() }
    )
}

private fun ContractsApprovedResponse.toContractsApprovedModel(): ContractsApprovedModel {
    return ContractsApprovedModel(
        group = ContractsApprovedGroup.from(this.group),
        contractBundles = this.contractBundles.map { it.toContractBundleModel() },
        termsOfUse = this.termsOfUse
    )
}

private fun OrderResponse.toOrderModel(): OrderModel {
    // isChangeable is filled from the response's isChangable; the other order fields are copied
    // one to one.
    return OrderModel(
        contactPhoneNumber = contactPhoneNumber,
        duration = duration,
        finish = finish,
        installationAddress = installationAddress,
        installationPostalAddress = installationPostalAddress,
        isChangeable = isChangable,
        notes = notes,
        orderNumber = orderNumber,
        start = start
    )
}

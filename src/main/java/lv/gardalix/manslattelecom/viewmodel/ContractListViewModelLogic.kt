/*
 * Helpers that turn contract data into list items and pick approval actions. processContractList
 * moves contracts that aren't approved ahead of approved ones. It sets availableForAccept flags
 * when none is set, then clears the flag on a lone split-payment contract. getContractListItems
 * wraps that result and marks the last item of each section. These steps change the Contract
 * objects in place, so the caller's instances change too. Other functions map rights, identity and
 * approval state to actions. isValidIdentity checks a validation response against the customer's
 * personal code.
 */
package lv.gardalix.manslattelecom.viewmodel

import io.reactivex.Single

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager
import lv.gardalix.manslattelecom.manager.data.ValidationDataManager
import lv.gardalix.manslattelecom.model.common.AccountAccess
import lv.gardalix.manslattelecom.model.common.Customer
import lv.gardalix.manslattelecom.model.contract.AmendmentButtonItem
import lv.gardalix.manslattelecom.model.contract.AmendmentLinkItem
import lv.gardalix.manslattelecom.model.contract.ContactInfo
import lv.gardalix.manslattelecom.model.contract.ContentType
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.model.contract.ContractAmendment
import lv.gardalix.manslattelecom.model.contract.ContractAmendmentListItem
import lv.gardalix.manslattelecom.model.contract.ContractListItem
import lv.gardalix.manslattelecom.model.contract.ContractStatus
import lv.gardalix.manslattelecom.model.contract.PersonalData
import lv.gardalix.manslattelecom.model.contract.ValidateResponse
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalAction
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalActionFetchPdf
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalActionNone
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalActionShowCommercial
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalRequestAction
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalRequestActionApprove
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalRequestActionNoIdentification
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalRequestActionNoRights
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalState

import timber.log.Timber

fun getContractListItems(contracts: List<Contract>): List<ContractListItem> {
    // Example: an approved electricity contract, one not approved, and an approved other contract
    // sort with the unapproved one first. It gets lastItem as the last one not approved, and the
    // approved electricity contract gets it as the last approved electricity item.
    val newList = processContractList(contracts).map {
        ContractListItem(it, false)
    }

    // Set last items flag for pending and approved contract lists
    newList.lastOrNull { it.contract.status != ContractStatus.APPROVED }?.lastItem = true
    newList.lastOrNull { it.contract.status == ContractStatus.APPROVED && it.contract.contentType == ContentType.ELECTRICITY }?.lastItem = true

    return newList
}

/**
 * Rights are checked before identification, so a user lacking both gets NoRights.
 */
fun toContractApprovalRequestAction(
    contract: Contract,
    hasRights: Boolean,
    identification: Boolean
): ContractApprovalRequestAction =
    when {
        !hasRights -> ContractApprovalRequestActionNoRights()
        !identification -> ContractApprovalRequestActionNoIdentification(contract)
        else -> ContractApprovalRequestActionApprove(contract)
    }

fun processContractList(contracts: List<Contract>): List<Contract> {
    Timber.d("Processing contracts list")

    val sortedList = getSortedContractList(contracts)

    // The flag patch runs before the split-payment check, so a flag it sets can still be cleared
    // there.
    if (isFixNeeded(sortedList)) {
        applyTemporaryFix(sortedList)
    }

    checkForSplitPaymentError(sortedList)

    return sortedList
}

/**
 * Only a one-contract list is affected: if that contract is an acceptable split payment, it
 * becomes not acceptable; two or more contracts stay unchanged.
 */
fun checkForSplitPaymentError(contracts: List<Contract>) {
    Timber.d("Checking for split payment error")

    if (contracts.size == 1) {
        val anyIsSplitPayment =
            contracts.any { it.availableForAccept && it.contentType == ContentType.SPLIT_PAYMENT }

        if (anyIsSplitPayment) {
            contracts.first().availableForAccept = false
        }
    }
}

/**
 * Runs only when no contract is acceptable. If all head and electricity contracts are approved,
 * every other type becomes acceptable; otherwise head and electricity contracts do.
 */
fun applyTemporaryFix(list: List<Contract>) {
    Timber.d("Applying temporary fix for AvailableForAccept field")

    if (areAllContractsApproved(list)) {
        setAllSubcontractsToAvailableForAccept(list)
    } else {
        setAllContractsToAvailableForAccept(list)
    }
}

/**
 * An empty list needs no fix.
 */
fun isFixNeeded(contracts: List<Contract>): Boolean {
    Timber.d("Checking if fix needed")

    // The fix applies only when no contract is marked as available for accept
    return contracts.isNotEmpty() && contracts.none { it.availableForAccept }
}

fun setAllSubcontractsToAvailableForAccept(
    contracts:
    List<Contract>
) {
    Timber.d("Setting all subcontracts available for accept")

    contracts.filter {
        it.contentType != ContentType.HEAD_CONTRACT
                && it.contentType != ContentType.ELECTRICITY
    }
        .forEach { it.availableForAccept = true }
}

fun setAllContractsToAvailableForAccept(contracts: List<Contract>) {
    Timber.d("Setting all contracts available for accept")

    contracts.filter {
        it.contentType == ContentType.HEAD_CONTRACT
                || it.contentType == ContentType.ELECTRICITY
    }
        .forEach { it.availableForAccept = true }
}

/**
 * Keeps the original order within each group and returns a new list, though the Contract objects
 * are shared.
 */
fun getSortedContractList(contracts: List<Contract>): kotlin.collections.List<Contract> {
    Timber.d("Sorting contracts list")

    val list1 =
        contracts.filter { it.status != ContractStatus.APPROVED }
    val list2 =
        contracts.filter { it.status == ContractStatus.APPROVED }

    return list1 + list2
}

/**
 * Both checks pass on empty groups, so a list with no head or electricity contracts returns true.
 */
fun areAllContractsApproved(contracts: List<Contract>): Boolean {
    val allHeadContractsSigned = contracts.filter { it.contentType == ContentType.HEAD_CONTRACT }
        .all { !it.isNotApproved }
    val noElectricityContractsAreSigned = contracts.filter { it.contentType == ContentType.ELECTRICITY }
        .none { it.isNotApproved }

    return allHeadContractsSigned && noElectricityContractsAreSigned
}

fun determineContractApprovalAction(
    newState: ContractApprovalState,
    customer: Customer
): ContractApprovalAction {
    // With no contract the action is None. A head contract of a non-business customer whose
    // commercial step isn't done shows the commercial first; otherwise the PDF is fetched.
    return if (newState.contract != null) {
        if (shouldProcessPermissions(customer, newState)) {
            ContractApprovalActionShowCommercial(newState.contract)
        } else {
            ContractApprovalActionFetchPdf(newState.contract)
        }
    } else {
        ContractApprovalActionNone()
    }
}

fun hasOwnerRights(customer: Customer): Boolean {
    Timber.d("Checking if user has owner rights")

    return customer.accountList
        .any { it.access.accessType == AccountAccess.AccessType.OWNER }
}

/**
 * Missing data or identity gives false; otherwise the identity's persCode must equal
 * customerPersCode.
 */
fun isValidIdentity(customerPersCode: String, validateResponse: ValidateResponse): Boolean {
    return validateResponse.data
        ?.run { identity?.let { customerPersCode == it.persCode } }
        ?: false
}

fun isValidIdentity(
    authConfigurationManager: AuthConfigurationManager,
    validationDataManager: ValidationDataManager,
    customerPersCode: String
): Single<Boolean> {
    // Fetches the access token, then the validation data, and maps the response through the
    // overload above; an error from either call ends the Single with that error.
    return authConfigurationManager.accessToken
        .flatMap { accessToken ->
            validationDataManager.getValidationData("", accessToken)
        }.flatMap { validateResponse: ValidateResponse ->
            Single.just(isValidIdentity(customerPersCode, validateResponse)) }
}

/**
 * Gives the first contact marked primary, or null when none is.
 */
fun getContactInfo(personalData: PersonalData): ContactInfo? =
    personalData.listOfContacts.firstOrNull { it.isPrimary }

fun shouldProcessPermissions(customer: Customer, state: ContractApprovalState): Boolean =
    state.contract?.contentType == ContentType.HEAD_CONTRACT
            && !customer.isBusinessType
            && !state.commercialDone

/**
 * Each amendment becomes a link item, and one open-messages button always comes last, so an empty
 * input still yields one item.
 */
fun getContractsAmendmentListItems(contractsAmendments: List<ContractAmendment>): List<ContractAmendmentListItem> {
    return mutableListOf<ContractAmendmentListItem>().apply {
        contractsAmendments.forEach { amendment ->
            add(AmendmentLinkItem(amendment, false))
        }

        add(prepareOpenMessagesButtonView())
    }.toList()
}

private fun prepareOpenMessagesButtonView(): AmendmentButtonItem {
    return AmendmentButtonItem(
        R.string.contract_amendment_new_message_description,
        R.string.contract_amendment_button_Title,
        R.drawable.material_icon_create,
        true
    )
}

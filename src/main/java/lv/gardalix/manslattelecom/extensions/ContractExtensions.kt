/*
 * Turns a contract's status and content type into user-facing text from string resources. Values
 * without a mapping fall back to the raw text the model carries.
 */
package lv.gardalix.manslattelecom.extensions

import android.content.Context

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.ContractContentType
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractStatus

fun ContractModel.getLocalizedStatus(context: Context): String {
    // Only the five listed statuses are translated; any other status returns statusRaw unchanged,
    // so new server values still show something.
    return when (status) {
        ContractStatus.Approved -> context.getString(R.string.contract_confirmed)
        ContractStatus.NotApproved -> context.getString(R.string.contract_not_confirmed)
        ContractStatus.Canceled -> context.getString(R.string.contract_status_canceled)
        ContractStatus.Invalid -> context.getString(R.string.contract_status_invalid)
        ContractStatus.InvalidWithoutApproval -> context.getString(R.string.contract_status_invalid_without_approval)
        else -> statusRaw
    }
}

fun ContractModel.getLocalizedContentType(context: Context): String {
    // Same pattern: the four known content types get a resource string, and any other value
    // returns contentTypeRaw.
    return when (contentType) {
        ContractContentType.HeadContract -> context.getString(R.string.contract_content_type_contract)
        ContractContentType.Attachment -> context.getString(R.string.contract_content_type_attachment)
        ContractContentType.Electricity -> context.getString(R.string.contract_content_type_electricity)
        ContractContentType.SplitPayment -> context.getString(R.string.contract_content_type_split_payment)
        else -> contentTypeRaw
    }
}

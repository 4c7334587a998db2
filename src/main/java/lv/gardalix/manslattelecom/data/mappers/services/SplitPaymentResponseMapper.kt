/*
 * Maps a split-payment API response to a SplitPaymentsModel. The status picks data, no data or an
 * error, and on success each entry in listOfCreditDetails becomes one SplitPayment with its fields
 * copied one to one.
 */
package lv.gardalix.manslattelecom.data.mappers.services

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.services.SplitPaymentItem
import lv.gardalix.manslattelecom.data.responses.services.SplitPaymentResponse
import lv.gardalix.manslattelecom.data.responses.services.SplitPaymentResponseData
import lv.gardalix.manslattelecom.domain.models.services.SplitPayment
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel

/**
 * The when has no else branch, so any new ResponseStatus value has to be handled here. A Success
 * without a data body gives NoData, the same as Empty.
 */
internal fun SplitPaymentResponse.toSplitPaymentsModel() = when (status) {
    ResponseStatus.Success -> data?.toSplitPaymentsModelData() ?: SplitPaymentsModel.NoData

    ResponseStatus.RequestDuplicate,
    ResponseStatus.LegalReasons,
    ResponseStatus.ServerError,
    ResponseStatus.Error -> SplitPaymentsModel.Error

    ResponseStatus.Empty -> SplitPaymentsModel.NoData
}

/**
 * Payments keep the order of the response list, and an empty list gives Data with no payments
 * rather than NoData.
 */
private fun SplitPaymentResponseData.toSplitPaymentsModelData() = SplitPaymentsModel.Data(
    splitPayments = listOfCreditDetails.map { it.toSplitPayment() }
)

/**
 * name is always null here, because the response item has no matching field to map.
 */
private fun SplitPaymentItem.toSplitPayment() = SplitPayment(
    amountLeft = amountLeft,
    amountPaid = amountPaid,
    contractGUID = contractGUID,
    endDate = endDate,
    firstPayment = firstPayment,
    installment = installment,
    monthlyPayment = monthlyPayment,
    monthsLeft = monthsLeft,
    monthsTotal = monthsTotal,
    orderNo = orderNo,
    startDate = startDate,
    name = null,
)

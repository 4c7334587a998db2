@file:JvmName("BillDetailResponseKt")

package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.data.utils.DateFormatUtils
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo

import org.joda.time.DateTime

/**
 * Converts from BillDetailData to PaymentBaseInfo.
 */
fun BillDetailData.toPaymentBaseInfo(consolidatedNr: String) = PaymentBaseInfo(
    consolidatedNr,
    toBePaid.toFloatOrNull() ?: 0f,
    accountNo.toString(),
    clientNo.toString()
)

/**
 * Get bill generation date-time as a [DateTime] from [BillDetailData].
 * @return [DateTime] object.
 */
fun BillDetailData.getBillGenDateTime() =
    DateFormatUtils.getDateFromIso8601(billGenDate)

/**
 * Get bill paid date-time as a [DateTime] from [BillDetailData].
 * @return [DateTime] object or null if there is no date set for last payment.
 */
fun BillDetailData.getBillPaidDateTime() =
    lastPaymentDate?.let { DateFormatUtils.getDateFromIso8601(it) }

/**
 * Get bill due date-time as a [DateTime] from [BillDetailData].
 * @return [DateTime] object.
 */
fun BillDetailData.getBillDueDateTime() =
    DateFormatUtils.getDateFromIso8601(billDueDate)

/**
 * Check if bill was paid based on payment status of [BillDetailData].
 * @return `true` if bill was paid.
 */
fun BillDetailData.isBillPaid() =
    PaymentStatus.from(status) == PaymentStatus.PAID

/**
 * Check if bill is payable based on payment status of [BillDetailData].
 * @return `true` if bill is payable.
 */
fun BillDetailData.isBillUnpaid() =
    PaymentStatus.from(status) == PaymentStatus.UNPAID

/**
 * Check if bill was reserved based on payment status of [BillDetailData].
 * @return `true` if bill was reserved.
 */
fun BillDetailData.isBillReserved() =
    PaymentStatus.from(status) == PaymentStatus.RESERVED

/*
 * Adds derived views to BillDetailData: the generation, due and last payment date strings are
 * parsed as ISO 8601 through DateFormatUtils into Joda DateTime values, and the status string is
 * mapped through PaymentStatus.from for the paid, unpaid and reserved checks, each call parsing
 * afresh.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

import lv.gardalix.manslattelecom.model.bill.PaymentStatus
import lv.gardalix.manslattelecom.util.DateFormatUtils
import org.joda.time.DateTime

fun BillDetailData.getBillGenDateTime(): DateTime =
    DateFormatUtils.getDateFromIso8601(this.billGenDate)

/**
 * Yields null when no payment date is set, so the parser only ever sees a present value.
 */
fun BillDetailData.getBillPaidDateTime(): DateTime? = this.lastPaymentDate?.let {
    DateFormatUtils.getDateFromIso8601(it)
}

fun BillDetailData.getBillDueDateTime(): DateTime =
    DateFormatUtils.getDateFromIso8601(this.billDueDate)

fun BillDetailData.isBillPaid(): Boolean =
    PaymentStatus.from(this.status) == PaymentStatus.PAID

fun BillDetailData.isBillUnpaid(): Boolean =
    PaymentStatus.from(this.status) == PaymentStatus.UNPAID

fun BillDetailData.isBillReserved(): Boolean =
    PaymentStatus.from(this.status) == PaymentStatus.RESERVED

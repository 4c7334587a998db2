/*
 * Carries a bill's payment status, due date and nullable paid time as a BillDetailBaseData
 * subtype.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus

import org.joda.time.DateTime

data class BillDetailTopData(
    val status: PaymentStatus,
    val dueDate: DateTime,
    val paidDateTime: DateTime?
): BillDetailBaseData()

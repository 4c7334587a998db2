/*
 * Mutable holder for one advance document: account and document numbers are Longs, payments are
 * BillListItemPayment entries, and mode, dates and amount are strings; everything defaults to
 * zero, empty text or an empty list.
 */
package lv.gardalix.manslattelecom.ui.advance_document

import lv.gardalix.manslattelecom.network.bills.model.list.BillListItemPayment

class AdvanceDocument {
    var accountNo: Long = 0
    var controlDigit: Long = 0
    var docNo: Long = 0
    var docType: Long = 0
    var status: String = ""
    var payments: List<BillListItemPayment> = emptyList()
    var mode: String = ""
    var docDate: String = ""
    var dueDate: String = ""
    var amount: String = ""
    var paymentDate: String = ""
    var orderNo: String = ""
    var commissionBillNo: String = ""
}

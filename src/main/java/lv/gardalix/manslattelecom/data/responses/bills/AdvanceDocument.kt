/*
 * Plain model of one advance document and its payments; numeric fields start at zero and text
 * fields start empty.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class AdvanceDocument {
    var accountNo = 0L
    var controlDigit = 0L
    var docNo = 0L
    var docType = 0L
    var status = ""
    var payments = listOf<BillListItemPayment>()
    var mode: String = ""
    var docDate: String = ""
    var dueDate: String = ""
    var amount: String = ""
    var paymentDate: String = ""
    var orderNo: String = ""
    var commissionBillNo: String = ""
}

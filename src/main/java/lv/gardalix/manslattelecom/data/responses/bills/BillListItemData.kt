/*
 * Holds one listed bill, with amounts and dates kept as raw strings that BillListItemModel parses
 * later.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillListItemData {
    var clientNo: Long = 0
    var payments: List<BillListItemPayment> = listOf()
    var billGroupId: Long = 0
    var tax: String = ""
    var status: String = ""
    /**
     * Copied unchanged into BillListItemModel.dueDays when a bill model is built.
     */
    var overDueDays: Int = 0
    var currentCharges: String = ""
    var toBePaid: String = ""
    var billGenDate: String = ""
    var dueDate: String = ""
    var controlDigit: Long = 0
    var consolidatedInvoiceNo: Long = 0 // this is actually bill number
    var invoiceTypeId: Long = 0
    var invoiceStartDate: String = ""
    var invoiceStopDate: String = ""
    var paidAmount: String = ""
    var amount: String = ""
    var lastPaymentDate: String = ""
    var billableAccountNo: Long = 0
    /**
     * Compared exactly against "Credit" to choose between the CREDIT and BILL payable types.
     */
    var invoiceSubType: String = ""
}

/*
 * Holds balances as text and the list of advance documents.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class AdvanceDocumentData {
    var balance: String = "0.00"
    var sinBalance: String = "0.00"
    var totalUnpaid: String = "0.00"
    var slips: List<AdvanceDocument> = listOf()
}

/*
 * Holds the installment total and its rows, which are empty by default.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailInstallment {
    var total: String = ""
    var rows: List<BillDetailInstallmentRow> = listOf()
}

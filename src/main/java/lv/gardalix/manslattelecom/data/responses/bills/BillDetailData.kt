/*
 * Holds a full bill detail: header fields, the per-address charge tree, installments, other rows
 * and summed totals. All amounts and dates are kept as text, not numbers.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailData {
    var accountNo: Long = 0
    var clientNo: Long = 0
    var overDueDays: Int = 0
    var status: String = ""
    var client: String = ""
    var toBePaid: String = ""
    var billNo: String = ""
    var billGenDate: String = ""
    var billDueDate: String = ""
    /**
     * Nullable unlike most text fields here, so readers must handle null as well as the empty
     * default.
     */
    var lastPaymentDate: String? = ""
    var addresses: List<BillDetailAddress> = listOf()
    var installments: BillDetailInstallment = BillDetailInstallment()
    var other: List<BillDetailOther> = listOf()
    var totalTaxableSum: String = ""
    var totalNonTaxableSum: String = ""
    var totalTaxSum: String = ""
    var totalInstallmentSum: String? = ""
    var totalAdvanceSum: String = ""
    var totalSum: String = ""
}

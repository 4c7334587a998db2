/*
 * Holds one installment row with display flags and text totals. Unlike the charge rows, its
 * description is never null.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailInstallmentRow {
    var boldFlag: Boolean = false
    var hasDiscount: Boolean = false
    var hasDiscountExpired: Boolean = false
    var isNew: Boolean = false
    var originalTotal: String? = null
    var title: String = ""
    var total: String = ""
    var description: String = ""
}

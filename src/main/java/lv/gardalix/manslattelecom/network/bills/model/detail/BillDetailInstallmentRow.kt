/*
 * Mutable holder for one installment row of bill details: strings start empty, flags start false,
 * and originalTotal starts as null.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

class BillDetailInstallmentRow {
    var title: String = ""
    var total: String = ""
    var isNew: Boolean = false
    var description: String = ""
    var boldFlag: Boolean = false
    var hasDiscount: Boolean = false
    var hasDiscountExpired: Boolean = false
    var originalTotal: String? = null
}

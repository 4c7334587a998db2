/*
 * Mutable holder for another kind of bill detail entry; unlike the installment row, total may be
 * null, though it starts as an empty string.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

class BillDetailOther {
    var title: String = ""
    var total: String? = ""
    var description: String = ""
    var boldFlag: Boolean = false
    var hasDiscount: Boolean = false
    var hasDiscountExpired: Boolean = false
    var isNew: Boolean = false
    var originalTotal: String? = null
}

/*
 * Holds one detail row under a charge, with display flags and price, amount and total as text.
 * originalTotal may be null.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailAddressGroupChargeDetailRow {
    var boldFlag: Boolean = false
    var hasDiscount: Boolean = false
    var hasDiscountExpired: Boolean = false
    var isNew: Boolean = false
    var originalTotal: String? = null
    var price: String = ""
    var amount: String = ""
    var title: String = ""
    var total: String = ""
    var description: String? = ""
}

/*
 * Holds one detail line of a charge, with amounts, prices and totals kept as strings plus boolean
 * discount and newness flags.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * konkretā rinda čārdža datos
 */

class BillDetailAddressGroupChargeDetailRow {
    var title: String = ""
    var description: String? = ""
    var amount: String = ""
    var price: String = ""
    var total: String = ""
    var originalTotal: String? = null
    var isNew = false
    var hasDiscountExpired: Boolean = false
    var hasDiscount: Boolean = false
    var boldFlag: Boolean = false
}

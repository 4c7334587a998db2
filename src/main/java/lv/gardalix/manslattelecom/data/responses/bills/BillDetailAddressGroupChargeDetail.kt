package lv.gardalix.manslattelecom.data.responses.bills

/**
 * An expandable charge line: its own totals and the rows under it.
 */
class BillDetailAddressGroupChargeDetail {
    var boldFlag: Boolean = false
    var hasDiscount: Boolean = false
    var hasDiscountExpired: Boolean = false
    var isNew: Boolean = false
    var originalTotal: String? = null
    var title: String = ""
    var total: String = ""
    var description: String? = ""
    var rows: List<BillDetailAddressGroupChargeDetailRow> = listOf()
}

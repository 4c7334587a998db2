/*
 * Holds one charge line of a group: display flags, totals kept as text, an optional period
 * breakdown and detail rows.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailAddressGroupCharge {
    var boldFlag: Boolean = false
    var hasDiscount: Boolean = false
    var hasDiscountExpired: Boolean = false
    var isNew: Boolean = false
    var originalTotal: String? = null
    var packageId: Int = 0
    var total: String? = null
    /**
     * Defaults to an empty period object rather than null, though null is still accepted.
     */
    var periods: BillDetailAddressGroupChargePeriod? = BillDetailAddressGroupChargePeriod()
    var details: List<BillDetailAddressGroupChargeDetail> = listOf()
    var title: String = ""
    var description: String? = ""
}

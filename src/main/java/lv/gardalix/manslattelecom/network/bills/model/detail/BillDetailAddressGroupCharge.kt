/*
 * Holds one charge in a charge group: its totals, discount and newness flags, a period breakdown
 * and detail lines.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * otrā līmeņa paketes modelis - iekš [BillDetailAddressGroup]
 */

class BillDetailAddressGroupCharge {
    var packageId = 0
    var title: String = ""
    var description: String? = ""
    var total: String? = null
    var originalTotal: String? = null
    var isNew = false
    var hasDiscountExpired = false
    var hasDiscount = false
    var boldFlag = false

    /**
     * Starts as an empty period object but is nullable, so readers must still null-check it.
     */
    var periods: BillDetailAddressGroupChargePeriod? = BillDetailAddressGroupChargePeriod()
    var details: List<BillDetailAddressGroupChargeDetail> = emptyList()
}

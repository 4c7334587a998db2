package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * otrā grupas līmeņa modelis - čārdžu grupas informācija
 */

class BillDetailAddressGroup {
    /**
     * Gson keeps these defaults only when a field is missing from the JSON.
     */
    var chargeGroupId = 0
    var chargeGroup: String = ""
    var charges: List<BillDetailAddressGroupCharge> = emptyList()
}

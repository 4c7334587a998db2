package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * Bils datu modelis, konkretā adrese
 */

class BillDetailAddress {
    /**
     * Amounts stay as strings. groups is a LinkedHashMap, so its entries keep insertion order.
     */
    var lowestLvlId: Long = 0
    var address: String = ""
    var total: String = ""

    //iekšā ir pakešu sadalā pa grupām, kopā ar kopējo summu viss
    var groups: LinkedHashMap<String, BillDetailAddressGroup> = linkedMapOf()
}

/*
 * Holds one bill address with its total text and charge groups.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailAddress {
    var lowestLvlId: Long = 0
    var address: String = ""
    var total: String = ""
    /**
     * A LinkedHashMap keeps the groups in insertion order.
     */
    var groups: LinkedHashMap<String, BillDetailAddressGroup> = linkedMapOf()
}

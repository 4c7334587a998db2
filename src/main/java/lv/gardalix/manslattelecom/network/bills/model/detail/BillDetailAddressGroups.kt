package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * otrā līmeņa modelis - čārdžu grupas
 */

class BillDetailAddressGroups {
    /**
     * A HashMap, unlike BillDetailAddress.groups, so iteration order is not kept.
     */
    var groups = hashMapOf<String, BillDetailAddressGroup>()
}

/*
 * Pairs a period description with its list of BillDetailOther rows.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * weekly periods modelis
 */

class BillDetailAddressGroupChargePeriod {
    var description: String = ""
    var rows: List<BillDetailOther> = emptyList()
}

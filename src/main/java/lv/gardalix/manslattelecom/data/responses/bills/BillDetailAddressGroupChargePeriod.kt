/*
 * Holds a period description and its rows, using BillDetailOther for each row.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailAddressGroupChargePeriod {
    var description: String = ""
    var rows: List<BillDetailOther> = listOf()
}

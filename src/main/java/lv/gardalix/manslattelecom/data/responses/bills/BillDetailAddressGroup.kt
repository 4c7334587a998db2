/*
 * Holds one charge group of an address: its id, titles and charge lines.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailAddressGroup {
    var chargeGroupId: Int = 0
    var chargeGroupSubTitle: String? = null
    var chargeGroup: String = ""
    var charges: List<BillDetailAddressGroupCharge> = listOf()
}

/*
 * Groups one address's bill lines with its bill date and total text.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailAddressData(
    val address: String,
    val billDate: String,
    val groups: List<BillDetailAddressGroupData>,
    val total: String
) : BillDetailBaseData()

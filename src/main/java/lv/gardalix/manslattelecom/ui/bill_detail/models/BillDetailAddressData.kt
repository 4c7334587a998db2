/*
 * Holds one address's bill detail: its address, bill date, total and grouped charges, all as text.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models

data class BillDetailAddressData(
    val address: String,
    val billDate: String,
    val groups: List<BillDetailAddressGroupData>,
    val total: String
) : BillDetailBaseData()

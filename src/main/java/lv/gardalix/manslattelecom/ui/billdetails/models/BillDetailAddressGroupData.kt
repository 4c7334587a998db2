package lv.gardalix.manslattelecom.ui.billdetails.models

/**
 * Class to hold data for address groups in bill details.
 * */
data class BillDetailAddressGroupData(
    val groupId: Int,
    val groupName: String,
    val groupSubtitle: String?,
    val groupCharges: List<BillDetailAddressGroupChargeData>
)

package lv.gardalix.manslattelecom.ui.billdetails.models

/**
 * Class to hold data for charge period rows inside expanders in bill details.
 * */
data class BillDetailAddressGroupChargePeriodRowData(
    val title: Pair<Int, String>,
    val total: String,
    val originalAmount: String?,
    val hasDiscount: Boolean,
    val hasDiscountExpired: Boolean,
    val isNew: Boolean
)

package lv.gardalix.manslattelecom.ui.billdetails.models

/**
 * Class to hold period rows inside charge expanders in bill details.
 * */
data class BillDetailAddressGroupChargePeriodData(
    val description: String,
    val rows: List<BillDetailAddressGroupChargePeriodRowData>
)

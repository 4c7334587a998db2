/*
 * Groups a charge's period rows under one description text.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models

data class BillDetailAddressGroupChargePeriodData(
    val description: String,
    val rows: List<BillDetailAddressGroupChargePeriodRowData>
)

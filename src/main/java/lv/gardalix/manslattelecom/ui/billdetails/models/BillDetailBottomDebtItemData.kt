package lv.gardalix.manslattelecom.ui.billdetails.models

/**
 * Class to hold data about debt in bottom info in Bill Details.
 * */
data class BillDetailBottomDebtItemData(
    val debtValue: String,
    val debtColor: Int,
    val debtText: Int,
    val genDate: String
)

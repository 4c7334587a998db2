package lv.gardalix.manslattelecom.ui.billdetails.models

/**
 * Class to hold data for charge expanders.
 * */
data class BillDetailAddressGroupChargeExpandData(
    val title: String,
    val total: String,
    val price: String,
    val amount: String,
    val originalAmount: String?,
    val isNew: Boolean,
    val hasDiscount: Boolean,
    val hasDiscountExpired: Boolean,
    val description: String?,
    val boldFlag: Boolean
)

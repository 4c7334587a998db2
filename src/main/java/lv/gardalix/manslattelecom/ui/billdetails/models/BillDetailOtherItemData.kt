/*
 * Holds the display values for one bill line: a name, nullable current and pre-discount amounts,
 * and flags for new and discount states.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailOtherItemData(
    val name: String,
    val amount: String?,
    val originalAmount: String?,
    val isNew: Boolean,
    val hasDiscount: Boolean,
    val hasDiscountExpired: Boolean
)

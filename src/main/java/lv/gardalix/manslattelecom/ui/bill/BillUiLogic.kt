/*
 * Picks and formats the amount shown for a bill according to its payment status.
 */
package lv.gardalix.manslattelecom.ui.bill

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus
import java.util.Locale

fun getDebtOrAdvanceText(amount: Float) : String {
    // Zero yields an empty string. Other amounts use two decimals in the default locale.
    return if (amount == 0f) {
        ""
    } else {
        return String.format(Locale.getDefault(), "%.2f", amount)
    }
}

fun getBillListItemSumByStatus(item: BillListItemModel): Float {
    // Paid and reserved bills show their current charges, unpaid bills the price to pay, and any
    // other status 0.
    return when (item.paymentStatus) {
        PaymentStatus.PAID -> item.currentCharges
        PaymentStatus.RESERVED -> item.currentCharges
        PaymentStatus.UNPAID -> item.priceToPay
        else -> 0F
    }
}

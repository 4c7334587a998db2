/*
 * Groups payment methods by kind and merges them into one list on request.
 */
package lv.gardalix.manslattelecom.network.payment.model

import kotlin.collections.emptyList

import lv.gardalix.manslattelecom.network.payment.BankPaymentMethod

class PaymentMethods(
    var banks: List<BankPaymentMethod> = emptyList(),
    var cards: List<CardPaymentMethod> = emptyList(),
    var external: List<ExternalPaymentMethod> = emptyList()
) {
    /**
     * Joins banks, then cards, then external into a new list; for example, 2 banks, 1 card and no
     * external give 3 items.
     */
    fun all(): List<PaymentMethod> {
        val all = listOf(banks, cards, external)
        return all.flatten()
    }
}

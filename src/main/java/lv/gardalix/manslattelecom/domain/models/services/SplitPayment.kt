/*
 * Holds one split-payment record as a serializable data class, with a check on whether three of
 * its nullable fields are set.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel

@Serializable
data class SplitPayment(
    val amountLeft: Double?,
    val amountPaid: Double,
    val contractGUID: String?,
    val endDate: String,
    val firstPayment: Double,
    val installment: Double?,
    val monthlyPayment: Double?,
    val monthsLeft: Int,
    val monthsTotal: Int?,
    val orderNo: String,
    val startDate: String,
    var name: MultiLanguageStringModel?
) {

    /**
     * True only when monthlyPayment, monthsTotal and installment are all non-null; amountLeft,
     * contractGUID and name may still be null.
     */
    fun isValid(): Boolean {
        return monthlyPayment != null && monthsTotal != null && installment != null
    }
}

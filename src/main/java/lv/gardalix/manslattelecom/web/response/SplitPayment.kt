/*
 * Describes one split-payment credit: amounts paid and left, month counts, and start and end dates
 * kept as strings.
 */
package lv.gardalix.manslattelecom.web.response

data class SplitPayment(
        val amountLeft : Double?,
        val amountPaid : Double,
        val contractGUID : String?,
        val endDate : String,
        val firstPayment : Double,
        val installment : Double?,
        val monthlyPayment : Double?,
        val monthsLeft : Int,
        val monthsTotal : Int?,
        val orderNo : String,
        val startDate : String
) {
        /**
         * True only when monthlyPayment, monthsTotal and installment are all non-null; amountLeft
         * and contractGUID are not checked.
         */
        fun isValid(): Boolean {
                return monthlyPayment != null && monthsTotal != null && installment != null
        }
}

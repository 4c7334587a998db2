/*
 * Carries the split-payment credits; each can be checked with isValid().
 */
package lv.gardalix.manslattelecom.web.response

data class SplitPaymentResponseData(
        val listOfCreditDetails: List<SplitPayment>
)

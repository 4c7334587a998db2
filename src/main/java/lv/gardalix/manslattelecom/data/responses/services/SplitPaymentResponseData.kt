/*
 * Holds the SplitPaymentItem list, which has no default and is non-null.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class SplitPaymentResponseData(
    val listOfCreditDetails: List<SplitPaymentItem>
)

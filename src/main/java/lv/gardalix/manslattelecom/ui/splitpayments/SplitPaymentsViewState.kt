/*
 * Immutable state for the split payments screen: loading and error flags, the payment list, a
 * separate PDF error flag with optional contract data, and a translation map.
 */
package lv.gardalix.manslattelecom.ui.splitpayments

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPayment

data class SplitPaymentsViewState(
    val isLoading: Boolean,
    val isError: Boolean,
    val splitPayments: List<SplitPayment>,
    val isPdfError: Boolean,
    val pdfData: ContractModel?,
    val translations: Map<String, String>
) {
    companion object{
        /**
         * Starting value with loading already true and every collection empty, so no error shows
         * before the first result.
         */
        val Empty = SplitPaymentsViewState(
            isLoading = true,
            isError = false,
            isPdfError = false,
            splitPayments = listOf(),
            pdfData = null,
            translations = mapOf()
        )
    }
}

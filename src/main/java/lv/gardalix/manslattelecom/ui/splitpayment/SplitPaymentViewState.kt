/*
 * Phases the split-payment screen passes through while fetching a contract PDF.
 */
package lv.gardalix.manslattelecom.ui.splitpayment

enum class SplitPaymentViewState {
    DEFAULT_STATE,
    PDF_LOADING,
    PDF_ERROR,
    PDF_DOWNLOADED
}

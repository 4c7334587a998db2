/*
 * Bundles a screen state, click permission and an optional contract PDF.
 */
package lv.gardalix.manslattelecom.ui.splitpayment

import lv.gardalix.manslattelecom.model.contract.Contract

data class SplitPaymentViewData(
	val state: SplitPaymentViewState,
	val isClickEnabled: Boolean,
	val pdfData: Contract?,
)

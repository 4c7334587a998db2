/*
 * Sealed type for payable-documents state, so when checks can cover every implementation.
 */
package lv.gardalix.manslattelecom.ui.home.models

sealed interface PayableDocuments

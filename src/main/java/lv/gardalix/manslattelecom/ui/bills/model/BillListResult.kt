/*
 * Sealed, so every implementation lives in this package, and a when over results can be
 * exhaustive.
 */
package lv.gardalix.manslattelecom.ui.bills.model

sealed interface BillListResult

/*
 * Closed set of bill list outcomes, implementable only within this package and module, so a when
 * over it can be exhaustive.
 */
package lv.gardalix.manslattelecom.ui.bill_list.model

sealed interface BillListResult

/*
 * Contract UI action for an info alert, holding an Int res value.
 */
package lv.gardalix.manslattelecom.ui.contract.model

class ContractUiActionShowInfoAlert(val res: Int): ContractUiAction

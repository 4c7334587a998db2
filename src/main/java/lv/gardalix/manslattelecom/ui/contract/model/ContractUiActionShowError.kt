/*
 * Contract UI action for an error, holding an Int res value.
 */
package lv.gardalix.manslattelecom.ui.contract.model

class ContractUiActionShowError(val res: Int): ContractUiAction

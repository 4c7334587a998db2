/*
 * UI action variant with no data; plain-class instances are never equal by ==, so match with is.
 */
package lv.gardalix.manslattelecom.ui.contract.model

class ContractUiActionCloseActiveDialog : ContractUiAction

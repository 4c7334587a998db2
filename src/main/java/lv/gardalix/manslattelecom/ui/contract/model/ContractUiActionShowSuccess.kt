/*
 * Success action with no data; as a plain class, its instances compare by identity.
 */
package lv.gardalix.manslattelecom.ui.contract.model

class ContractUiActionShowSuccess: ContractUiAction

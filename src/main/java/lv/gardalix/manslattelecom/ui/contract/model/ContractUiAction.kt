/*
 * Marks one-off contract UI actions; because it is sealed, direct implementations must stay in
 * this package and module.
 */
package lv.gardalix.manslattelecom.ui.contract.model

sealed interface ContractUiAction

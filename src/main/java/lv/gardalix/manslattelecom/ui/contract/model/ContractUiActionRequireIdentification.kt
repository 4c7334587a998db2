/*
 * UI action variant holding one Contract; a plain class, so equality is by identity, not value.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.model.contract.Contract

class ContractUiActionRequireIdentification(val contract: Contract) : ContractUiAction

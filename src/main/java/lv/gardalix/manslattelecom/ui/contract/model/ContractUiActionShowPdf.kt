/*
 * A ContractUiAction carrying one ContractModel; as a plain class, two instances are equal only by
 * reference.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel

class ContractUiActionShowPdf(val contract: ContractModel) : ContractUiAction

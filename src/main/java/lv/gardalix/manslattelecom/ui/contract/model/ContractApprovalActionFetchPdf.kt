/*
 * Approval action variant holding one Contract; as a plain class it compares by identity, not
 * value.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.model.contract.Contract

class ContractApprovalActionFetchPdf(val contract: Contract) : ContractApprovalAction

/*
 * Approval request variant holding one Contract; a plain class, so equality is by identity.
 */
package lv.gardalix.manslattelecom.ui.contract.model

import lv.gardalix.manslattelecom.model.contract.Contract

class ContractApprovalRequestActionApprove(val contract: Contract) : ContractApprovalRequestAction

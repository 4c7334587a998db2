/*
 * Marker interface with no members, implemented by the approval request action variants below.
 */
package lv.gardalix.manslattelecom.ui.contract.model

interface ContractApprovalRequestAction

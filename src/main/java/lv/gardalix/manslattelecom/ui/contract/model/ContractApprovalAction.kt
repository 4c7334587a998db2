/*
 * Marker interface with no members, implemented by the contract approval action variants below.
 */
package lv.gardalix.manslattelecom.ui.contract.model

interface ContractApprovalAction

/*
 * Marker interface with no members, implemented by the contract list result variants below.
 */
package lv.gardalix.manslattelecom.ui.contract.model

interface ContractsListResult

package lv.gardalix.manslattelecom.ui.contract.model

/**
 * Marker interface with no members, implemented by the amendment list result variants below.
 */
interface ContractsAmendmentListResult

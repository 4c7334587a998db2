package lv.gardalix.manslattelecom.ui.contract.model

/**
 * Amendment list result with no data; instances compare by identity, so match with is.
 */
class ContractsListAmendmentResultEmpty : ContractsAmendmentListResult

/*
 * Wraps a list of contract amendments as one model value.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class ContractsAmendmentModel(val amendments: List<ContractAmendmentModel>)

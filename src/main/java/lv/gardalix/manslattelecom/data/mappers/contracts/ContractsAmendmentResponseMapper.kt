/*
 * Turns a parsed contracts-amendment response into its domain model, mapping each amended contract
 * in list order. Non-empty date strings go to the Joda DateTime constructor, which throws on text
 * it cannot parse.
 */
package lv.gardalix.manslattelecom.data.mappers.contracts

import lv.gardalix.manslattelecom.data.responses.contracts.ContractAmendmentResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsAmendmentResponse
import lv.gardalix.manslattelecom.domain.models.contracts.ContractAmendmentModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsAmendmentModel

/**
 * An empty amendedContracts list gives a model with an empty list, so
 * ContractsAmendmentResponse.Empty maps to an empty model.
 */
fun ContractsAmendmentResponse.toContractsAmendmentModel() =
    ContractsAmendmentModel(amendedContracts.map { it.toContractAmendmentModel() })

/**
 * Passes url and name through; empty dates are none.
 */
private fun ContractAmendmentResponse.toContractAmendmentModel() = ContractAmendmentModel(
    url, name, amendmentStartDate?.takeIf { it.isNotEmpty() }?.let { org.joda.time.DateTime(it) }, amendmentShowDate?.takeIf { it.isNotEmpty() }?.let { org.joda.time.DateTime(it) })

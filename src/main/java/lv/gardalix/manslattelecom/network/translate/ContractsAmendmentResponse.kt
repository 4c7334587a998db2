/*
 * Gson model that reads a list from the amended_contracts JSON field; its Kotlin default is an
 * empty list.
 */
package lv.gardalix.manslattelecom.network.translate

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.model.contract.ContractAmendment

data class ContractsAmendmentResponse (
    @SerializedName("amended_contracts") val amendedContracts: List<ContractAmendment> = listOf()
)

/*
 * Holds amended contracts read by Gson from the amended_contracts key, and Empty is one shared
 * instance with no contracts.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import com.google.gson.annotations.SerializedName

data class ContractsAmendmentResponse(
    @SerializedName("amended_contracts")
    val amendedContracts: List<ContractAmendmentResponse>
) {
    companion object {
        val Empty = ContractsAmendmentResponse(emptyList())
    }
}

/*
 * Groups contract bundles under one group name, with a terms-of-use flag.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class ContractsApprovedResponse(
        val group: String,
        val contractBundles: List<ContractBundleResponse>,
        val termsOfUse: Boolean
)

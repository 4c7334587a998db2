/*
 * Serializable group of approved contract bundles together with a terms-of-use flag.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ContractsApprovedModel(
    val group: ContractsApprovedGroup,
    val contractBundles: List<ContractBundleModel>,
    val termsOfUse: Boolean
)

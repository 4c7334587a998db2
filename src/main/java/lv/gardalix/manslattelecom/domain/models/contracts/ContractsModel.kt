/*
 * Sealed result of loading contracts: Data carries sorted bundles and orders, while four
 * field-less objects mark the other outcomes; all are kotlinx-serializable.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable

@Serializable
sealed class ContractsModel {
    @Serializable
    data class Data(
        val contractBundles: ContractBundlesSortedModel,
        val orders: List<OrderModel>,
    ) : ContractsModel()

    /**
     * These singletons carry no details, so callers tell outcomes apart only by type.
     */
    @Serializable
    object Error : ContractsModel()

    @Serializable
    object ServerError : ContractsModel()

    @Serializable
    object UserDataMismatch : ContractsModel()

    @Serializable
    object Empty : ContractsModel()
}

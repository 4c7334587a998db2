/*
 * Groups an order's contracts with two flags and an optional warning.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable

/**
 * Only warning is mutable; it defaults to null and may be set later.
 */
@Serializable
data class ContractBundleModel(
    val hasSalesforceDebt: Boolean,
    val isSalesforceBundle: Boolean,
    val orderNumber: String,
    val contractList: List<ContractModel>,
    var warning: ContractsWarningModel? = null
)

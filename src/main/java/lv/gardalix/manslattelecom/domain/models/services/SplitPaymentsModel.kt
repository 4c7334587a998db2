/*
 * Serializable result of fetching split payments: no data, an error, or a list.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
sealed class SplitPaymentsModel {
    @Serializable
    object NoData : SplitPaymentsModel()
    @Serializable
    object Error : SplitPaymentsModel()
    @Serializable
    data class Data(val splitPayments: List<SplitPayment>) : SplitPaymentsModel()

    /**
     * NoData and Error both yield an empty list here.
     */
    fun splitPaymentsOrEmpty() = if (this is Data ) splitPayments else emptyList()
}

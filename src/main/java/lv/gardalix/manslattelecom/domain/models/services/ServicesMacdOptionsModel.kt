/*
 * Models the state of a service's MACD options as one serializable sealed type: loaded data, a
 * plain error, an error with key and reason, loading, or no data.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel

@Serializable
sealed class ServicesMacdOptionsModel {
    /**
     * Successful result; isNewPortfolio is nullable, so an absent value stays distinct from false.
     */
    @Serializable
    data class Data(
        val title: String,
        val accountNumber: Long,
        val assetId: String,
        val name: MultiLanguageStringModel,
        val fullAddress: String,
        val macdOrderTypes: List<MacdOrderType>,
        val isNewPortfolio: Boolean?
    ) : ServicesMacdOptionsModel()

    @Serializable
    object Error : ServicesMacdOptionsModel()

    /**
     * Either field may be null, so readers must handle a missing key or reason.
     */
    @Serializable
    data class KafkaError(val errorKey: String?, val reason: String?) : ServicesMacdOptionsModel()

    @Serializable
    object Loading : ServicesMacdOptionsModel()

    @Serializable
    object NoData : ServicesMacdOptionsModel()

}

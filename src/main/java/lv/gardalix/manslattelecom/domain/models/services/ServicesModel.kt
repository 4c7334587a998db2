/*
 * Models the services screen as a sealed set of states: four objects with no payload for loading,
 * no services, no data and error, plus Data holding the customer's addresses, charges, notice,
 * button and notifications. The helper methods let callers read Data fields from any state and get
 * empty or null defaults otherwise.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
sealed class ServicesModel {

    @Serializable
    object Loading : ServicesModel()

    @Serializable
    object NoServices : ServicesModel()

    @Serializable
    object NoData : ServicesModel()

    @Serializable
    object Error : ServicesModel()

    @Serializable
    data class Data(
        val customerNumber: Long,
        val recurringCharge: Int?,
        val addresses: List<ServicesAddress>,
        val infoNotice: String?,
        val newProvideButton: ServicesButton?,
        val notifications: List<ServicesWarning>?
    ) : ServicesModel()

    /**
     * Gives an empty list for every state other than Data, so callers can iterate without checking
     * the state first.
     */
    fun addressesOrEmpty() = if (this is Data) addresses else listOf()

    fun noticeOrNull() = if (this is Data) infoNotice else null

    fun newProvideButtonOrNull() = if (this is Data) newProvideButton else null

    fun notificationsOrNull() = if (this is Data) notifications else null
}

// Products with a channel count across all children; null when there are none.
fun List<ServicesChildProduct>.tvPackages(): List<ServicesProduct>? =
    map { it.items }
            .flatten()
            .filter { it.channelCount != null }
            .ifEmpty { null }

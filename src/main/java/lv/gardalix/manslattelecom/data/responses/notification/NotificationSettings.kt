package lv.gardalix.manslattelecom.data.responses.notification

/**
 * Each flag is compared case-sensitively with "Y"; any other value, including "y" or "N", reads as
 * disabled.
 */
data class NotificationSettings(
    val billNotfFlag: String,
    val mktgNotfFlag: String,
    val networkNotfFlag: String,
    val tvContentNotfFlag: String
) {
    /**
     * Return whether notifications for bills are enabled
     */
    fun areBillNotificationEnabled(): Boolean = "Y" == billNotfFlag

    /**
     * Return whether notifications regarding loyalty program are enabled
     */
    fun areLoyaltyNotificationEnabled(): Boolean = "Y" == mktgNotfFlag

    /**
     * Return whether notifications regarding TV content are enabled
     */
    fun areContentNotificationsEnabled(): Boolean = "Y" == tvContentNotfFlag
}

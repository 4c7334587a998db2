/*
 * Defines the app's three notification channel ids, maps push type codes to them and registers the
 * channels with the system. The service drops any message whose type maps to null here, so a type
 * code must be listed to be shown. build first deletes every registered channel whose id is not
 * one of the three. It then creates all three with high importance, lights, vibration and badges.
 */
package lv.gardalix.manslattelecom.service.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import lv.gardalix.manslattelecom.R

object NotificationChannels {
    const val CHANNEL_SERVICES = "services_info"
    const val CHANNEL_OFFERS_TECH = "technical_offers"
    const val CHANNEL_OFFERS_CONTENT = "content_offers"

    /**
     * @param [notificationType] type of remote notification received from push notification
     *
     * @return suitable channel Id of notification channel to display notification on android
     * */
    fun getChannelByNotificationType(notificationType: String): String? = when (notificationType) {
        // Type codes 1, 3, 4, 5, 12, 13 and 14 share the services channel; a code such as "6",
        // which no case lists, falls through to null.
        NotificationType.BILL,
        NotificationType.PLANNED_WORK,
        NotificationType.NETWORK_EVENT,
        NotificationType.NETWORK_EVENT_END,
        NotificationType.CONTRACT,
        NotificationType.SUBMIT_READINGS,
        NotificationType.OPEN_URL -> CHANNEL_SERVICES
        NotificationType.OFFER -> CHANNEL_OFFERS_TECH
        NotificationType.KVR_CONTENT_7,
        NotificationType.KVR_CONTENT_8,
        NotificationType.KVR_CONTENT_9,
        NotificationType.KVR_CONTENT_10,
        NotificationType.KVR_CONTENT_11 -> CHANNEL_OFFERS_CONTENT
        else -> null
    }

    /**
     * Whether a [NotificationChannel] with this id is kept; all others get deleted
     * */
    private fun isUsableChannel(id: String) =
        when (id) {
            // Every channel that build creates below is listed, so none is deleted and recreated.
            CHANNEL_SERVICES,
            CHANNEL_OFFERS_TECH,
            CHANNEL_OFFERS_CONTENT -> true
            else -> false
        }

    /**
     * Delete unused notification channels and create the app's channels
     * @param [context] not leaking context
     * */
    fun build(context: Context) {
        // Channels stay registered between launches, so the delete step removes any registered id
        // outside the three kept by isUsableChannel.
        val notificationManager = NotificationManagerCompat.from(context)

        // Delete channels
        notificationManager.notificationChannels
            .filter { !isUsableChannel(it.id) }
            .forEach { notificationManager.deleteNotificationChannel(it.id) }

        // Create channels
        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_SERVICES,
                context.getString(R.string.settings_notifications_services),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // For an id that is already registered, Android updates only the channel's name
                // and description, so these settings take effect only when the channel is first
                // created.
                this.enableLights(true)
                this.enableVibration(true)
                // Values alternate between wait and vibrate durations in milliseconds, starting
                // with a 100 ms wait, so one run of the pattern lasts 2800 ms.
                this.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                this.setShowBadge(true)
            }
        )
        // Same settings as the services channel; only the id and the name resource differ.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_OFFERS_TECH,
                context.getString(R.string.settings_notifications_loyalty),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                this.enableLights(true)
                this.enableVibration(true)
                this.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                this.setShowBadge(true)
            }
        )
        notificationManager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_OFFERS_CONTENT,
                context.getString(R.string.title_content_offers),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                this.enableLights(true)
                this.enableVibration(true)
                this.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                this.setShowBadge(true)
            }
        )
    }
}

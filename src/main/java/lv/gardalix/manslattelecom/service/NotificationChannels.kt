/*
 * Defines the three notification channel ids, maps push notification types to them, and sets up
 * the channels. getChannelByNotificationType is used when a message arrives. build deletes any
 * channel whose id is not one of the three, then creates the three channels with high importance,
 * lights, vibration and badges.
 */
package lv.gardalix.manslattelecom.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationManagerCompat

import lv.gardalix.manslattelecom.R

object NotificationChannels {
    val CHANNEL_SERVICES = "services_info"
    val CHANNEL_OFFERS_TECH = "technical_offers"
    val CHANNEL_OFFERS_CONTENT = "content_offers"

    /**
     * For example, type "4" gives services_info, "2" gives technical_offers and "9" gives
     * content_offers, while an unlisted type such as "6" or an empty string gives null.
     */
    fun getChannelByNotificationType(notifType: String) : String? {
        return when(notifType) {
            NotificationType.BILL,
            NotificationType.PLANNED_WORK,
            NotificationType.NETWORK_EVENT,
            NotificationType.NETWORK_EVENT_END,
            NotificationType.CONTRACT,
            NotificationType.SUBMIT_READINGS -> CHANNEL_SERVICES

            NotificationType.OFFER -> CHANNEL_OFFERS_TECH

            NotificationType.KVR_CONTENT_7,
            NotificationType.KVR_CONTENT_8,
            NotificationType.KVR_CONTENT_9,
            NotificationType.KVR_CONTENT_10,
            NotificationType.KVR_CONTENT_11 -> CHANNEL_OFFERS_CONTENT
            else -> null
        }
    }

    //Cleanup for old channels
    private fun isUsableChannel(id: String) : Boolean {
        // Only these three ids survive the cleanup in build.
        return id == CHANNEL_SERVICES || id == CHANNEL_OFFERS_TECH || id == CHANNEL_OFFERS_CONTENT
    }

    fun build(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)

        //
        // Let's remove old usless notification channels
        //
        val notificationChannels = notificationManager.notificationChannels

        // Deletion runs before creation and skips the three current ids, so the channels created
        // below are never removed here.
        notificationChannels.filter {
            !isUsableChannel(it.id)
        }.forEach {
            notificationManager.deleteNotificationChannel(it.id)
        }

        //
        // Services channel (allow sound, visibility, light and vibration)
        //
        val servicesName = context.getString(R.string.settings_notifications_services)
        // Creating a channel whose id already exists does not reset user choices; Android then
        // only updates its name and description, so repeated calls keep the user's settings.
        val servicesChannel = NotificationChannel(CHANNEL_SERVICES, servicesName, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            // Android reads the pattern as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause.
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            setShowBadge(true)
        }
        notificationManager.createNotificationChannel(servicesChannel)

        //
        // Loyalty channel (allow sound, visibility, light and vibration)
        //
        val techOffersName = context.getString(R.string.settings_notifications_loyalty)
        // Same settings as the services channel, under the loyalty title string.
        val techOffersChannel = NotificationChannel(CHANNEL_OFFERS_TECH, techOffersName, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            setShowBadge(true)
        }

        notificationManager.createNotificationChannel(techOffersChannel)

        //
        // Content channel (allow sound, visibility, light and vibration)
        //
        val contentOffersName = context.getString(R.string.title_content_offers)
        val contentOffersChannel = NotificationChannel(CHANNEL_OFFERS_CONTENT, contentOffersName, NotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            setShowBadge(true)
        }

        notificationManager.createNotificationChannel(contentOffersChannel)
    }
}

package lv.gardalix.manslattelecom.ui.communication_notification.model

/**
 * Represents all the possible network interactions for notifications
 *
 * Success - successful network call but doesnt mean the resulting data will have any items in it.
 */
sealed interface NotificationsResult

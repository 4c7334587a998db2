/*
 * Defines the notification operations. One call reads the settings, four switch separate
 * notification categories on or off, and two register or remove a push token.
 */
package lv.gardalix.manslattelecom.manager.notification

import io.reactivex.Completable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.responses.notification.NotificationResponse

interface NotificationDataManager {
    fun getNotificationSettings(): Single<NotificationResponse>

    fun changeBillNotification(notificationEnabled: Boolean): Completable

    fun changeLoyaltyNotification(notificationEnabled: Boolean): Completable

    fun changeContentNotification(notificationEnabled: Boolean): Completable

    fun changeSystemNotification(notificationEnabled: Boolean): Completable

    /**
     * The post and delete calls each take the raw token string and report only completion or an
     * error.
     */
    fun postNotificationToken(token: String): Completable

    fun deleteNotificationToken(token: String): Completable
}

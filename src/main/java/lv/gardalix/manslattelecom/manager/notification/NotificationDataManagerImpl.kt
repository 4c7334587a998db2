/*
 * Implements NotificationDataManager by handing every call to a NotificationProvider and returning
 * the provider's Single or Completable as it is.
 */
package lv.gardalix.manslattelecom.manager.notification

import io.reactivex.Completable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.api.providers.NotificationProvider
import lv.gardalix.manslattelecom.data.responses.notification.NotificationResponse

/**
 * Holds no state of its own, so its behaviour, threading and errors all come from the provider.
 */
class NotificationDataManagerImpl(private val provider: NotificationProvider) :
    NotificationDataManager {
    /**
     * The settings exactly as the provider returns them.
     */
    override fun getNotificationSettings(): Single<NotificationResponse> =
        provider.getNotificationSettings()

    /**
     * Each change method passes the flag through unmodified, with no mapping, retries or
     * scheduling added here.
     */
    override fun changeBillNotification(notificationEnabled: Boolean): Completable =
        provider.changeBillNotification(notificationEnabled)

    override fun changeLoyaltyNotification(notificationEnabled: Boolean): Completable =
        provider.changeLoyaltyNotification(notificationEnabled)

    override fun changeContentNotification(notificationEnabled: Boolean): Completable =
        provider.changeContentNotification(notificationEnabled)

    override fun changeSystemNotification(notificationEnabled: Boolean): Completable =
        provider.changeSystemNotification(notificationEnabled)

    /**
     * The token is forwarded unchanged to both the post and delete calls.
     */
    override fun postNotificationToken(token: String): Completable =
        provider.postNotificationToken(token)

    override fun deleteNotificationToken(token: String): Completable =
        provider.deleteNotificationToken(token)
}

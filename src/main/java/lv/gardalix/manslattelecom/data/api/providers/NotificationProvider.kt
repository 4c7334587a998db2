/*
 * A contract for registering push tokens and switching notification categories on or off. Every
 * call is a Completable except getNotificationSettings, which returns the current settings.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Completable
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.responses.notification.NotificationResponse

interface NotificationProvider {

    fun postNotificationToken(token: String): Completable

    fun deleteNotificationToken(token: String): Completable

    /**
     * The four change calls share one shape: a single Boolean per category and no result body.
     */
    fun changeBillNotification(notificationEnabled: Boolean): Completable

    fun changeSystemNotification(notificationEnabled: Boolean): Completable

    fun changeContentNotification(notificationEnabled: Boolean): Completable

    fun changeLoyaltyNotification(notificationEnabled: Boolean): Completable

    fun getNotificationSettings(): Single<NotificationResponse>

}

/*
 * Declares the notification endpoints: registering or removing a notification token and toggling
 * each of four notification categories return a Completable, while the current settings come back
 * as a Single of NotificationResponse.
 */
package lv.gardalix.manslattelecom.manager.notification

import io.reactivex.Completable
import io.reactivex.Single
import lv.gardalix.manslattelecom.web.response.NotificationResponse

interface ApiNotificationProvider {
    fun postNotificationToken(token: String): Completable
    fun deleteNotificationToken(token:String): Completable
    fun changeLoyaltyNotification(notificationEnabled: Boolean): Completable
    fun changeBillNotification(notificationEnabled: Boolean): Completable
    fun changeSystemNotification(notificationEnabled: Boolean): Completable
    fun changeContentNotification(notificationEnabled: Boolean): Completable
    fun getNotificationSettings(): Single<NotificationResponse>
}

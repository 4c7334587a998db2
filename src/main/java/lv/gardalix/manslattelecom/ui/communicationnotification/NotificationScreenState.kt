/*
 * States the notification screen can show: one loaded notification, nothing to show, or loading.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

sealed class NotificationScreenState {
    data class Data(val notificationModel: NotificationModel) : NotificationScreenState()
    object NoData : NotificationScreenState()
    object Loading : NotificationScreenState()
}

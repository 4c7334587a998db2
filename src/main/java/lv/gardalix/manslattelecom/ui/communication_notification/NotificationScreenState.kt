/*
 * Screen states for one notification: loading, no data, or a loaded NotificationModel.
 */
package lv.gardalix.manslattelecom.ui.communication_notification

sealed class NotificationScreenState {
    object Loading : NotificationScreenState()
    object NoData: NotificationScreenState()
    data class Data(val notificationModel: NotificationModel) : NotificationScreenState()
}

package lv.gardalix.manslattelecom.ui.communication_notification.model

//Network interaction errors
class NotificationsResultError : NotificationsResult

package lv.gardalix.manslattelecom.ui.communication_notification.model

//Internal network error
class NotificationsResultServerError : NotificationsResult

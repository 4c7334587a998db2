/*
 * Detail-free outcome kept as its own type so callers can branch on it.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification.model

class NotificationsResultServerError : NotificationsResult

/*
 * Failure outcome of a notifications load, carrying no details about the cause.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification.model

class NotificationsResultError : NotificationsResult

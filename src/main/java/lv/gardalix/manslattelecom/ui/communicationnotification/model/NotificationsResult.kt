/*
 * Closed set of outcomes for loading notifications; implementers must share this package and
 * module.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification.model

sealed interface NotificationsResult

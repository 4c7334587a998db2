/*
 * Successful outcome holding the ready-built adapter items for the notification list.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification.model

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem

class NotificationsResultSuccess(val data: List<BaseAdapterItem>) : NotificationsResult

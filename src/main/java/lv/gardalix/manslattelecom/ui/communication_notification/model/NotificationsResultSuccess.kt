package lv.gardalix.manslattelecom.ui.communication_notification.model

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem

//Successful network call but doesnt mean the resulting data will have any items in it.
class NotificationsResultSuccess(val data: List<BaseAdapterItem>) : NotificationsResult

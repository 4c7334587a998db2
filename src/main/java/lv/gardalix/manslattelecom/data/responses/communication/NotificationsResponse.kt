package lv.gardalix.manslattelecom.data.responses.communication

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

/**
 * Without arguments, data is an empty list, never null.
 */
data class NotificationsResponse(val data: List<NotificationsData> = emptyList(), val settings: AnnouncementSettings = AnnouncementSettings()): BaseRetrofitResponseV2()

/** Flags sent with the announcements; without them the service module counts as enabled. */
data class AnnouncementSettings(val isServiceModuleEnabled: Boolean = true)

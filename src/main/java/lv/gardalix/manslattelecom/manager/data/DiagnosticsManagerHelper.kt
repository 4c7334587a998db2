/*
 * Marks announcements as seen or unseen by matching their ids against a list of seen ids, and
 * counts the unseen ones.
 */
package lv.gardalix.manslattelecom.manager.data

import lv.gardalix.manslattelecom.data.responses.communication.NotificationsData
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse

/**
 * Changes the given list in place and returns that same list; an empty seen list leaves every item
 * unseen.
 */
fun getAnnouncementListWithSeenValues(
    data: MutableList<NotificationsData>,
    seenAlertIds: MutableList<String>
): MutableList<NotificationsData> {
    data.forEach {
        it.seen = seenAlertIds.contains(it.id)
    }
    return data
}

// function for calculating value of unseen announcements
fun countUnseenAnnouncements(
    announcements: NotificationsResponse,
    seenAlertIds: MutableList<String>
): Int {
    // toMutableList copies only the list, so the seen flags are still written onto the response's
    // own items. For example, ids a, b, c with seen [b] give a count of 2.
    val announcementList = getAnnouncementListWithSeenValues(announcements.data.toMutableList(), seenAlertIds)
    return announcementList.count { !it.seen }
}

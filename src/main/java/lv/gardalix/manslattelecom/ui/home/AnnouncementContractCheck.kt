/*
 * Checks whether any notification is a contract or installation item, and returns that flag paired
 * with the user given at construction.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.ui.communicationnotification.ContentType

internal class AnnouncementContractCheck(private val user: UserModel) : (NotificationsResponse) -> Pair<Boolean, UserModel> {
    override fun invoke(announcements: NotificationsResponse): Pair<Boolean, UserModel> {
        // Check if there is a contract / install available in the data list
        val isContract = announcements.data.any {
            // One matching item is enough to make the flag true, and an empty data list gives
            // false.
            val type = ContentType.from(it.contentType)
            type == ContentType.CONTRACT ||
                type == ContentType.INSTALLATION_AVAILABLE ||
                type == ContentType.INSTALLATION_PENDING
        }
        return isContract to user
    }
}

/*
 * Builds a fallback for a failed announcements request: it ignores the throwable and returns a new
 * NotificationsResponse.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse

// On error, returns a notifications response marked as Error
internal object AnnouncementsFallback : Function1<Throwable, NotificationsResponse> {
    override fun invoke(it: Throwable): NotificationsResponse {
        val response = NotificationsResponse()
        // The status is set to Error, so a failure still yields a response object.
        response.status = ResponseStatus.Error
        return response
    }
}

/*
 * Turns an access token into the Retrofit observable for a customer's advance document list. It is
 * passed around as a token-to-request function, and a constructor flag picks the cached or
 * no-cache endpoint.
 */
package lv.gardalix.manslattelecom.data.api

import io.reactivex.ObservableSource
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import retrofit2.Response

internal class AdvanceDocumentListRequest(
    private val noCache: Boolean,
    private val implementation: APIServiceImplementation,
    private val customerNr: String
) : Function1<String, ObservableSource<out Response<AdvanceDocumentListResponse>>> {
    override fun invoke(token: String): ObservableSource<out Response<AdvanceDocumentListResponse>> {
        // The flag is negated here: false uses the normal call, and true passes "no-cache" as
        // cache.
        return if (!noCache) {
            implementation.microServicesAPI.getAdvanceDocumentList(
                customerNr,
                accessToken = token
            )
        } else {
            implementation.microServicesAPI.getAdvanceDocumentListNoCache(
                customerNr,
                accessToken = token,
                cache = "no-cache"
            )
        }
    }
}

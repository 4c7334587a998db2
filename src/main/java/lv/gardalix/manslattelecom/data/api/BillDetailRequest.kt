/*
 * Maps an access token to the observable for one bill's details, choosing the cached or no-cache
 * endpoint. The language is the implementation's current language, lowercased with Locale.ROOT so
 * the device locale cannot change the result.
 */
package lv.gardalix.manslattelecom.data.api

import io.reactivex.ObservableSource
import java.util.Locale
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse

internal class BillDetailRequest(
    private val useNoCache: Boolean,
    private val implementation: APIServiceImplementation,
    private val billNr: String
) :
    Function1<String, ObservableSource<out BillDetailResponse>> {

    override fun invoke(token: String): ObservableSource<out BillDetailResponse> {
        // Here the flag is not negated: true selects the no-cache call.
        return if (useNoCache) {
            implementation.microServicesAPI.getBillDetailNoCache(
                billNr,
                implementation.currentLanguage.lowercase(Locale.ROOT),
                accessToken = token
            )
        } else {
            implementation.microServicesAPI.getBillDetail(
                billNr,
                implementation.currentLanguage.lowercase(Locale.ROOT),
                accessToken = token
            )
        }
    }
}

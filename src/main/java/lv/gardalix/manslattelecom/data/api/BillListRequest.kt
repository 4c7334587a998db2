/*
 * Supplies, for a given access token, the observable Retrofit response holding a customer's bill
 * list, picking the endpoint by flag.
 */
package lv.gardalix.manslattelecom.data.api

import io.reactivex.ObservableSource
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import retrofit2.Response

internal class BillListRequest(
    private val noCache: Boolean,
    private val implementation: APIServiceImplementation,
    private val customerNr: String
) : Function1<String, ObservableSource<out Response<BillsResponse>>> {
    override fun invoke(token: String): ObservableSource<out Response<BillsResponse>> {
        // noCache false uses the normal call; true also passes cache as "no-cache".
        return if (!noCache) {
            implementation.microServicesAPI.getBillList(customerNr, accessToken = token)
        } else {
            implementation.microServicesAPI.getBillListNoCache(
                customerNr,
                accessToken = token,
                cache = "no-cache"
            )
        }
    }
}

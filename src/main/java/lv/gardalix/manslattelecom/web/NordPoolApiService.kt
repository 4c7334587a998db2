/*
 * Declares one Retrofit call for day-ahead area prices between two times, returning the list of
 * price entries wrapped in Response.
 */
package lv.gardalix.manslattelecom.web

import io.reactivex.Single
import lv.gardalix.manslattelecom.network.electricity.prices.NordPoolPricesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NordPoolApiService {

    /**
     * Kotlin callers that omit the last two arguments get deliveryarea LV and currency EUR, but
     * both headers must be supplied on every call.
     */
    @GET("dayahead/prices/area")
    fun getPrices(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("Authorization") authorization: String,
        @Query("deliveryarea") deliveryArea: String = "LV",
        @Query("currency") currency: String = "EUR"
    ): Single<Response<List<NordPoolPricesResponse>>>
}

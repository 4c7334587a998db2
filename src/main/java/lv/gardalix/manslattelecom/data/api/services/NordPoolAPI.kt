/*
 * Fetches day-ahead area prices as a list, authorized by both a subscription key header and a
 * token.
 */
package lv.gardalix.manslattelecom.data.api.services

import io.reactivex.Single

import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NordPoolAPI {

    /**
     * Delivery area and currency default to LV and EUR; start and end times are sent as
     * caller-formatted strings.
     */
    @GET("dayahead/prices/area")
    fun getPrices(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String,
        @Header("Authorization") token: String,
        @Query("deliveryarea") deliveryarea: String = "LV",
        @Query("currency") currency: String = "EUR"): Single<Response<List<NordPoolPricesResponse>>>
}

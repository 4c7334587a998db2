/*
 * Declares the electricity network calls: a price query emitted once as an RxJava Single, address
 * and consumption lookups as Observables, and a measure submission that signals only completion or
 * error.
 */
package lv.gardalix.manslattelecom.network.electricity.prices

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Pair

import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure

import retrofit2.Response

interface ElectricityDataProvider {
    /**
     * Get nord pool prices.
     *
     * @param startDate Start date.
     * @param endDate End date.
     * @param userName Username.
     * @param password Password.
     * @param subscriptionKey Subscription key.
     */
    fun getPrices(startDate: String, endDate: String, userName: String, password: String, subscriptionKey: String): Single<NordPoolPricesResponse>

    /**
     * Results stay wrapped in Retrofit's Response, so callers check the HTTP status and body
     * themselves.
     */
    fun getElectricityAddresses(customer: String, noCache: Boolean): Observable<Response<ElectricityAddressResponse>>

    fun getConsumptionData(objectEIC: String, period: String, date: String, customerNr: String):
            Observable<Response<ElectricityConsumptionResponse>>

    /**
     * The Pair couples a SubmitMeasure with a Long value.
     */
    fun submitMeasure(data: Pair<SubmitMeasure, Long>): Completable
}

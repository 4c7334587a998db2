/*
 * A contract for electricity data: objects per customer, consumption per object, date and period,
 * submitting readings, and fetching prices. Dates and the period are plain strings, so their
 * format is set by the implementation and its backend.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Pair

import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityObjectsResponse
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel

interface ElectricityProvider {

    fun getElectricityObjects(customerNr: String, noCache: Boolean): Observable<ElectricityObjectsResponse>
    fun getElectricityConsumption(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
    ): Observable<ElectricityConsumptionResponse>

    /**
     * Readings arrive as one Pair of a SubmitMeasureModel and a Long, and only completion or
     * failure is reported.
     */
    fun submitElectricityReadings(data: Pair<SubmitMeasureModel, Long>): Completable

    /**
     * Credentials and a subscription key are passed on each call rather than held by the provider.
     */
    fun getPrices(
        startDate: String,
        endDate: String,
        userName: String,
        password: String,
        subscriptionKey: String
    ): Single<NordPoolPricesResponse>

}

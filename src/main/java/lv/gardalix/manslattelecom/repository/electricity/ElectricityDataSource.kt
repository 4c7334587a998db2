/*
 * Declares the contract for an electricity data source: daily prices, a customer's metering
 * objects, consumption per object and period, and meter reading submission. Each read returns an
 * Rx stream and has a matching store method, while submission returns a Completable.
 */
package lv.gardalix.manslattelecom.repository.electricity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel

interface ElectricityDataSource {

    fun getPrices(date: Date): Single<NordPoolPricesResponse>
    fun storePrices(prices: NordPoolPricesResponse, date: Date)

    fun getObjects(customerNr: String, noCache: Boolean): Observable<ElectricityObjectsModel>
    fun storeObjects(objects: ElectricityObjectsModel, customerId: String)
    fun clearObjectsData()

    /**
     * The period and isCustom flags decide, in the local implementation, whether a cached result
     * must match the requested date.
     */
    fun getConsumption(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
        isCustom: Boolean
    ): Observable<ElectricityConsumptionResponse>

    fun storeConsumption(id: String, date: String, period: String, response: ElectricityConsumptionResponse)

    fun submitElectricityReadings(data: Pair<SubmitMeasureModel, Long>): Completable
}

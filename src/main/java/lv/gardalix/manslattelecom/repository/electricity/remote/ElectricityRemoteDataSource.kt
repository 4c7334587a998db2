/*
 * Fetches electricity data over the network through ElectricityProvider, and every store or clear
 * call throws IllegalAccessException. For prices, the requested date becomes a start and an end
 * timestamp string that span that local calendar day. The NordPool credentials from AudioKeys are
 * sent along with these timestamps. Objects are mapped to ElectricityObjectsModel, while
 * consumption queries and reading submissions are forwarded to the provider unchanged.
 */
package lv.gardalix.manslattelecom.repository.electricity.remote

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import lv.gardalix.manslattelecom.data.api.providers.ElectricityProvider
import lv.gardalix.manslattelecom.data.mappers.electricity.toElectricityObjectsModel
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource
import lv.gardalix.manslattelecom.util.AudioKeys

class ElectricityRemoteDataSource(private val provider: ElectricityProvider, private val audioKeys: AudioKeys) :
    ElectricityDataSource {


    /**
     * Shared by getStart and getEnd, and each one overwrites its time before reading it. getPrices
     * calls them one after the other, so each result reflects only its own settings.
     */
    private val tempCalendar: Calendar = Calendar.getInstance()
    /**
     * Prints in UTC with a literal Z, while tempCalendar works in the default zone. On a device at
     * UTC+2, local midnight therefore prints as 22:00:00Z of the previous UTC day.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun getPrices(date: Date): Single<NordPoolPricesResponse> {
        return provider.getPrices(
            getStart(date),
            getEnd(date),
            audioKeys.getNordPoolUsername(),
            audioKeys.getNordPoolPassword(),
            audioKeys.getNordPoolSubscription()
        )

    }

    /**
     * Setting HOUR_OF_DAY to 24 makes the lenient Calendar roll over to 00:00:00 of the next day,
     * so the range ends where the following day begins. Milliseconds keep their old value, but the
     * pattern does not print them.
     */
    private fun getEnd(date: Date): String {
        with(tempCalendar) {
            time = date
            set(Calendar.HOUR_OF_DAY, 24)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return dateFormat.format(tempCalendar.time)
    }

    /**
     * Moves the date to 00:00:00 local time on the same day, which is the start of the range.
     */
    private fun getStart(date: Date): String {
        with(tempCalendar) {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        return dateFormat.format(tempCalendar.time)
    }

    /**
     * Each emitted provider response is mapped to the domain model, and noCache is passed through
     * to the provider.
     */
    override fun getObjects(customerNr: String, noCache: Boolean): Observable<ElectricityObjectsModel> {
        return provider.getElectricityObjects(customerNr, noCache).map { it.toElectricityObjectsModel() }
    }

    override fun getConsumption(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
        isCustom: Boolean,
    ): Observable<ElectricityConsumptionResponse> {
        return provider.getElectricityConsumption(customerNr, objectEIC, date, period)
    }

    override fun storeConsumption(id: String, date: String, period: String, response: ElectricityConsumptionResponse) {
        throw IllegalAccessException("storeConsumption called on a remote data source")
    }

    override fun submitElectricityReadings(data: Pair<SubmitMeasureModel, Long>): Completable {
        return provider.submitElectricityReadings(data)
    }

    override fun storePrices(prices: NordPoolPricesResponse, date: Date) {
        throw IllegalAccessException("storePrices called on a remote data source")
    }

    override fun storeObjects(objects: ElectricityObjectsModel, customerId: String) {
        throw IllegalAccessException("storeObjects called on a remote data source")
    }

    override fun clearObjectsData() {
        throw IllegalAccessException("clearObjectsData called on a remote data source")
    }
}

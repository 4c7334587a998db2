/*
 * Caches electricity prices, customer objects and consumption through three DAOs, storing each
 * value as a JSON string. Prices and consumption use Gson, and objects use kotlinx.serialization.
 * Reads decode the stored string back into response types, and writes encode the value and insert
 * it. Prices are keyed by a formatted day string. Creating an instance starts a background purge
 * of price rows that are not for today or tomorrow. Reading submission has no local counterpart.
 */
package lv.gardalix.manslattelecom.repository.electricity.local

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.serialization.json.Json

import lv.gardalix.manslattelecom.data.database.electricity.ElectricityConsumptionDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityObjectsDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityPricesDao
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityConsumptionEntity
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityObjectsEntity
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityPricesEntity
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils

import org.joda.time.DateTime

class ElectricityLocalDataSource(
    private val pricesDao: ElectricityPricesDao,
    private val objectsDao: ElectricityObjectsDao,
    private val consumptionDao: ElectricityConsumptionDao
) : ElectricityDataSource {


    private val gson by lazy { Gson() }
    /**
     * The key holds the day plus the time zone offset, so storing, reading and purging must all
     * use this one formatter and the same default zone, or the keys will not match.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy-Z", Locale.getDefault())


    /**
     * The purge runs once per instance and does not block construction, because its work is
     * subscribed on the io scheduler.
     */
    init {
        deleteOutdatedPrices()
    }

    /**
     * Looks the row up by the formatted day and turns its Gson JSON back into a prices response.
     */
    override fun getPrices(date: Date) =
        pricesDao.getPrices(dateFormat.format(date))
            .map { gson.fromJson(it.data, NordPoolPricesResponse::class.java) }!!


    override fun storePrices(prices: NordPoolPricesResponse, date: Date) {
        pricesDao.insertPrices(
            ElectricityPricesEntity(
                dateFormat.format(date), gson.toJson(prices)
            )
        )
    }

    // Removes cached prices for any day other than today and tomorrow
    private fun deleteOutdatedPrices() {
        // Both keys are fixed when the purge starts, because Joda DateTime() takes the current
        // instant in the default zone.
        val currentDate = dateFormat.format(DateTime().toDate())
        val tomorrowDate = dateFormat.format(DateTime().plusDays(1).toDate())

        // An error while loading or deleting is only printed, so construction never fails because
        // of the purge.
        pricesDao.getAllPrices()
            .subscribeOn(Schedulers.io())
            .map { list -> list.filter { it.date != currentDate && it.date != tomorrowDate } }
            .subscribeBy(onError = { it.printStackTrace() })
            {
                it.forEach {
                    // Rows are deleted one by one on the io thread, since no observeOn moves the
                    // subscriber off it.
                    pricesDao.deletePrices(it)
                }
            }
    }

    /**
     * The noCache flag is ignored here, and rows are keyed by customer number alone.
     */
    override fun getObjects(customerNr: String, noCache: Boolean) =
        objectsDao.getObjects(customerNr).map {
            Json.decodeFromString(ElectricityObjectsModel.serializer(), it.data)
        }

    override fun getConsumption(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
        isCustom: Boolean
    ): Observable<ElectricityConsumptionResponse> =
        consumptionDao.getConsumption(
            ConsumptionDateUtils.getConsumptionCacheId(objectEIC,  period, date, isCustom))
            .flatMapObservable {
                // The period "day" always returns the cached row. A custom period returns its row
                // whatever the date. Any other period returns the row only when the stored date
                // equals the requested one.
                if (period != "day") {
                    if (isCustom)
                        Observable.just(gson.fromJson(it.data, ElectricityConsumptionResponse::class.java))
                    else if (date == it.date)
                        Observable.just(gson.fromJson(it.data, ElectricityConsumptionResponse::class.java))
                    else {
                        // A row for another date is removed before the error, so the next read
                        // finds nothing cached for that key.
                        consumptionDao.deleteConsumption(it)
                        Observable.error(Throwable("Date changed"))
                    }
                } else
                    Observable.just(gson.fromJson(it.data, ElectricityConsumptionResponse::class.java))
            }!!

    /**
     * The getConsumption method finds this row only if id equals the key that ConsumptionDateUtils
     * builds from the same EIC, period, date and custom flag.
     */
    override fun storeConsumption(id: String, date: String, period: String, response: ElectricityConsumptionResponse) {
        consumptionDao.insertConsumption(
            ElectricityConsumptionEntity(
                id,
                date,
                gson.toJson(response)
        ))
    }

    override fun storeObjects(objects: ElectricityObjectsModel, customerId: String) {
        objectsDao.insertObjects(
            ElectricityObjectsEntity(customerId, Json.encodeToString(ElectricityObjectsModel.serializer(), objects))
        )
    }

    override fun clearObjectsData() {
        // The delete runs on the io scheduler and returns at once.
        Observable.fromCallable { objectsDao.deleteObjects() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun submitElectricityReadings(data: Pair<SubmitMeasureModel, Long>): Completable {
        // Calling this throws straight away, rather than returning a failing Completable.
        throw IllegalAccessException("submitElectricityReadings called on a local data source")
    }
}

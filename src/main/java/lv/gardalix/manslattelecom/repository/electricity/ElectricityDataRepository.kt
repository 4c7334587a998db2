/*
 * Coordinates electricity data between a remote and a local ElectricityDataSource, using the user
 * stream from UserRepository to decide which customer's data to load. Objects are fetched remotely
 * whenever the active customer changes or a refresh is requested; the results are stored locally
 * and passed on as the selected object. Those subscriptions exist only between the lifecycle's
 * ON_START and ON_STOP. Prices and consumption are read from the local source first and downloaded
 * when that fails, and successful downloads are written back to the local source.
 */
package lv.gardalix.manslattelecom.repository.electricity

import android.text.format.DateUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.TimeZone
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * The lifecycle is used only in init, where an observer is registered. That observer builds the
 * object subscriptions again on each ON_START and clears them on ON_STOP.
 */
class ElectricityDataRepository(
    private val remoteDataSource: ElectricityDataSource,
    private val localDataSource: ElectricityDataSource,
    private val userRepository: UserRepository,
    lifecycle: Lifecycle
) {

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so the next
     * ON_START and downloadTomorrowIfNeeded can add to it again.
     */
    private val disposable = CompositeDisposable()
    /**
     * It has no initial value, so subscribers receive nothing until the first remote object fetch
     * starts. After that, each new subscriber gets the latest state replayed.
     */
    private val objectsLoadingState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * The emitted Boolean is ignored. Only the emission matters, and it becomes a pair whose
     * second value is true, which getObjectsRemote passes on as noCache.
     */
    private val forceRefreshObjects = PublishSubject.create<Boolean>()
    private val refreshObjects = PublishSubject.create<Boolean>()

    init {
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // Each emission reads exactly one current user through take(1), so a refresh
                // reloads whichever customer is active at that moment.
                val objectsObservableAfterForcedUpdate = forceRefreshObjects
                    .flatMap {
                        userRepository.getUserObservable().take(1).map { user ->
                            Pair(user.activeCustomerNr, true)
                        }
                    }

                val objectsObservableAfterUpdate = refreshObjects
                    .flatMap {
                        userRepository.getUserObservable().take(1).map { user ->
                            Pair(user.activeCustomerNr, false)
                        }
                    }

                // Guests are mapped to -1 before distinctUntilChanged and removed after it. As a
                // result, customer 5, then a guest, then 5 again loads 5 twice, because -1 sits
                // between the two. Each pair starts a remote fetch. combineLatest with
                // just(forceRefresh) attaches the customer string and the flag to each model.
                // onErrorResumeNext turns a failed fetch into an empty stream, so the outer stream
                // stays alive for later refreshes.
                val objectsObservable = userRepository.getUserObservable()
                    .map { user ->
                        if (user.isGuest) Pair(-1L, false)
                        else Pair(user.activeCustomerNr, false)
                    }
                    .distinctUntilChanged()
                    .filter { it.first != -1L }
                    .mergeWith(objectsObservableAfterUpdate)
                    .mergeWith(objectsObservableAfterForcedUpdate)
                    .flatMap { (customerNr, forceRefresh) ->
                        Observable.combineLatest(
                            getObjectsRemote(customerNr.toString(), forceRefresh),
                            Observable.just(forceRefresh),
                            BiFunction<ElectricityObjectsModel, Boolean, Triple<String, ElectricityObjectsModel, Boolean>> { models, f ->
                                Triple(customerNr.toString(), models, f)
                            }
                        ).onErrorResumeNext(Observable.empty<Triple<String, ElectricityObjectsModel, Boolean>>())
                    }

                // Each loaded model is stored under its customer number before it is handed on for
                // object selection.
                objectsObservable
                    .subscribeBy(
                        onNext = { (customerNr, objectsModel, isForced) ->
                            localDataSource.storeObjects(objectsModel, customerNr)
                            updateSelectedObject(objectsModel, isForced)
                        },
                        onError = { it.printStackTrace() }
                    )
                    .addTo(disposable)

                // Every user emission flagged as a guest wipes the locally stored objects.
                userRepository.getUserObservable()
                    .filter { it.isGuest }
                    .subscribe(
                        { localDataSource.clearObjectsData() },
                        { it.printStackTrace() }
                    )
                    .addTo(disposable)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                // Refresh requests made while stopped are lost, because a PublishSubject does not
                // buffer emissions for later subscribers.
                disposable.clear()
            }
        })
    }

    fun getObjectsLoadingStateObservable(): Observable<Boolean> {
        return objectsLoadingState
    }

    private fun updateSelectedObject(objects: ElectricityObjectsModel, isForced: Boolean) {
        // Non-Data results leave the selection unchanged. The id passed on is the customerNr that
        // getObjectsRemote stamped onto the model.
        if (objects !is ElectricityObjectsModel.Data) return
        val objectId = objects.customerNr
        userRepository.setSelectedObjectId(objectId, objects, false, isForced)
    }

    /**
     * Any error from the local source, including a cache miss, falls back to a download. A local
     * hit for today may also start the background fetch of tomorrow's prices.
     */
    fun getPrices(date: Date): Single<NordPoolPricesResponse> {
        return localDataSource.getPrices(date)
            .doOnSuccess {
                Timber.d("REPO: successfully loaded local prices")
                downloadTomorrowIfNeeded(date)
            }
            .onErrorResumeNext {
                Timber.d("REPO: Not found prices in local cache. Will download prices")
                return@onErrorResumeNext downloadPrices(date)
            }
            .doOnError {
                it.printStackTrace()
            }
    }

    /**
     * Both Singles are built, but only the one returned is ever subscribed. If date is today,
     * today's prices are returned and tomorrow's are fetched afterwards; any other date gets
     * tomorrow's prices, with today's fetched afterwards.
     */
    private fun downloadPrices(date: Date): Single<NordPoolPricesResponse> {
        val today = DateTime().toDate()
        val tomorrow = DateTime().plusDays(1).toDate()

        // The follow-up fetch runs after the caller has received its value. Its subscription is
        // not added to disposable, so ON_STOP does not cancel it.
        val todayObservable = remotePricesObs(today).doAfterSuccess {
            remotePricesObs(tomorrow)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("REPO: new received prices: ${it.values}")
                }, { it.printStackTrace() })
        }
            .doOnError {
                Timber.d("REPO: ERROR: Failed to download prices")
                it.printStackTrace()
            }

        val tomorrowObservable = remotePricesObs(tomorrow).doAfterSuccess {
            remotePricesObs(today)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("REPO: new prices request status ${it.status}")
                }, { it.printStackTrace() })
        }
            .doOnError { it.printStackTrace() }

        return if (DateUtils.isToday(date.time)) todayObservable
        else tomorrowObservable
    }

    private fun downloadTomorrowIfNeeded(date: Date) {
        Timber.d("REPO: downloadTomorrowIfNeeded")
        // tomorrow is computed in the default time zone, while the cutoff below is checked in CET.
        val tomorrow = DateTime().plusDays(1).toDate()
        if (DateUtils.isToday(date.time)) {
            val cet = TimeZone.getTimeZone("CET")
            // Tomorrow's prices are only fetched once it is past 12:42 CET
            if (DateTime(DateTimeZone.forTimeZone(cet)).isAfter(
                    DateTime(DateTimeZone.forTimeZone(cet)).withTime(
                        12,
                        42,
                        0,
                        0
                    )
                )
            ) {
                // Calling getPrices for tomorrow reads the cache first. Since tomorrow is not
                // today, this call cannot trigger downloadTomorrowIfNeeded again. Its subscription
                // is cleared on ON_STOP.
                getPrices(tomorrow)
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onSuccess = { Timber.d("REPO: tomorrow prices download response values ${it.status}") },
                        onError = { it.printStackTrace() }
                    )
                    .addTo(disposable)
            }
        }
    }

    /**
     * The loading state is set to true when the stream is built. It is set back to false on the
     * first result or on an error. Data models have the requested customer number written into
     * them, which updateSelectedObject later uses as the object id.
     */
    private fun getObjectsRemote(customerNr: String, noCache: Boolean) = run {
        objectsLoadingState.onNext(true)
        remoteDataSource.getObjects(customerNr, noCache)
            .map {
                if (it is ElectricityObjectsModel.Data) {
                    it.customerNr = customerNr
                }
                return@map it
            }
            .doOnNext { objectsLoadingState.onNext(false) }
            .doOnError {
                it.printStackTrace()
                objectsLoadingState.onNext(false)
            }
        }

    /**
     * Reads only the local source, with noCache set to false. No remote fallback happens here.
     */
    fun getObjects(customerNr: String) = localDataSource.getObjects(customerNr, false)
        .doOnError { it.printStackTrace() }
    

    fun refreshObjects() {
        refreshObjects.onNext(true)
    }

    fun forceRefreshObjects() {
        forceRefreshObjects.onNext(true)
    }

    fun getConsumption(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
        isCustom: Boolean,
        forced: Boolean
    ): Observable<ElectricityConsumptionResponse> {
        // A forced request skips the cache entirely. Otherwise, a local response with a failed
        // status is turned into an error by getConsumptionLocal, so it also falls back to the
        // remote source.
        return if (forced) {
            getConsumptionRemote(customerNr, objectEIC, date, period, isCustom)
        } else {
            getConsumptionLocal(customerNr, objectEIC, date, period, isCustom)
                .onErrorResumeNext { error: Throwable ->
                    error.printStackTrace()
                    getConsumptionRemote(customerNr, objectEIC, date, period, isCustom)
                }
        }
    }

    private fun getConsumptionRemote(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
        isCustom: Boolean
    ): Observable<ElectricityConsumptionResponse> = remoteDataSource
        .getConsumption(customerNr, objectEIC, date, period, isCustom)
        .doOnNext { response ->
            if (response.status == ResponseStatus.Success) {
                // Only successful remote responses are cached, so a failed download will be
                // requested again next time.
                storeConsumption(response, objectEIC, period, date, isCustom)
            }
        }
        .doOnError {
            it.printStackTrace()
        }

    private fun getConsumptionLocal(
        customerNr: String,
        objectEIC: String,
        date: String,
        period: String,
        isCustom: Boolean
    ): Observable<ElectricityConsumptionResponse> = localDataSource
        .getConsumption(customerNr, objectEIC, date, period, isCustom)
        .flatMap { response ->
            if (response.status == ResponseStatus.Success) Observable.just(response)
            else Observable.error(Throwable("Trying to load a failed response from local data source"))
        }

    private fun storeConsumption(
        response: ElectricityConsumptionResponse,
        objectEIC: String,
        period: String,
        date: String,
        custom: Boolean
    ) {
        if (response.status != ResponseStatus.Success) return

        // The cache id is built from objectEIC, period, date and the custom flag. customerNr is
        // not part of it, so two customers with the same EIC and period share an entry.
        val cacheId = ConsumptionDateUtils.getConsumptionCacheId(objectEIC, period, date, custom)
        localDataSource.storeConsumption(cacheId, date, period, response)

    }

    private fun remotePricesObs(date: Date): Single<NordPoolPricesResponse> {
        return remoteDataSource.getPrices(date)
            .doOnSuccess {
                // A response is cached only if it is non-null, successful and holds more than two
                // values. For example, a successful response with two values is not stored, so the
                // next getPrices call downloads it again.
                if (it != null &&
                    it.status == ResponseStatus.Success &&
                    it.values.size > 2) {
                    localDataSource.storePrices(it, date)
                }
            }
    }

    /**
     * Readings are sent straight to the remote source. Nothing is cached, and errors still reach
     * the caller after being logged.
     */
    fun submitElectricityReadings(data: Pair<SubmitMeasureModel, Long>) =
        remoteDataSource.submitElectricityReadings(data)
            .doOnError { it.printStackTrace() }
}

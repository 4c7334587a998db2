/*
 * Loads Nord Pool electricity prices for a chosen day (today or tomorrow) and publishes them as
 * data-binding fields and LiveData. New dates and reload requests merge into one Rx stream that
 * fetches prices on the io scheduler, turns failures into Error responses, converts each response
 * to chart data and hands it to processChartData on the main thread. processChartData sets the
 * summary fields, the noData flag and the loading flag, and logs analytics. A second subscription
 * follows the user's guest state and reloads when a guest logs in while no data is shown. Both
 * subscriptions live in one CompositeDisposable that is disposed in onCleared.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import javax.inject.Inject
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.toChartData
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

class NordPoolPricesViewModel @Inject constructor(
    private val repository: ElectricityDataRepository,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val userRepository: UserRepository,
    private val remoteConfigManager: RemoteConfigManager,
    application: MansTetApplication
) : AndroidViewModel(application) {

    /**
     * The four text fields are written only by updateBindings, so after a failed or hidden load
     * they keep the last successful values.
     */
    var bestTime: ObservableField<String> = ObservableField("")

    var averagePrice: ObservableField<String> = ObservableField("")

    var highestPrice: ObservableField<String> = ObservableField("")

    var lowestPrice: ObservableField<String> = ObservableField("")

    var isLoading: ObservableField<Boolean> = ObservableField(false)

    var noData: ObservableField<Boolean> = ObservableField(false)

    var loggedIn: ObservableField<Boolean> = ObservableField(false)

    /**
     * Recomputed by updateSelectedDate from the latest selected date each time a response is
     * handled, not when the date is clicked.
     */
    var isToday: ObservableField<Boolean> = ObservableField(true)

    /**
     * BehaviorSubject keeps the latest date so reloads and updateSelectedDate can read it again
     * later.
     */
    val selectedDateObservable: BehaviorSubject<DateTime> = BehaviorSubject.create()

    /**
     * Carries no date of its own; it only re-fetches whatever date selectedDateObservable last
     * held.
     */
    private val reloadEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val showMessage: PublishSubject<Int> = PublishSubject.create()

    fun showMessage(): Observable<Int> = showMessage

    private val priceSliderItems = MutableLiveData<List<PriceStripItem>>()

    fun priceSliderItems(): LiveData<List<PriceStripItem>> = priceSliderItems

    private val chartData = MutableLiveData<NordPoolChartData>()

    fun chartData(): LiveData<NordPoolChartData> = chartData


    fun getNordPoolWebLink(): String {
        return remoteConfigManager.getNordpoolPricesWebURL()
    }

    private val disposable = CompositeDisposable()

    init {
        val todayDate = DateTime()

        // withLatestFrom discards the Boolean and drops any reload that arrives before a date has
        // been emitted.
        val reactiveSelectedDate = reloadEvent
            .withLatestFrom(selectedDateObservable, BiFunction<Boolean, DateTime, DateTime> { _, date -> date })

        Observable.merge(selectedDateObservable, reactiveSelectedDate)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Set before each fetch and cleared only at the end of processChartData.
                isLoading.set(true)
            }
            .subscribeOn(Schedulers.io())
            .switchMap { date ->
                repository.getPrices(date.toDate()).toObservable()
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn {
                        // An Error-status response keeps the outer stream alive after a failed
                        // fetch; switchMap also drops a fetch still in flight when a newer date or
                        // reload arrives.
                        val response = NordPoolPricesResponse()
                        response.status = ResponseStatus.Error
                        response
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Too few values: today is always an error, tomorrow only once its data should be published
                if (it.values.size <= 2) {
                    // isToday must be current before the today/tomorrow branch below.
                    updateSelectedDate()
                    // For tomorrow, a short list becomes an error only after the CET cutoff;
                    // before it the response passes through unchanged.
                    if (isToday.get() == false) {
                        if (canShowTomorrowData()) {
                            return@map NordPoolPricesResponse().apply { this.status = ResponseStatus.Error }
                        }
                    } else {
                        return@map NordPoolPricesResponse().apply { this.status = ResponseStatus.Error }

                    }
                }
                it
            }
            .map {
                // processChartData branches on which NordPoolChartData subtype this produces.
                it.toChartData()
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = ::processChartData
            )
            .addTo(disposable)

        // Emitted after subscribing, so this first value starts the initial load.
        selectedDateObservable.onNext(todayDate)

        subscribeToUserObservable()
    }

    private fun subscribeToUserObservable() {
        Timber.d("Subscribing to user observable")
        // Only the guest flag matters, and distinctUntilChanged means repeated user emissions with
        // the same flag trigger nothing.
        userRepository.getUserObservable().map {
            it.isGuest
        }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("Logged in state changed to logged in: ${!it}")
                    loggedIn.set(!it)
                    // A switch to logged in reloads only when the previous load left noData set.
                    if (!it) {
                        if (noData.get()!!) {
                            reloadEvent.onNext(true)
                        }
                    }
                },
                {
                    Timber.e(it)
                    it.printStackTrace()
                }
            )
            .addTo(disposable)
    }

    /**
     * hasData becomes true only for tomorrow's successful data after the cutoff. For example,
     * tomorrow's Success at 11:00 CET shows NoData, sets noData and logs tomorrow_open with
     * data=false. Today's Success leaves hasData false, but nothing is logged for today.
     */
    private fun processChartData(chartData: NordPoolChartData) {
        var hasData = false
        updateSelectedDate()
        if (chartData is NordPoolChartDataSuccess) {
            if (isToday.get() == false) {
                if (canShowTomorrowData()) {
                    noData.set(false)
                    hasData = true
                    updateBindings(chartData)
                    this.chartData.value = chartData
                } else {
                    noData.set(true)
                    this.chartData.value = NordPoolChartDataNoData()
                }
            } else {
                noData.set(false)
                updateBindings(chartData)
                this.chartData.value = chartData
            }
        } else if (chartData is NordPoolChartDataError) {
            noData.set(true)
            this.chartData.value = chartData
            firebaseLogUtils.logEvent("electricity_prices_data_error")
        } else if (chartData is NordPoolChartDataServerError) {
            // Unlike the other failures, a server error clears noData, so shouldShowNoDataLayout
            // stays false.
            noData.set(false)
            this.chartData.value = chartData
            firebaseLogUtils.logEvent("electricity_prices_server_error")
        } else if (chartData is NordPoolChartDataNoData) {
            noData.set(true)
            this.chartData.value = chartData
            firebaseLogUtils.logEvent("electricity_prices_no_data")
        }
        logResultToAnalytics(hasData)
        // Reached for every result, ending the loading state set before the fetch.
        isLoading.set(false)
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    private fun logResultToAnalytics(hasData: Boolean) {
        // Only tomorrow's results are logged.
        if (!isToday.get()!!) {
            firebaseLogUtils.logEventWithParam("electricity_prices_tomorrow_open", "data", "$hasData")
        }
    }

    fun onTodayClicked() {
        Timber.d("On Today clicked")
        firebaseLogUtils.logEvent("electricity_prices_today_click")
        selectedDateObservable.onNext(DateTime())
    }

    fun onTomorrowClicked() {
        Timber.d("On Tomorrow clicked")
        firebaseLogUtils.logEvent("electricity_prices_tomorrow_click")
        selectedDateObservable.onNext(DateTime().plusDays(1))
    }

    fun tryAgainClicked() {
        Timber.d("Try again clicked")
        firebaseLogUtils.logEvent("electricity_prices_try_again")
        reloadEvent.onNext(true)
    }

    /**
     * The no-data layout needs both the no-data state and a logged-in user.
     */
    fun shouldShowNoDataLayout(): Boolean {
        return (noData.get() == true && loggedIn.get() == true)
    }

    /**
     * Compares the start of the day in the device's default zone; if no date has been emitted yet,
     * isToday is left as it is.
     */
    private fun updateSelectedDate() {
        selectedDateObservable.value?.let { selectedDate ->
            isToday.set(
                selectedDate.withTimeAtStartOfDay().isEqual(DateTime().withTimeAtStartOfDay())
            )
        }
    }

    /**
     * The strip always gets 24 entries. The best-time text adds one to the end index: start 3 and
     * end 5 give " 3:00 -  6:00", because %2d pads with a space.
     */
    private fun updateBindings(successChartData: NordPoolChartDataSuccess) {
        priceSliderItems.value = getPriceStripItems(fillPriceListWithNulls(successChartData.prices))
        bestTime.set(
            "${"%2d".format(successChartData.bestHourStartIndex)}:00 - ${"%2d".format(successChartData.bestHourEndIndex + 1)}:00"
        )
        averagePrice.set(successChartData.averagePrice.formatEurKwh())
        highestPrice.set(successChartData.maxPrice.formatEurKwh())
        lowestPrice.set(successChartData.minPrice.formatEurKwh())
    }

    /**
     * The index gives the label, so 24 entries run from "00:00-01:00" to "23:00-24:00", and padded
     * hours carry a null price.
     */
    private fun getPriceStripItems(prices: List<Double?>) = prices.mapIndexed { index, price ->
        PriceStripItem("${"%02d".format(index)}:00-${"%02d".format(index + 1)}:00", price)
    }

    // Tomorrow's prices are shown only after 12:42 CET
    private fun canShowTomorrowData(): Boolean {
        // "Now" and today's 12:42 are both taken in CET, so the cutoff does not depend on the
        // device's time zone.
        val cetZone =
            TimeZone.getTimeZone("CET")
        val today = DateTime(
            DateTimeZone.forTimeZone(cetZone)
        )
        val todayAfterCutoff = DateTime(
            DateTimeZone.forTimeZone(cetZone)
        ).withTime(12, 42, 0, 0)
        return today.isAfter(todayAfterCutoff)
    }

    /**
     * Pads with nulls up to 24 entries: 20 prices get 4 nulls. A list of 24 or more is copied
     * unchanged because the range is empty.
     */
    private fun fillPriceListWithNulls(prices: List<Double?>): List<Double?> {
        val emptyList = mutableListOf<Double?>()
        emptyList.addAll(prices)
        for (i in prices.size until 24) {
            emptyList.add(null)
        }
        return emptyList
    }

}

/*
 * Loads Nord Pool electricity prices for a selected day and turns them into chart data, a 24-slot
 * hourly price strip and summary texts for data binding. Date picks from onTodayClicked and
 * onTomorrowClicked, and the reload subject, merge into one Rx chain. That chain sets the loading
 * flag, fetches prices on the IO scheduler, maps sparse or failed replies to error states and
 * hands the result to processChartData on the main thread. isToday is recomputed from the latest
 * selected date each time a result arrives, and a 12:42 CET cutoff decides whether tomorrow's
 * prices are shown. A user subscription tracks login state and triggers a reload after login when
 * no data is shown.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.TimeZone

import javax.inject.Inject

import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.electricity.prices.NordPoolPricesResponse
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

class NordPoolPricesViewModel @Inject constructor(
    private val repository: ElectricityDataRepository,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val userRepository: UserRepository,
    application: MansGardalixApplication
) : AndroidViewModel(application) {

    /**
     * These summary texts start empty and are filled only by updateBindings on a shown success
     * result.
     */
    var bestTime = ObservableField<String>("")
    var averagePrice = ObservableField<String>("")
    var highestPrice = ObservableField<String>("")
    var lowestPrice = ObservableField<String>("")
    /**
     * Flags read by data binding; isLoading is set before each request and cleared at the end of
     * processChartData.
     */
    var isLoading: ObservableField<Boolean> = ObservableField(false)
    var noData: ObservableField<Boolean> = ObservableField(false)
    var loggedIn: ObservableField<Boolean> = ObservableField(false)

    /**
     * Starts true and is recomputed by updateSelectedDate when a result is processed, not at the
     * moment a date is picked.
     */
    var isToday: ObservableField<Boolean> = ObservableField(true)

    /**
     * Keeps the latest requested date so reloads can reuse it through withLatestFrom and
     * updateSelectedDate can compare it to the current day.
     */
    val selectedDateObservable: BehaviorSubject<DateTime> = BehaviorSubject.create()
    /**
     * A reload starts a fetch only once a date has been selected, because withLatestFrom drops
     * reloads that arrive before any date.
     */
    private val reloadEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val showMessage: PublishSubject<Int> = PublishSubject.create()

    fun showMessage(): Observable<Int> = showMessage

    private val priceSliderItems = MutableLiveData<List<PriceStripItem>>()

    private val chartData = MutableLiveData<NordPoolChartData>()

    fun priceSliderItems(): LiveData<List<PriceStripItem>> = priceSliderItems

    fun chartData(): LiveData<NordPoolChartData> = chartData

    /**
     * Holds both the price request chain and the user subscription; onCleared clears both.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    init {

        // Each new date, and each reload paired with the last selected date, becomes one fetch
        // request.
        val dataRequestEvent = Observable.merge(
            selectedDateObservable,
            reloadEvent.withLatestFrom(
                selectedDateObservable,
                BiFunction<Boolean, DateTime, DateTime> { _: Boolean, dateTime: DateTime ->
                    dateTime
                }
            )
        )

        dataRequestEvent.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because observeOn comes before doOnNext, so the binding
                // flag is set before the fetch starts.
                isLoading.set(true)
            }
            .subscribeOn(Schedulers.io())
            .switchMap { date ->
                repository.getPrices(date.toDate()).toObservable().subscribeOn(Schedulers.io())
                    .onErrorReturn {
                        // switchMap drops an earlier in-flight request when a new date arrives.
                        // Failures become an ERROR response here, so the outer chain keeps running
                        // instead of terminating at subscribe.
                        NordPoolPricesResponse().apply { status = ResponseStatus.ERROR }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                // A response with two or fewer values is treated as missing data.
                if (response.values.size <= 2) {
                    // isToday must reflect the selected date before the branch below reads it.
                    updateSelectedDate()
                    if (isToday.get() != null && isToday.get() == false) {
                        // Tomorrow's prices are expected only after 12:42 CET; missing data
                        // after that time is treated as an error.
                        if (canShowTomorrowData()) {
                            return@map NordPoolPricesResponse().apply { status =
                                ResponseStatus.ERROR
                            }
                        }
                    } else {
                        // Today's missing data always becomes ERROR. Tomorrow's missing data
                        // before the cutoff keeps its own status, so a SUCCESS with one value
                        // later reaches the before-cutoff branch of processChartData.
                        return@map NordPoolPricesResponse().apply { status =
                            ResponseStatus.ERROR
                        }
                    }
                }

                response

            }
            .map { response -> toChartData(response) }
            .subscribe({ chartData ->
                processChartData(chartData)
            }, { throwable ->
                throwable.printStackTrace()
                // Reaching this handler ends the subscription, so later date picks and reloads
                // produce no further fetches.
                FirebaseCrashlytics.getInstance().recordException(throwable)
            })
            .addTo(disposable)

        // Starts the first load with the current time, which counts as today.
        selectedDateObservable.onNext(DateTime())

        subscribeToUserObservable()
    }

    private fun toChartData(response: NordPoolPricesResponse): NordPoolChartData =
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                // Values are ordered by endTime so that the list index follows time order, and
                // each value is then divided by 1000.
                NordPoolChartDataSuccess(response.values
                    .sortedBy { it.endTime }
                    .map { nordPoolValueUi -> nordPoolValueUi.value / 1000 }
                )
            }
            // Statuses other than the four mapped here end in the same error state as ERROR.
            ResponseStatus.ERROR -> NordPoolChartDataError()
            ResponseStatus.SERVER_ERROR -> NordPoolChartDataServerError()
            ResponseStatus.EMPTY -> NordPoolChartDataNoData()
            else -> NordPoolChartDataError()
        }

    @Suppress("CheckResult")
    private fun subscribeToUserObservable() {
        Timber.d("Subscribing to user observable")

        // distinctUntilChanged lets only changes in guest status through, so repeated user
        // emissions with the same state do nothing.
        userRepository.getUserObservable()
            .map { it.isGuest() }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isGuest -> // convert guest mode into logged in in true/false form
                Timber.d("Logged in state changed to logged in: " + !isGuest)
                loggedIn.set(!isGuest)
                // noData starts false and is only ever set to true or false, so the !! holds. A
                // server error leaves noData false, so a login then does not reload.
                if (!isGuest && noData.get()!!) {
                    // Reload after login when no data is currently shown.
                    reloadEvent.onNext(true)
                }
            }, { throwable ->
                Timber.e(throwable)
                throwable.printStackTrace()
            }).addTo(disposable)
    }

    private fun processChartData(data: NordPoolChartData) {

        // Refreshes isToday first, because the success branch and logResultToAnalytics both read
        // it.
        updateSelectedDate()

        when (data) {
            is NordPoolChartDataError -> {
                noData.set(true)
                chartData.value = data
                logResultToAnalytics(false)
            }
            is NordPoolChartDataServerError -> {
                // Unlike the other failure states, a server error does not raise the no data flag.
                noData.set(false)
                chartData.value = data
                logResultToAnalytics(false)
            }
            is NordPoolChartDataNoData -> {
                noData.set(true)
                chartData.value = data
                logResultToAnalytics(false)
            }
            is NordPoolChartDataSuccess -> {
                if (isToday.get() != null && isToday.get() == false) {
                    // Tomorrow's prices are shown only after 12:42 CET;
                    // before that the no data state is displayed.
                    if (canShowTomorrowData()) {
                        noData.set(false) // hide warning about no data
                        updateBindings(data)
                        chartData.value = data
                        logResultToAnalytics(true)
                    } else {
                        noData.set(true) // show no data warning
                        // Valid tomorrow prices fetched before the cutoff, for example at 11:00
                        // CET, are replaced by the no data state.
                        chartData.value = NordPoolChartDataNoData()
                        logResultToAnalytics(false)
                    }
                } else {
                    noData.set(false)
                    updateBindings(data)
                    chartData.value = data
                    // Passes false, but logResultToAnalytics logs nothing for today's view.
                    logResultToAnalytics(false)
                }
            }
        }
        // Every branch ends here, so the loading flag set in doOnNext is cleared after each
        // result.
        isLoading.set(false)
    }

    private fun logResultToAnalytics(hasData: Boolean) {
        // Only tomorrow's view is logged; isToday is never null here because it starts true and is
        // only set from a Boolean.
        if (isToday.get()!!.not()) {
            firebaseLogUtils.logEventWithParam(
                "electricity_prices_tomorrow_open", "data", hasData.toString())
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
        reloadEvent.onNext(true)
    }

    private fun updateSelectedDate() {
        // Compares day starts, so any time on the current calendar day counts as today, while
        // tomorrow at 09:00 gives false. Nothing changes before the first date is emitted.
        selectedDateObservable.value?.let { dateTime ->
            isToday.set(
                dateTime.withTimeAtStartOfDay().isEqual(DateTime().withTimeAtStartOfDay())
            )
        }

    }

    private fun updateBindings(data: NordPoolChartDataSuccess) {

        // The strip always gets at least 24 entries, with missing hours as null.
        priceSliderItems.value = getPriceStripItems(fillPriceListWithNulls(data.prices))

        // %2d pads with a space, not a zero, and the end hour is the index plus one, so indices 7
        // and 8 give " 7:00 -  9:00".
        val firstHour = String.format("%2d", data.bestHourStartIndex)
        val secondHour = String.format("%2d", data.bestHourEndIndex.plus(1))
        bestTime.set("$firstHour:00 - $secondHour:00")

        averagePrice.set(data.averagePrice.formatEurKwh())
        highestPrice.set(data.maxPrice.formatEurKwh())
        lowestPrice.set(data.minPrice.formatEurKwh())
    }

    /**
     * Index n becomes the zero-padded slot n:00-(n+1):00; for example, 0 gives 00:00-01:00 and 23
     * gives 23:00-24:00.
     */
    private fun getPriceStripItems(prices: List<Double?>): List<PriceStripItem> =
        prices.mapIndexed { index, price ->
            val firstHour = String.format("%02d", index)
            val secondHour = String.format("%02d", index.plus(1))
            PriceStripItem(
                time = "$firstHour:00-$secondHour:00",
                price = price,
            )
        }

    /**
     * Both times are taken in the CET zone, so the result is true from just after 12:42 CET until
     * midnight CET; 13:00 CET gives true and 12:00 gives false.
     */
    private fun canShowTomorrowData(): Boolean {
        val tz = TimeZone.getTimeZone("CET")
        val currentCET = DateTime(DateTimeZone.forTimeZone(tz))
        return currentCET.isAfter(
            DateTime(DateTimeZone.forTimeZone(tz)).withTime(12, 42, 0, 0)
        )
    }

    /**
     * Copies the list and pads it with nulls up to 24 entries, so 23 prices gain one null; lists
     * of 24 or more are copied unchanged.
     */
    private fun fillPriceListWithNulls(prices: List<Double?>): List<Double?> {
        val filledList = ArrayList<Double?>().apply { addAll(prices) }
        for (i in prices.size until 24) {
            filledList.add(null)
        }
        return filledList
    }
}

package lv.gardalix.manslattelecom.ui.electricity.consumption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import kotlin.Pair
import kotlin.Triple
import kotlin.math.roundToInt

import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionEntry
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet.CustomPeriodData
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionRequestData
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResult
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultData
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultEmpty
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultError
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultServerError
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultSuccess
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionDataItem
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionDateData
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionLabel
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionLabelEmpty
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionLabelValue
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.PeriodDateData

import org.joda.time.DateTime

import timber.log.Timber

class ElectricityConsumptionViewModel @Inject constructor(
    private val electricityDataRepository: ElectricityDataRepository,
    userRepository: UserRepository,
    private val prefs: SecureSharedPreferences
) : ViewModel(), BaseItemClickListener {

    companion object {
        private const val PREFS_KEY_CONSUMPTION_PERIOD = "consumption_period"
    }

    private val disposable = CompositeDisposable()

    /**
     * A BehaviorSubject, so a view that subscribes later still receives the last result.
     */
    private val consumptionResult = BehaviorSubject.create<ConsumptionResult>()
    private val totalConsumption = MutableLiveData<Double>()

    private val isUserLogged = MutableLiveData<Boolean>()

    private val currentDate: BehaviorSubject<Date> = BehaviorSubject.create()
    /**
     * The Boolean says whether this emission should trigger a request by itself (true) or only be
     * picked up with the next object change (false).
     */
    private val periodObservable: BehaviorSubject<Pair<PeriodDateData, Boolean>> =
        BehaviorSubject.create()
    private val onCustomClicked = PublishSubject.create<Boolean>()
    private val consumptionObservable = PublishSubject.create<ConsumptionResultData>()

    private val consumptionIsLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val loadingState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val isDynamicCounter: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val periodSelection = BehaviorSubject.create<PeriodDateData>()

    private val openCustom = PublishSubject.create<CustomPeriodData>()

    private val forceRefresh = PublishSubject.create<Boolean>()

    init {
        updateInitialPeriod()

        val electricityRepositoryLoadingState =
            electricityDataRepository
                .getObjectsLoadingStateObservable()
                .distinctUntilChanged()
        // Loading is shown while either the consumption request or the repository's object list is
        // loading.
        Observable.combineLatest(
            consumptionIsLoading.distinctUntilChanged(),
            electricityRepositoryLoadingState
        ) { t1: Boolean, t2: Boolean -> t1 || t2 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { loadingState.onNext(it) },
                onError = { it.printStackTrace() }
            ).addTo(disposable)

        // Fires when the selected object changes and pairs it with the latest period, whatever its
        // flag. Placeholder objects with EIC "EMPTY" never produce a request.
        val observerFirst =
            userRepository.getSelectedObjectObservableDistinct()
                .filter { it.objectEIC != "EMPTY" }
                .withLatestFrom(
                    periodObservable.map { it.first }
                ) { obj, period -> toObjectWithPeriod(obj, period) }

        // Fires only on period emissions flagged true. These are user actions. The restored period
        // from updateInitialPeriod is flagged false and waits for an object instead, so it is not
        // requested twice.
        val observerSecond =
            periodObservable.filter { it.second }
                .map { it.first }
                .withLatestFrom(userRepository.getSelectedObjectObservableDistinct()
                    .filter { it.objectEIC != "EMPTY" }
                ) { period, obj -> toObjectWithPeriod(obj, period) }

        // Requests wait for a non-guest user. A guest never triggers a consumption call. A change
        // of customer number re-emits the latest request data with the new number.
        val requestDataSubject = Observable
            .combineLatest(
                Observable.merge(
                    observerFirst,
                    observerSecond
                ),
                userRepository
                    .getUserObservable()
                    .filter { !it.isGuest }
                    .map { it.activeCustomerNr.toString() }
                    .distinctUntilChanged()
            ) { requestData: ConsumptionRequestData, customerNr: String ->
                requestData.apply {
                    this.customerNr = customerNr
                    // Reset on every combination, so only the refresh path below sends forced =
                    // true.
                    this.forced = false
                }
            }

        // Reuses the most recent request data and marks it forced. Nothing is emitted until at
        // least one regular request has been formed.
        val refreshSubject = forceRefresh.withLatestFrom(
            requestDataSubject
        ) { _, consumptionRequestData ->
            consumptionRequestData.apply {
                this.forced = true
            }
        }

        // switchMap drops an in-flight request when a newer one arrives, so only the latest
        // selection's response reaches the UI.
        Observable.merge(
            requestDataSubject,
            refreshSubject
        )
            .subscribeOn(Schedulers.io())
            .doOnNext { consumptionIsLoading.onNext(true) }
            .switchMap { getConsumption(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                  periodSelection.onNext(it.requestData.period)
                  consumptionObservable.onNext(it)
                  consumptionIsLoading.onNext(false)
                },
                onError = {
                    it.printStackTrace()
                    consumptionIsLoading.onNext(false)
                }
            )
            .addTo(disposable)

        userRepository
            .getUserObservable()
            .map { it.isGuest }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { isUserLogged.value = it.not() },
                onError = { it.printStackTrace() }
            )
            .addTo(disposable)

        /**
         * Process the result of get consumption request. Ready to deliver items to adapter.
         */
        consumptionObservable
            .subscribeOn(Schedulers.computation())
            .map { toConsumptionResult(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    consumptionResult.onNext(it)
                    consumptionIsLoading.onNext(false)
                },
                onError = { it.printStackTrace() }
            )
            .addTo(disposable)

        // A response without data reports a total of 0.0.
        consumptionObservable.map { it.response.data?.totalForPeriod ?: 0.0 }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { totalConsumption.value = it },
                onError = { it.printStackTrace() }
            )
            .addTo(disposable)

        // No observeOn here, so isDynamicCounter emits on whatever thread the repository emits.
        userRepository
            .getSelectedObjectObservableDistinct()
            .filter { it.objectEIC != "EMPTY" }
            .map { it.isDynamic }
            .subscribeBy(
                onNext = { isDynamicCounter.onNext(it) },
                onError = { it.printStackTrace() }
            ).addTo(disposable)

        // Opens the custom period sheet with the latest request's period, date and object type.
        // Clicks before any request has been formed are dropped.
        onCustomClicked
            .withLatestFrom(requestDataSubject) { _, requestData ->
                CustomPeriodData(
                    requestData.period.period,
                    requestData.period.date,
                    requestData.obj.isDynamic
                )
            }
            .subscribeBy(
                onNext = { openCustom.onNext(it) },
                onError = { it.printStackTrace() }
            ).addTo(disposable)
    }

    fun consumptionResult(): Observable<ConsumptionResult> = consumptionResult
    fun totalConsumption(): LiveData<Double> = totalConsumption
    fun isUserLogged(): LiveData<Boolean> = isUserLogged
    fun loadingState(): Observable<Boolean> = loadingState
    fun isDynamicCounter(): Observable<Boolean> = isDynamicCounter
    fun periodSelection(): Observable<PeriodDateData> = periodSelection
    fun openCustomPeriod(): Observable<CustomPeriodData> = openCustom

    /**
     * Call the get consumption endpoint.
     * @param requestData object containing data for consumption request
     * @return observable to deliver the result of consumption request
     */
    private fun getConsumption(
        requestData: ConsumptionRequestData
    ) : Observable<ConsumptionResultData> =
        electricityDataRepository
            .getConsumption(
                requestData.customerNr,
                requestData.obj.objectEIC,
                getApiDateString(requestData.period.date),
                requestData.period.period,
                requestData.period.isCustom,
                requestData.forced
            ).map {
                // Only a failed year request whose reference date is in January of the current
                // year gets special handling. Date.month is zero-based and both year values count
                // from 1900, so they compare directly. That request becomes an empty Success,
                // which shows a year of blank slots instead of an error.
                if (it.status == ResponseStatus.Success) {
                    ConsumptionResultData(it, requestData)
                } else if (requestData.period.period == "year" &&
                    requestData.period.date.month == 0 &&
                    requestData.period.date.year == Date().year
                ) {
                    ConsumptionResultData(
                        ElectricityConsumptionResponse().apply {
                            status = ResponseStatus.Success
                        },
                        requestData
                    )
                } else
                    ConsumptionResultData(
                        ElectricityConsumptionResponse().apply {
                            status = ResponseStatus.Error
                        },
                        requestData
                    )
            }

    /**
     * Restore the period option selected by user before.
     */
    private fun updateInitialPeriod() {
        val savedPeriod = prefs.getSecureString(PREFS_KEY_CONSUMPTION_PERIOD)
        // Missing or blank saved period falls back to "month".
        val period = if (savedPeriod.isNullOrBlank()) {
            "month"
        } else {
            savedPeriod
        }

        // Called only from init, where currentDate has no value yet, so this always uses the
        // current time.
        val date = currentDate.value ?: Date()
        // Flagged false, so it is requested only once a selected object arrives.
        periodObservable.onNext(
            Pair(
                PeriodDateData(
                    period,
                    getDateReducedByDay(date),
                    false
                ),
                false
            )
        )
    }

    /**
     * Construct a RequestData to pass to get consumption request.
     * @param obj the electricity object chosen
     * @param period the period selected request
     * @return the RequestData of obtained parameters
     */
    private fun toObjectWithPeriod(
        obj: ElectricityObjectData,
        period: PeriodDateData
    ): ConsumptionRequestData {
        // Non-dynamic objects are always requested with the "year" period, whatever period is
        // selected. Their date and custom flag are kept.
        val p = if (!obj.isDynamic) {
            PeriodDateData("year", period.date, period.isCustom)
        } else {
            period
        }
        return ConsumptionRequestData().apply {
            this.period = p
            this.obj = obj
        }
    }

    /**
     * Convert consumption result data (containing raw api responses) to
     * consumption result object (containing prepared items for adapter)
     */
    private fun toConsumptionResult(result: ConsumptionResultData) : ConsumptionResult =
        when (result.response.status) {
            ResponseStatus.Success -> ConsumptionResultSuccess(
                toBaseAdapterItems(result)
            )
            ResponseStatus.Empty -> ConsumptionResultEmpty()
            ResponseStatus.ServerError -> ConsumptionResultServerError()
            // All remaining failure statuses share one generic error result.
            ResponseStatus.Error,
            ResponseStatus.LegalReasons,
            ResponseStatus.RequestDuplicate -> ConsumptionResultError()
        }

    fun forceRefresh() {
        forceRefresh.onNext(true)
    }

    fun setDate(date: Date) {
        currentDate.onNext(date)
    }

    /**
     * Convert raw consumption result to adapter items ready for binding.
     */
    private fun toBaseAdapterItems(
        result: ConsumptionResultData
    ) : List<ElectricityConsumptionDataItem> {
        val response = result.response
        val requestData = result.requestData
        // Entries are keyed by their parsed timestamp in millis. They only show if that equals a
        // base slot exactly. When two entries share a timestamp, the later one wins.
        val entries = mutableMapOf<Long, ElectricityConsumptionEntry>()
        val baseItems = getBaseItems(
            requestData.period.period,
            requestData.period.date
        )
        response.data?.entries?.forEach {
            val key = getDateData(it).date.time
            entries[key] = it
        }
        // The largest non-null value scales the bars. It is 0.0 when there are no values, which
        // determineProgress turns into 0.
        val max = response.data?.entries
            ?.filter { it.value != null }
            ?.maxByOrNull { it.value!! }
            ?.value ?: 0.0
        // One item per base slot. Entries whose timestamp matches no slot are dropped, and slots
        // without an entry get an empty label.
        return baseItems.map {
            val entry = entries[it]
            val dateData: ElectricityConsumptionDateData = when (entry) {
                null -> getDateData(it, requestData.period.period)
                else -> getDateData(entry)
            }
            val label: ElectricityConsumptionLabel
            val value = entry?.value
            label = when (value) {
                null -> ElectricityConsumptionLabelEmpty()
                else -> ElectricityConsumptionLabelValue(value)
            }
            ElectricityConsumptionDataItem(
                dateData,
                label,
                if (value != null)
                    determineProgress(value, max)
                else 0
            )
        }
    }

    /**
     * Prepare list of timestamps (in milliseconds) corresponding to time items required
     * for the specific period. In case for month period, this would be days of month, for
     * the day period - hours of the specific date, and for year - months of
     * year
     * @param period consumption period ("month", "year" or "day")
     * @param date base date (reference date resembling the day, month or the year for which to list items)
     */
    private fun getBaseItems(period: String, date: Date) : List<Long> =
        when (period) {
            "day" -> dayItems(date)
            "year" -> yearItems(date)
            "month" -> monthItems(date)
            else -> throw IllegalArgumentException("Unknown period $period")
        }

    /**
     * List items for day period
     * @param date reference date
     * @return the list of hourly timestamps from hour 1 of the reference date to the next midnight
     */
    private fun dayItems(date: Date) : List<Long> {
        val items = arrayListOf<Long>()
        val calendar = Calendar.getInstance()
        // Slots are computed in Europe/Riga time regardless of the device zone, so they line up
        // with the parsed entry timestamps.
        calendar.timeZone = TimeZone.getTimeZone("Europe/Riga")
        calendar.time = date
        // 1 instead of zero, so the zero hour of the date is not included
        calendar.set(Calendar.HOUR_OF_DAY, 1)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Adding HOUR_OF_DAY steps by elapsed hours. An ordinary day gives 1:00 to 23:00 (23
        // items) plus next midnight, 24 in all. A day with a clock change gives 23 or 25.
        do {
            items.add(calendar.timeInMillis)
            calendar.add(Calendar.HOUR_OF_DAY, 1)
        } while (day == calendar.get(Calendar.DAY_OF_MONTH))
        // Add hour 0 of next day
        items.add(calendar.timeInMillis)
        return items
    }

    /**
     * List items for month period
     * @param date date of the month to count for
     * @return list of epoch timestamps (in millis) corresponding to month days
     */
    private fun monthItems(date: Date) : List<Long> {
        val items = arrayListOf<Long>()
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Europe/Riga")
        calendar.time = date
        // One item per day from the 1st at Riga midnight. For example, a 29-day February yields 29
        // timestamps.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val month = calendar.get(Calendar.MONTH)
        while (month == calendar.get(Calendar.MONTH)) {
            items.add(calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return items
    }

    /**
     * List items for year period
     * @param date date of the year to count for
     * @return list of epoch timestamps (in millis) corresponding to year months
     */
    private fun yearItems(date: Date) : List<Long> {
        val items = arrayListOf<Long>()
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Europe/Riga")
        calendar.time = date
        // Always yields 12 timestamps, the first of each month at Riga midnight.
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val year = calendar.get(Calendar.YEAR)
        while (year == calendar.get(Calendar.YEAR)) {
            items.add(calendar.timeInMillis)
            calendar.add(Calendar.MONTH, 1)
        }

        return items
    }

    /**
     * Calculate the progress (0-100%) of value in relation to maximum of series.
     */
    private fun determineProgress(value: Double, maxValue: Double) : Int =
        if (maxValue == 0.0) {
            0
        } else try {
            (value / maxValue * 100).roundToInt()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            0
        }

    private fun getDateData(ts: Long, period: String): ElectricityConsumptionDateData {
        val date = Date(ts)
        // Slots without an entry get an entry type derived from the period. Slots with an entry
        // use the entry's own type.
        val entryType: String = when (period) {
            "day" -> "hour"
            "year" -> "month"
            "month" -> "day"
            else -> throw IllegalArgumentException("Invalid period $period")
        }
        return ElectricityConsumptionDateData(date, entryType)
    }

    private fun getDateData(data: ElectricityConsumptionEntry): ElectricityConsumptionDateData =
        ElectricityConsumptionDateData(ConsumptionDateUtils.parseIso8601(data.datetime), data.entryType)

    /**
     * The default reference date is yesterday. The same shift is applied in onPeriodSelected,
     * onCustomSelected and resetDate.
     */
    private fun getDateReducedByDay(date: Date) : Date = DateTime(date).minusDays(1).toDate()

    private fun getApiDateString(date: Date) : String = ConsumptionDateUtils.formatToApiDate(date)

    override fun onCleared() {
        // Disposes every subscription added in init and in the period and date handlers.
        disposable.clear()
        super.onCleared()
    }

    /**
     * Action performed when a period option is selected.
     * @param period selected period option ("month", "year", or "day")
     */
    fun onPeriodSelected(period: String) {
        // take(1) waits for a date. If setDate has not been called yet, the period is applied only
        // once it is. The preference below is written immediately either way.
        currentDate
            .take(1)
            .map { getDateReducedByDay(it) }
            .subscribe({
                // Flagged true, so observerSecond issues a request for the selected object
                // straight away.
                periodObservable.onNext(
                    Pair(
                        PeriodDateData(
                            period,
                            it,
                            false
                        ),
                        true
                    )
                )

            }, { it.printStackTrace() }
            )
            .addTo(disposable)
        prefs.putSecureString(PREFS_KEY_CONSUMPTION_PERIOD, period)
    }

    /**
     * Requests opening the custom period selection for the current request data.
     */
    fun onCustomClicked() {
        onCustomClicked.onNext(true)
    }

    /**
     * Process the selected date. Period is updated accordingly to chosen date. Note, if the
     * selected date falls into the same period as yesterday, the period is not marked as custom.
     * @param period selected period ("month", "year", or "day")
     * @param date selected date
     */
    fun onCustomSelected(period: String, date: Date) {
        Timber.d("2313 custom selected $period and $date")
        currentDate
            .take(1)
            .map { getDateReducedByDay(it) }
            .map {
                toCustomDate(it, period, date)
            }
            .subscribe({
                periodObservable.onNext(
                    Pair(
                        PeriodDateData(
                            it.first,
                            it.second,
                            it.third
                        ),
                        true
                    )
                )
                // Saved only after a date is available, unlike onPeriodSelected, which saves
                // immediately.
                prefs.putSecureString(PREFS_KEY_CONSUMPTION_PERIOD, period)
                       },
                { it.printStackTrace() })
            .addTo(disposable)
    }

    /**
     * Build triple with period, date and custom flag. If the selected date is not custom,
     * <code>today</code> is used instead of <code>date</code> and custom value is false.
     * @param today the reference date (yesterday)
     * @param period period selected ("month", "year" or "day")
     * @param date the date selected
     */
    private fun toCustomDate(today: Date, period: String, date: Date) : Triple<String, Date, Boolean> {
        // If the selected date falls in the same day, month or year as yesterday (per period),
        // yesterday is used and the period is not custom. Otherwise the selected date is kept and
        // the period is marked custom.
        val isCustom = determineIsCustom(period, today, date)
        return Triple(
            period,
            if (isCustom) date else today,
            isCustom
        )
    }

    /**
     * Determine if non-standard period is selected. Selected date must be for instance other day,
     * other month, or other year than the reference date, otherwise the normal
     * period is created.
     * @param period selected period ("month", "year", or "day")
     * @param today reference date
     * @param date selected date
     */
    private fun determineIsCustom(period: String, today: Date, date: Date) : Boolean =
        when (period) {
            "day" -> !ConsumptionDateUtils.isSameDay(today, date)
            "year" -> !ConsumptionDateUtils.isSameYear(today, date)
            "month" -> !ConsumptionDateUtils.isSameMonth(today, date)
            else -> throw IllegalArgumentException("Invalid period $period")
        }

    /**
     * Reset the date to the default; the date is reset to previous date (yesterday) and
     * isCustom value is set to false. The selected period is kept, just with default date.
     */
    fun resetDate() {
        // Keeps the current period string and only replaces the date with yesterday and clears
        // isCustom. periodObservable always holds a value from init.
        currentDate
            .take(1)
            .withLatestFrom(periodObservable) { t1, t2 ->
                t2.first.copy(date = getDateReducedByDay(t1), isCustom = false)
            }
            .subscribe({
                periodObservable.onNext(Pair(it, true))
            }, { it.printStackTrace() })
            .addTo(disposable)
    }

    override fun onItemClick(id: String) {
    }
}

/*
 * Backs the electricity consumption screen: it builds requests from the selected object, the
 * chosen period and the active customer number, loads consumption from the repository, and turns
 * each response into chart items and a formatted total. Period choices flow through
 * periodObservable as (period, manual) pairs. Only manual pairs start a request on their own,
 * while a newly selected object reuses the latest period. currentDate holds the reference "today"
 * supplied by setDate, and onPeriodSelected, onCustomSelected and resetDate wait for its first
 * value before acting. All subscriptions live in one CompositeDisposable that is cleared when the
 * ViewModel is cleared.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import javax.inject.Inject
import kotlin.math.roundToInt
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.extension.roundToPlaces
import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.DAY
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.HOUR
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.MONTH
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.YEAR
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionData
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionValue
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.custom_period_sheet.CustomPeriodData
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionRequestData
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResult
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResultData
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResultEmpty
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResultError
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResultSuccess
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumtionResultServerError
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionDataItem
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionDateData
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionLabel
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionLabelEmpty
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionLabelValue
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.PeriodDateData
import lv.gardalix.manslattelecom.util.RoundingUtil
import org.joda.time.DateTime
import timber.log.Timber

/**
 * userRepository is a plain constructor parameter rather than a property, so it is used only while
 * the init block wires up its streams.
 */
class ElectricityConsumptionViewModel @Inject constructor(
    private val electricityDataRepository: ElectricityDataRepository,
    userRepository: UserRepository,
    private val prefs: SecureSharedPreferences,
) : ViewModel(),
    BaseItemClickListener {

    /**
     * Owns every subscription created in init and in the period/date handlers; onCleared clears
     * it.
     */
    private val disposable = CompositeDisposable()

    /**
     * A BehaviorSubject, so a view that subscribes after a load still receives the last computed
     * result.
     */
    private val consumptionResult = BehaviorSubject.create<ConsumptionResult>()
    private val totalConsumption = MutableLiveData<String>()
    private val isUserLogged = MutableLiveData<Boolean>()



    /**
     * Stays empty until setDate is called; the take(1) calls in onPeriodSelected, onCustomSelected
     * and resetDate wait here until that first date arrives.
     */
    private val currentDate = BehaviorSubject.create<Date>()

    //pair (period data, manual trigger)
    private val periodObservable = BehaviorSubject.create<Pair<PeriodDateData, Boolean>>()

    /**
     * A PublishSubject, so a click is seen only by subscribers present at that moment; init
     * subscribes to it once.
     */
    private val onCustomClicked = PublishSubject.create<Boolean>()
    /**
     * Each loaded result is shared by two subscribers in init, one building list items and one
     * computing the total.
     */
    private val consumptionObservable = PublishSubject.create<ConsumptionResultData>()
    /**
     * Set to true just before each request and back to false after a result or an error; it has no
     * initial value.
     */
    private val consumptionIsLoading = BehaviorSubject.create<Boolean>()
    /**
     * Carries the OR of the local and repository loading flags, computed in init.
     */
    private val loadingState = BehaviorSubject.create<Boolean>()
    private val isDynamicCounter = BehaviorSubject.create<Boolean>()
    private val periodSelection = BehaviorSubject.create<PeriodDateData>()
    private val openCustom = PublishSubject.create<CustomPeriodData>()
    /**
     * Each emission re-sends the latest request with forced = true; see mergeWithForceRefresh.
     */
    private val forceRefresh = PublishSubject.create<Boolean>()

    fun consumptionResult() = consumptionResult as Observable<ConsumptionResult>

    fun totalConsumption() = totalConsumption as LiveData<String>

    fun isUserLogged() = isUserLogged as LiveData<Boolean>

    fun loadingState() = loadingState as Observable<Boolean>

    fun isDynamicCounter() = isDynamicCounter as Observable<Boolean>

    fun periodSelection() = periodSelection as Observable<PeriodDateData>

    fun openCustomPeriod() = openCustom as Observable<CustomPeriodData>

    /**
     * updateInitialPeriod runs before any withLatestFrom on periodObservable is subscribed, so an
     * object emitted as soon as the chain subscribes already finds a period to pair with instead
     * of being dropped.
     */
    init {
        updateInitialPeriod()

        val isRepositoryLoadingObservable = electricityDataRepository.getObjectsLoadingStateObservable()
            .distinctUntilChanged()

        // combineLatest emits only after both sources have emitted, and consumptionIsLoading
        // starts empty, so loadingState stays silent until the first request begins.
        Observable
            .combineLatest(
                consumptionIsLoading.distinctUntilChanged(),
                isRepositoryLoadingObservable
            ) { isConsumptionRefreshing: Boolean, isElectricityRepositoryRefreshing: Boolean ->
                isConsumptionRefreshing || isElectricityRepositoryRefreshing
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = { loadingState.onNext(it) }
            )
            .addTo(disposable)


        //Build here a downloader observable
        //It should listen to period updates and object selection
        val userDateObs = Observable
            .combineLatest(
                Observable
                    .merge(
                        userRepository.getSelectedObjectObservableDistinct()
                            .filter { it.objectEIC != "EMPTY" }
                            //new obj with old period, update it
                            .withLatestFrom(periodObservable.map { it.first }) { obj,
                                                                                 period ->
                                toObjectWithPeriod(obj, period)
                            },
                        periodObservable
                            //Period selection had manual trigger
                            .filter { it.second }
                            .map { it.first }
                            .withLatestFrom(
                                userRepository.getSelectedObjectObservableDistinct()
                                    .filter { it.objectEIC != "EMPTY" },
                                //new period with old obj, update it
                                { period, obj -> toObjectWithPeriod(obj, period) }
                            )
                    ),
                userRepository.getUserObservable()
                    .filter { !it.isGuest }
                    .map { it.activeCustomerNr.toString() }
                    .distinctUntilChanged()
            ) { mObjectWithPeriod: ConsumptionRequestData,
                activeCustomerNumber: String ->

                mObjectWithPeriod.apply {
                    // apply mutates and returns the same ConsumptionRequestData that came from
                    // upstream, so a later customer change rewrites the latest request object in
                    // place.
                    customerNr = activeCustomerNumber
                    // Clears a forced flag that mergeWithForceRefresh may have set earlier on this
                    // same instance, so ordinary re-emissions do not bypass whatever the
                    // repository does with forced.
                    forced = false
                }
            }

        // switchMap drops an in-flight request when a newer one arrives, so only the result for
        // the latest object/period/customer reaches the UI. periodSelection is fed from the
        // result's own request, so for a non-dynamic object it reports YEAR even if another period
        // was picked.
        userDateObs.mergeWithForceRefresh()
            .subscribeOn(Schedulers.io())
            .doOnNext { consumptionIsLoading.onNext(true) }
            .switchMap { getConsumption(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    consumptionIsLoading.onNext(false)
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = { result ->
                    periodSelection.onNext(result.requestData.period)

                    consumptionObservable.onNext(result)
                    consumptionIsLoading.onNext(false)
                }
            )
            .addTo(disposable)


        // Guests count as not logged in; distinctUntilChanged keeps the LiveData from being re-set
        // on user updates that do not change the guest flag.
        userRepository.getUserObservable()
            .map { it.isGuest }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = { isUserLogged.value = !it }
            )
            .addTo(disposable)



        //Calculate consumption items from consumption data
        consumptionObservable
            .subscribeOn(Schedulers.computation())
            .map { toConsumptionResult(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = {
                    consumptionResult.onNext(it)
                    consumptionIsLoading.onNext(false)
                }
            )
            .addTo(disposable)

        //Calculate total from consumption data
        consumptionObservable
            .subscribeOn(Schedulers.computation())
            .map { data ->
                var sum = 0.0
                // Each value goes through roundToPlaces(2) before it is added, the same rounding
                // used when picking the maximum for the bars.
                data.response.data.values.forEach { sum += it.value.roundToPlaces(2) }
                // The type of the first value decides the formatting of the total; with no values
                // the type is an empty string, so formatNumberByType takes the two-decimal branch.
                val type = data.response.data.values.firstOrNull()?.type ?: ""
                //Format appropriate to what was returned
                val result =
                formatNumberByType(
                    sum,
                    type,
                    data.requestData.obj.isDynamic
                )

                result
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = {
                    totalConsumption.value = it
                }
            )
            .addTo(disposable)



        // There is no observeOn here, so isDynamicCounter emits on whatever thread the repository
        // uses.
        userRepository.getSelectedObjectObservableDistinct()
            .filter { it.objectEIC != "EMPTY" }
            .map { it.isDynamic }
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = { isDynamicCounter.onNext(it) }
            )
            .addTo(disposable)

        // Clicks that arrive before userDateObs has produced its first request are dropped.
        // userDateObs is subscribed again here, separately from the loading pipeline.
        onCustomClicked
            //Takes the latest request data, not the one at the time of subscription
            .withLatestFrom(userDateObs) { _, requestData ->
                CustomPeriodData(
                    requestData.period.period,
                    requestData.period.date,
                    requestData.obj.isDynamic
                )
            }
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = { openCustom.onNext(it) }
            )
            .addTo(disposable)
    }

    /**
     * Wraps the repository response together with the request that produced it, so later steps
     * know the period, the date and whether the object is dynamic.
     */
    private fun getConsumption(requestData: ConsumptionRequestData): Observable<ConsumptionResultData> {
        return electricityDataRepository.getConsumption(
            requestData.obj.objectEIC,
            requestData.period.period,
            getApiDateString(requestData.period.date),
            requestData.customerNr,
            requestData.period.isCustom,
            requestData.forced
        )
            .map { consumptionResponse ->
                when (consumptionResponse.status) {
                    // A successful response is passed through unchanged.
                    ResponseStatus.SUCCESS -> ConsumptionResultData(
                        consumptionResponse,
                        requestData
                    )

                    else -> {
                        // Create an empty result when the response failed and the yearly filter starts in January of the current year
                        if (requestData.period.period == ElectricConsumptionDateType.YEAR && requestData.period.date.month == 0 && requestData.period.date.year == Date().year) {
                            // java.util.Date month is zero-based and year is offset from 1900;
                            // both sides use the same getters, so the check means "January of this
                            // year". Example: YEAR with date 15 January of the current year turns
                            // a failed load into a SUCCESS carrying a fresh
                            // ElectricityConsumptionData.
                            ConsumptionResultData(
                                ElectricityConsumptionResponse().apply {
                                    status = ResponseStatus.SUCCESS
                                    data = ElectricityConsumptionData()
                                }, requestData
                            )
                        } else {
                            // Every other non-success status, whatever the repository reported, is
                            // passed on as ERROR.
                            ConsumptionResultData(
                                ElectricityConsumptionResponse().apply { status = ResponseStatus.ERROR },
                                requestData
                            )
                        }
                    }
                }
            }
    }

    /**
     * Restores the last saved period tab, falling back to MONTH when nothing is stored, with
     * yesterday as the date. The manual flag is false, so this alone starts no request; it waits
     * for an object emission to pick it up.
     */
    private fun updateInitialPeriod() {
        val initialTab = prefs.getSecureString("consumption_period")
            .let { if (it.isBlank()) MONTH else it }

        // In init, setDate cannot have been called yet, so this normally falls back to the current
        // system date.
        periodObservable.onNext(
            currentDate.value.run { this ?: Date() }
                .getDateReducedByDay()
                .let { PeriodDateData(initialTab, it, false) }
                .let { it to false }
        )
    }

    /**
     * A no-op until userDateObs has emitted at least one request, because withLatestFrom ignores
     * earlier triggers.
     */
    fun forceRefresh() {
        forceRefresh.onNext(true)
    }

    private fun Observable<ConsumptionRequestData>.mergeWithForceRefresh(): Observable<ConsumptionRequestData> {
        return Observable
            .merge(
                this,
                forceRefresh.withLatestFrom(this) { _, consumptionReq ->
                    consumptionReq.apply { forced = true }
                }

            )
    }

    private fun toObjectWithPeriod(
        obj: ElectricObjectData,
        data: PeriodDateData,
    ): ConsumptionRequestData {
        //Non-dynamic objects always use yearly consumption and keep the date
        return if (!obj.isDynamic) {
            data.copy(
                period = YEAR
            )
        } else {
            data
        }.let { toUse ->
            ConsumptionRequestData().apply {
                // A new ConsumptionRequestData is built for each call; customerNr and forced are
                // filled in later by the combineLatest in init.
                period = toUse
                this.obj = obj
            }
        }
    }

    /**
     * The status alone picks the result type; only SUCCESS builds list items.
     */
    private fun toConsumptionResult(result: ConsumptionResultData) : ConsumptionResult {
        return when (result.response.status) {
            ResponseStatus.SUCCESS -> {
                val items = toBaseAdapterItems(result)
                ConsumptionResultSuccess(items)
            }
            ResponseStatus.EMPTY -> ConsumptionResultEmpty()
            ResponseStatus.ERROR -> ConsumptionResultError()
            ResponseStatus.SERVER_ERROR -> ConsumtionResultServerError()
        }
    }



    /**
     * Feeds currentDate; the first call releases any period, custom or reset actions that are
     * waiting on it.
     */
    fun setDate(date: Date) {
        currentDate.onNext(date)
    }

    /**
     * Builds one slot per hour/day/month of the requested period, then fills slots whose
     * millisecond timestamp exactly equals a parsed value datetime. Values that match no slot are
     * not shown, and slots without a value get an empty label and zero progress.
     */
    private fun toBaseAdapterItems(result: ConsumptionResultData): List<ElectricityConsumptionDataItem> {
        val response = result.response
        val items = getBaseItems(result.requestData.period.period, result.requestData.period.date)
        val consumptionItemMap = mutableMapOf<Long, ElectricityConsumptionValue>()
        response.data.values.forEach { value ->
            val date = getDateData(value)
            consumptionItemMap[date.date.time] = value
        }

        // The maximum is chosen by rounded value but its unrounded value is used as the 100%
        // reference; no values gives 0.0.
        val maxValue = response.data.values
            .maxByOrNull { it.value.roundToPlaces(2) }
            ?.value
            ?: 0.0

        //Whatever type is returned during fetch, it will be used
        //to decide whether we display number or decimal
        return items.map { timestamp ->
            val consumptionItem = consumptionItemMap[timestamp]
            // A filled slot takes its date and type from the value itself; an empty slot derives
            // its type from the requested period.
            val dateData =
                consumptionItem?.let { getDateData(it) } ?: getDateData(timestamp, result.requestData.period.period)
            val labelValue: ElectricityConsumptionLabel = consumptionItem?.let {
                ElectricityConsumptionLabelValue(
                    formatNumberByType(
                        number = it.value,
                        type = it.type,
                        isDynamic = result.requestData.obj.isDynamic
                    )
                )
            } ?: ElectricityConsumptionLabelEmpty()
            // Example: value 2.5 with max 10.0 gives a bar of 25.
            val progress = consumptionItem?.let { determineProgress(it.value, maxValue) } ?: 0
            ElectricityConsumptionDataItem(dateData, labelValue, progress)
        }
    }

    /**
     * HOUR or any other string throws IllegalArgumentException, which ends up in the onError
     * handler of the list subscription.
     */
    private fun getBaseItems(period: String, date: Date): List<Long> {
        return when (period) {
            YEAR -> yearItems(date)
            MONTH -> monthItems(date)
            DAY -> dayItems(date)
            else -> throw IllegalArgumentException("Unknown period $period")
        }
    }

    /**
     * Starts at 01:00 and steps one hour until the day of month changes, then adds that next-day
     * timestamp. On a 24-hour day this gives 01:00 through 23:00 plus 00:00 of the next day, 24
     * slots.
     */
    private fun dayItems(date: Date): List<Long> {
        val items = mutableListOf<Long>()
        val currentDateCalendar = Calendar.getInstance()
        currentDateCalendar.time = date
        currentDateCalendar.set(Calendar.HOUR_OF_DAY, 1)
        currentDateCalendar.set(Calendar.MINUTE, 0)
        currentDateCalendar.set(Calendar.SECOND, 0)
        currentDateCalendar.set(Calendar.MILLISECOND, 0)
        val currentDay = currentDateCalendar.get(Calendar.DAY_OF_MONTH)

        do {
            items.add(currentDateCalendar.timeInMillis)
            currentDateCalendar.add(Calendar.HOUR_OF_DAY, 1)
        } while (currentDay == currentDateCalendar.get(Calendar.DAY_OF_MONTH))
        // one extra trailing item from the next day
        items.add(currentDateCalendar.timeInMillis)
        return items
    }

    /**
     * One midnight timestamp per day of the month in the default time zone, for example 29 slots
     * for February of a leap year.
     */
    private fun monthItems(date: Date): List<Long> {
        val items = mutableListOf<Long>()
        val currentDateCalendar = Calendar.getInstance()
        currentDateCalendar.time = date
        currentDateCalendar.set(Calendar.DAY_OF_MONTH, 1)
        currentDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        currentDateCalendar.set(Calendar.MINUTE, 0)
        currentDateCalendar.set(Calendar.SECOND, 0)
        currentDateCalendar.set(Calendar.MILLISECOND, 0)
        val currentMonth = currentDateCalendar.get(Calendar.MONTH)

        while (currentMonth == currentDateCalendar.get(Calendar.MONTH)) {
            items.add(currentDateCalendar.timeInMillis)
            currentDateCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return items
    }

    /**
     * One slot per month starting on the first at midnight, 12 in all.
     */
    private fun yearItems(date: Date): List<Long> {
        val items = mutableListOf<Long>()
        val currentDateCalendar = Calendar.getInstance()
        currentDateCalendar.time = date
        currentDateCalendar.set(Calendar.MONTH, 0)
        currentDateCalendar.set(Calendar.DAY_OF_MONTH, 1)

        currentDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        currentDateCalendar.set(Calendar.MINUTE, 0)
        currentDateCalendar.set(Calendar.SECOND, 0)
        currentDateCalendar.set(Calendar.MILLISECOND, 0)
        val currentYear = currentDateCalendar.get(Calendar.YEAR)

        while (currentYear == currentDateCalendar.get(Calendar.YEAR)) {
            items.add(currentDateCalendar.timeInMillis)
            currentDateCalendar.add(Calendar.MONTH, 1)
        }
        return items
    }

    //how much % the value is in comparison with max value
    private fun determineProgress(value: Double, maxValue: Double): Int = try {

        // The zero check avoids dividing by zero; the catch covers roundToInt throwing
        // IllegalArgumentException on NaN. Example: 3.0 / 12.0 * 100 = 25.
        if (maxValue == 0.0) {
            0
        } else {
            (value / maxValue * 100).roundToInt()
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        0
    }

    /**
     * Only monthly values of non-dynamic objects are shown as whole numbers, so 123.6 becomes
     * "124". Everything else gets two decimals with a comma separator.
     */
    private fun formatNumberByType(number: Double, type: String, isDynamic: Boolean): String =
        if (type == MONTH && !isDynamic) {
            number.roundToInt().toString()
        } else {
            RoundingUtil.roundTwoDecimals(number).replace(".", ",")
        }

    /**
     * Maps the requested period to the unit of its slots: a YEAR view has MONTH slots, MONTH has
     * DAY, and DAY has HOUR.
     */
    private fun getDateData(ts: Long, period: String): ElectricityConsumptionDateData {
        val date = Date(ts)
        val typeInt = when (period) {
            YEAR -> MONTH
            MONTH -> DAY
            DAY -> HOUR
            else -> throw IllegalArgumentException("Invalid period $period")
        }
        return ElectricityConsumptionDateData(date, typeInt)
    }

    /**
     * The value's ISO 8601 datetime becomes the key compared against slot timestamps in
     * toBaseAdapterItems.
     */
    private fun getDateData(data: ElectricityConsumptionValue): ElectricityConsumptionDateData {
        val date = ConsumptionDateUtils.parseIso8601(data.datetime)
        return ElectricityConsumptionDateData(date, data.type)
    }

    /**
     * Joda's minusDays moves one calendar day back, which yields "yesterday" as the default period
     * date.
     */
    private fun Date.getDateReducedByDay(): Date {
        return DateTime(this).minusDays(1).toDate()
    }

    private fun getApiDateString(date: Date): String {
        return ConsumptionDateUtils.formatToApiDate(date)
    }

    /**
     * Disposes every subscription created in init and by the period handlers.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Waits for the first currentDate value, then emits the period with yesterday's date and
     * manual = true, which makes the init pipeline reload for the current object. The preference
     * is saved right away, even while the date is still pending.
     */
    fun onPeriodSelected(period: String) {
        currentDate.take(1)
            .map { it.getDateReducedByDay() }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    periodObservable.onNext(
                        PeriodDateData(period, it, false) to true
                    )
                }
            )
            .addTo(disposable)

        prefs.putSecureString("consumption_period", period)
    }

    override fun onItemClick(id: String) {

    }

    /**
     * Handled in init by pairing the click with the latest request and passing it to openCustom.
     */
    fun onCustomClicked() {
        onCustomClicked.onNext(true)
    }

    fun onCustomSelected(period: String, date: Date) {
        Timber.d("2313 custom selected $period and $date")

        // The period is saved only after the date resolves, unlike onPeriodSelected.
        currentDate.take(1)
            .map { it.getDateReducedByDay() }
            .map { yesterday -> yesterday.toCustomDate(period, date) }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    val (mPeriod, mDate, isCustom) = it
                    periodObservable.onNext(
                        PeriodDateData(mPeriod, mDate, isCustom) to true
                    )
                    prefs.putSecureString("consumption_period", period)
                }
            )
            .addTo(disposable)
    }

    /**
     * The receiver is yesterday. Example: yesterday is 9 March and MONTH is picked with 2 March,
     * which is the same month, so the result is not custom and uses 9 March; picking 5 January
     * instead gives a custom period dated 5 January.
     */
    private fun Date.toCustomDate(
        period: String,
        newDate: Date,
    ): Triple<String, Date, Boolean> {
        //First check if is custom
        val isCustom = determineIsCustom(period, this, newDate)

        val date = if (isCustom) {
            newDate
        } else {
            this
        }

        return Triple(
            period,
            date,
            isCustom
        )

    }

    /**
     * A pick is custom only when it falls outside yesterday's own day, month or year for the
     * chosen period.
     */
    private fun determineIsCustom(period: String, today: Date, newDate: Date) = when {
        //Comparison is done based on selected period against "current" timestamp date
        period == DAY -> !ConsumptionDateUtils.isSameDay(today, newDate)
        // Compares month granularity against yesterday's date.
        period == MONTH -> !ConsumptionDateUtils.isSameMonth(today, newDate)
        // Compares year granularity against yesterday's date.
        period == YEAR -> !ConsumptionDateUtils.isSameYear(today, newDate)
        else -> throw IllegalArgumentException("Invalid period $period")
    }

    /**
     * Keeps the current period but moves its date back to yesterday and clears isCustom, emitting
     * with manual = true so a reload follows. periodObservable always holds a value from init, so
     * withLatestFrom never drops the reset here.
     */
    fun resetDate() {
        currentDate.take(1)
            .withLatestFrom(periodObservable) { today, filters ->
                filters.first.copy(
                    date = today.getDateReducedByDay(),
                    isCustom = false
                )
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { periodObservable.onNext(it to true) }
            )
            .addTo(disposable)
    }
}

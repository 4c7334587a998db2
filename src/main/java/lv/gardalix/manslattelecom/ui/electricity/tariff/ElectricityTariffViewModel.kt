/*
 * Builds the tariff screen's view state for the selected electricity object and publishes it
 * through a BehaviorSubject. Two subscriptions started in init drive it: a change of active
 * customer number pushes Loading, and each new non-empty selected object pushes Loading and then
 * resolves consumption. A smart-counter object uses its own counter values; any other object first
 * fetches consumption up to the end of last month. toViewState then turns the object into a
 * Success state made of five row lists from the build helpers, where the tariff plan chooses the
 * header, the disclaimer and which price rows appear. Both subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.math.roundToInt
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityBillType
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObject
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectStatus
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityPaymentType
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityPricing
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityTariffPlan
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.formatForLocale
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.ui.electricity.readings.model.ElectricityCounterModel
import lv.gardalix.manslattelecom.util.ErrorLogger
import org.joda.time.DateTime

/**
 * init subscribes as soon as the view model is built, so states may be emitted before any view
 * calls viewState(). The BehaviorSubject keeps the latest one for that view.
 */
class ElectricityTariffViewModel @Inject constructor(
    private val electricityRepository: ElectricityDataRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Holds both init subscriptions so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, followed by the states
     * emitted after it subscribes.
     */
    private val viewState: BehaviorSubject<ElectricityTariffViewState> = BehaviorSubject.create()

    /**
     * Exposed as Observable, so callers get no onNext. The subject has no initial value, so a
     * subscriber receives nothing until the first state is pushed.
     */
    fun viewState(): Observable<ElectricityTariffViewState> = viewState

    init {
        // Reacts only when activeCustomerNr differs from the previous emission, and only shows
        // Loading. The data that follows comes from the selected-object stream or from the user
        // subscription inside getConsumption. An error ends this stream, and later customer
        // changes are then ignored.
        userRepository.getUserObservable()
            .distinctUntilChanged { user -> user.activeCustomerNr }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing user change events")
                    viewState.onNext(ElectricityTariffViewState.Error)
                },
                onNext = {
                    viewState.onNext(ElectricityTariffViewState.Loading)
                }
            ).addTo(disposables)

        // Empty is filtered out so a placeholder never triggers Loading. distinctUntilChanged
        // stops a repeated equal object from refetching. switchMap drops any consumption request
        // still running when a new object arrives, so a late result for an old object is never
        // shown. An object whose data is null passes through as a null pair, and toViewState turns
        // that into Error.
        userRepository.getSelectedObjectObservable()
            .filter { it != ElectricityObjectData.Empty }
            .distinctUntilChanged()
            .doOnNext { viewState.onNext(ElectricityTariffViewState.Loading) }
            .switchMap { selectedObject ->
                selectedObject.data?.let { electricityObject ->
                    if (hasSmartCounter(electricityObject)) {
                        // No fetch is needed here: buildGeneralDataList sums the object's own
                        // counter consumption, so the consumption slot stays null.
                        Observable.just(electricityObject to null)
                    } else {
                        // getConsumption emits again on every user emission, so this pair, and the
                        // state built from it, can be produced more than once for the same object.
                        getConsumption(electricityObject).map { consumption ->
                            electricityObject to consumption
                        }
                    }
                } ?: Observable.just(selectedObject.data to null)
            }
            .map { toViewState(it.first, it.second) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing selected electricity object")
                    viewState.onNext(ElectricityTariffViewState.Error)
                },
                onNext = {
                    viewState.onNext(it)
                }
            ).addTo(disposables)
    }

    /**
     * Clearing stops the repository streams from pushing states into a view model that is no
     * longer used.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * toDate is always the last day of the previous month, formatted yyyy-MM-dd. On any day of a
     * month it steps back to day 1 of that month and then one more day. buildGeneralDataList shows
     * the same end date for non-smart counters.
     */
    private fun getConsumption(
        electricityObject: ElectricityObject
    ): Observable<Double> {
        val toDate = DateTime()
            .withDayOfMonth(1)
            .minusDays(1)
            .toString(CONSUMPTION_DATE_FORMAT)
        // flatMap starts one request per user emission and merges their results. The requested
        // value is the last entry whose value is not null, in the map's iteration order. For
        // example, values 120.0, 95.5 and null give 95.5. A null data map, or entries that are all
        // null, give 0.0.
        return userRepository.getUserObservable().flatMap {
            electricityRepository.getConsumption(
                it.activeCustomerNr.toString(),
                electricityObject.objectEIC,
                toDate,
                "year",
                false,
                false
            ).map { response ->
                response.data?.entries?.lastOrNull { entry -> entry.value != null }?.value ?: 0.0
            }
        }
    }

    /**
     * A null object yields Error. Otherwise the result is Success, with the Connected flag taken
     * from the parsed objectStatus. An exception thrown inside any build helper escapes this map
     * and reaches the subscriber's onError, which also shows Error.
     */
    private fun toViewState(
        electricityObject: ElectricityObject?,
        previousMonthConsumption: Double?
    ): ElectricityTariffViewState {
        if (electricityObject == null) {
            return ElectricityTariffViewState.Error
        }

        // The raw tariffPlanName is passed on unchanged as well, since Other has no header
        // resource.
        val tariffPlan = ElectricityTariffPlan.from(electricityObject.tariff.tariffPlanName)

        val headerTextRes = when (tariffPlan) {
            ElectricityTariffPlan.Dynamic -> R.string.electricity_tariff_plan_dynamic
            ElectricityTariffPlan.Stable -> R.string.electricity_tariff_plan_stable
            ElectricityTariffPlan.StablePlus -> R.string.electricity_tariff_plan_stable_plus
            ElectricityTariffPlan.PGP -> R.string.electricity_tariff_plan_pgp
            ElectricityTariffPlan.Other -> null
        }

        // Only Stable has its own disclaimer; every other plan, Other included, shares the general
        // one.
        val pricingDisclaimerRes = when (tariffPlan) {
            ElectricityTariffPlan.Stable -> R.string.electricity_tariff_pricing_disclaimer_stable
            else -> R.string.electricity_tariff_pricing_disclaimer
        }

        return ElectricityTariffViewState.Success(
            headerTextRes,
            pricingDisclaimerRes,
            electricityObject.tariff.tariffPlanName,
            ElectricityObjectStatus.from(electricityObject.objectStatus) == ElectricityObjectStatus.Connected,
            buildGeneralDataList(electricityObject, previousMonthConsumption),
            buildPricingDataList(electricityObject.pricing, tariffPlan),
            buildExtraPricingDataList(electricityObject.pricing, tariffPlan),
            buildStatusDataList(electricityObject),
            buildObjectDataList(electricityObject)
        )
    }

    /**
     * Rows come in this order: consumption, payment type, optional service fee, bill type,
     * contract period and optional termination fee.
     */
    private fun buildGeneralDataList(
        electricityObject: ElectricityObject,
        previousMonthConsumption: Double?
    ): List<ElectricityTariffRowData> {
        val data = mutableListOf<ElectricityTariffRowData>()

        val now = DateTime()
        // For a smart counter the period ends yesterday. On day 10 it runs from day 1 to day 9 of
        // this month, and on day 1 it covers all of last month. For other counters both branches
        // land on the last day of the previous month.
        val previousMonthEnd = if (hasSmartCounter(electricityObject)) {
            now.minusDays(1)
        } else {
            // Acquired consumption from previous month, so it starts on month
            // end either 1 day or 1 month ago, depending on which day it is
            if (now.dayOfMonth == 1) {
                now.minusDays(1)
            } else {
                now.withDayOfMonth(1).minusDays(1)
            }
        }
        // The period always starts on day 1 of the month in which it ends.
        val previousMonthBegin = previousMonthEnd.withDayOfMonth(1)

        // Smart counters add up the counters' consumption, with null counted as zero. For example,
        // 40.4, null and 12.3 give 52.7, which roundToInt shows as 53.
        val lastMonthConsumption = if (hasSmartCounter(electricityObject)) {
            electricityObject.counters.sumOf { it.consumption ?: 0.0 }
        } else {
            previousMonthConsumption ?: 0.0
        }

        // Dates are shown as day and month only, with no year.
        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_consumption,
            rowType = ElectricityTariffRowType.Consumption(
                consumption = lastMonthConsumption.roundToInt(),
                startDate = previousMonthBegin.toString(DATE_FORMAT),
                endDate = previousMonthEnd.toString(DATE_FORMAT)
            )
        )

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_payment_type,
            rowType = ElectricityTariffRowType.ResId(
                when (ElectricityPaymentType.from(electricityObject.tariff.paymentMethod)) {
                    ElectricityPaymentType.Consumption -> R.string.electricity_tariff_payment_type_consumption
                    ElectricityPaymentType.Other -> R.string.electricity_tariff_payment_type_other
                }
            )
        )

        // The service fee row is omitted entirely when priceFixedFee is null.
        val serviceFee = electricityObject.pricing.priceFixedFee
        if (serviceFee != null) {
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_service_fee,
                rowType = ElectricityTariffRowType.Price(serviceFee)
            )
        }

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_bill_type,
            rowType = ElectricityTariffRowType.ResId(
                when (ElectricityBillType.from(electricityObject.tariff.billType)) {
                    ElectricityBillType.Combined -> R.string.electricity_tariff_bill_combined
                    ElectricityBillType.Separate -> R.string.electricity_tariff_bill_separate
                    ElectricityBillType.Total -> R.string.electricity_tariff_bill_total
                    ElectricityBillType.Other -> R.string.electricity_tariff_bill_other
                }
            )
        )

        // ltEndDate is read with DateTime.parse. A string it cannot parse throws, and the whole
        // state becomes Error through onError.
        val contractEnds = electricityObject.tariff.ltEndDate
        if (contractEnds != null) {
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_contract_period,
                rowType = ElectricityTariffRowType.Value(
                    value = DateTime.parse(contractEnds).formatForLocale()
                )
            )

            // The termination fee is listed only for contracts with an end date, and only when a
            // penalty amount is present.
            electricityObject.tariff.ltPenaltyAmt?.let { penalty ->
                data += ElectricityTariffRowData(
                    titleResId = R.string.electricity_tariff_contract_termination_fee,
                    rowType = ElectricityTariffRowType.Price(price = penalty)
                )
            }
        } else {
            // With no end date, the contract period row shows the indefinite text instead of a
            // date.
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_contract_period,
                rowType = ElectricityTariffRowType.ResId(R.string.electricity_tariff_contract_indefinite)
            )
        }

        return data
    }

    /**
     * The first row depends on the plan. Dynamic gets a plain disclaimer, Stable gets the combined
     * price, PGP gets a disclaimer with a clickable part and a link, and any other plan gets
     * nothing. The supply price row always follows. Stable then adds tax and a bold total, while
     * every other plan adds the monthly distribution network price.
     */
    private fun buildPricingDataList(
        pricingData: ElectricityPricing,
        tariffPlan: ElectricityTariffPlan
    ): List<ElectricityTariffRowData> {
        val data = mutableListOf<ElectricityTariffRowData>()

        val isStable = tariffPlan == ElectricityTariffPlan.Stable

        when (tariffPlan) {
            ElectricityTariffPlan.Dynamic -> {
                data += ElectricityTariffRowData(
                    titleResId = null,
                    rowType = ElectricityTariffRowType.SpannableText(
                        textResId = R.string.electricity_tariff_disclaimer_dynamic,
                        clickablePartResId = null,
                        urlResId = null
                    )
                )
            }
            ElectricityTariffPlan.Stable -> {
                data += ElectricityTariffRowData(
                    titleResId = R.string.electricity_tariff_electricity,
                    rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceCombinedLtcKwh)
                )
            }
            ElectricityTariffPlan.PGP -> {
                data += ElectricityTariffRowData(
                    titleResId = null,
                    rowType = ElectricityTariffRowType.SpannableText(
                        textResId = R.string.electricity_tariff_disclaimer_pgp,
                        clickablePartResId = R.string.electricity_tariff_disclaimer_pgp_clickable,
                        urlResId = R.string.electricity_tariff_disclaimer_pgp_link
                    )
                )
            }
            else -> {}
        }

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_electricity_supply,
            rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceStKwhDayNightAvg)
        )

        if (isStable) {
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_pvn,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.tax)
            )
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_price,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceTotal),
                isBold = true
            )
        } else {
            // priceFixedMpn is preferred and priceFixedSpi is the fallback; when both are null,
            // the null is passed to the row as it is.
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_sadales_tikls,
                rowType = ElectricityTariffRowType.PriceMonthly(
                    pricingData.priceFixedMpn ?: pricingData.priceFixedSpi
                )
            )
        }

        return data
    }

    /**
     * Only Stable gets a row here: its distribution network price is moved out of the main pricing
     * list into this extra list. Every other plan returns an empty list.
     */
    private fun buildExtraPricingDataList(
        pricingData: ElectricityPricing,
        tariffPlan: ElectricityTariffPlan
    ): List<ElectricityTariffRowData> {
        val extraData = mutableListOf<ElectricityTariffRowData>()

        if (tariffPlan == ElectricityTariffPlan.Stable) {
            extraData += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_sadales_tikls,
                rowType = ElectricityTariffRowType.PriceMonthly(
                    pricingData.priceFixedMpn ?: pricingData.priceFixedSpi
                )
            )
        }

        return extraData
    }

    /**
     * The Connected check repeats the one used for the Success flag, so the row and the flag
     * always agree.
     */
    private fun buildStatusDataList(
        electricityObject: ElectricityObject
    ): List<ElectricityTariffRowData> {
        val data = mutableListOf<ElectricityTariffRowData>()

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_tariff_name,
            rowType = ElectricityTariffRowType.Value(electricityObject.tariff.tariffName)
        )

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_status,
            rowType = ElectricityTariffRowType.Status(
                ElectricityObjectStatus.from(electricityObject.objectStatus) == ElectricityObjectStatus.Connected
            )
        )

        return data
    }

    /**
     * Counter type, phases, voltage and amperage rows are always added. Phases stays null when
     * absent because of ?.toString(). Generator, generation power and producer type rows appear
     * only when their values are non-null.
     */
    private fun buildObjectDataList(
        electricityObject: ElectricityObject
    ): List<ElectricityTariffRowData> {
        val data = mutableListOf<ElectricityTariffRowData>()

        val isSmartCounter = hasSmartCounter(electricityObject)

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_counter_type,
            rowType = ElectricityTariffRowType.ResId(
                if (isSmartCounter) R.string.electricity_tariff_counter_smart
                else R.string.electricity_tariff_counter_manual
            )
        )

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_phase_count,
            rowType = ElectricityTariffRowType.Value(electricityObject.tariff.phases?.toString())
        )

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_voltage,
            rowType = ElectricityTariffRowType.Voltage(electricityObject.tariff.voltage)
        )

        data += ElectricityTariffRowData(
            titleResId = R.string.electricity_tariff_iaa,
            rowType = ElectricityTariffRowType.Amperage(electricityObject.tariff.totalAmperage)
        )

        electricityObject.tariff.generator?.let {
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_generator,
                rowType = ElectricityTariffRowType.Value(it)
            )
        }

        electricityObject.tariff.generationPower?.let {
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_generation_power,
                rowType = ElectricityTariffRowType.Kilowatts(it)
            )
        }

        electricityObject.tariff.producerType?.let {
            data += ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_producer_type,
                rowType = ElectricityTariffRowType.Value(it)
            )
        }

        return data
    }

    /**
     * Builds counter models from the object and is true if any of them is smart. It is called
     * several times per state, and each call rebuilds the models.
     */
    private fun hasSmartCounter(electricityObject: ElectricityObject): Boolean {
        return ElectricityCounterModel.countersFrom(electricityObject).any { it.isSmartCounter }
    }

    companion object {
        private const val TAG = "ElectricityTariffViewModel"

        /**
         * CONSUMPTION_DATE_FORMAT is used for the request date; DATE_FORMAT is used for the
         * consumption row's start and end dates.
         */
        private const val CONSUMPTION_DATE_FORMAT = "yyyy-MM-dd"
        private const val DATE_FORMAT = "dd.MM."
    }
}

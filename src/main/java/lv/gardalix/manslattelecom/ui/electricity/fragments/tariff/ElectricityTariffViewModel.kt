/*
 * Turns the electricity object selected in the user repository into the state of a tariff screen,
 * pushed through one subject that the view reads via viewState(). Two subscriptions are started at
 * construction: a change of active customer pushes Loading, and each new selected object pushes
 * Loading, then after a short delay is mapped by toViewState into a Success. toViewState builds
 * that Success from four row-list builders: general, pricing, extra pricing and object data. Any
 * stream error is logged and turned into Error, and onCleared disposes both subscriptions.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.formatForLocale
import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData
import lv.gardalix.manslattelecom.network.electricity.address.BillType
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObject
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityPricingDataObject
import lv.gardalix.manslattelecom.network.electricity.address.ObjectStatus
import lv.gardalix.manslattelecom.network.electricity.address.PaymentType
import lv.gardalix.manslattelecom.network.electricity.address.TariffPlan
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model.ElectricityCounterModel
import lv.gardalix.manslattelecom.util.ErrorLogger
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ElectricityTariffViewModel @Inject constructor(
    userRepository: UserRepository
) : ViewModel() {

    /**
     * Holds both init subscriptions so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so a view that subscribes after a state was pushed sees
     * only the states that follow.
     */
    private val viewState = PublishSubject.create<ElectricityTariffViewState>()

    /**
     * Exposes the subject typed as a plain Observable, so callers can read states but cannot push
     * them.
     */
    fun viewState(): Observable<ElectricityTariffViewState> {
        return viewState
    }

    override fun onCleared() {
        // clear disposes every held subscription and leaves the container reusable, so no
        // repository events reach the subject after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    init {
        // Only a change of activeCustomerNr passes, so other updates to the same user do not reset
        // the screen to Loading; the user data itself is not used, only the fact of the change.
        userRepository.getUserObservable()
            .distinctUntilChanged { user -> user.activeCustomerNr }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorLogger.create(it, TAG, "While observing user change events")
                viewState.onNext(ElectricityTariffViewState.Error)
            }, onNext = {
                viewState.onNext(ElectricityTariffViewState.Loading)
            })
            .addTo(disposables)

        // EMPTY is filtered out so the placeholder object never reaches toViewState. Loading is
        // pushed before the 300 ms delay, so it shows for at least that long. It is pushed on the
        // main thread.
        userRepository.getSelectedObjectObservable()
            .filter { it != ElectricObjectData.EMPTY }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { viewState.onNext(ElectricityTariffViewState.Loading) }
            .delay(300, TimeUnit.MILLISECONDS)
            .map { selectedObject ->
                toViewState(selectedObject.data)
            }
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
            )
            .addTo(disposables)
    }

    /**
     * Maps one address payload to a Success state; an unknown tariff plan name gives a null
     * tariffNameResId, while the raw plan name is passed in tariffName either way.
     */
    private fun toViewState(addressData: ElectricityAddressDataObject): ElectricityTariffViewState {
        val tariffPlan = TariffPlan.from(addressData.tariff.tariffPlanName)
        val success =
            ElectricityTariffViewState.Success(
                tariffNameResId = when (tariffPlan) {
                    TariffPlan.DYNAMIC -> R.string.electricity_tariff_plan_dynamic
                    TariffPlan.STABLE -> R.string.electricity_tariff_plan_stable
                    TariffPlan.PGP -> R.string.electricity_tariff_plan_pgp
                    else -> null
                },
                tariffName = addressData.tariff.tariffPlanName,
                statusConnected = ObjectStatus.from(addressData.general.objectStatus) == ObjectStatus.CONNECTED,
                generalData = buildGeneralDataList(addressData),
                pricingData = buildPricingDataList(addressData.pricing),
                extraPricingData = buildExtraPricingDataList(addressData.pricing),
                objectData = buildObjectDataList(addressData)
            )
        return success
    }

    /**
     * Builds, in order, an optional consumption row, then payment type, bill type and contract
     * rows, so the list holds three or four rows, or five when a fixed term has a termination fee.
     */
    private fun buildGeneralDataList(addressData: ElectricityAddressDataObject): List<ElectricityTariffRowData> {
        val list = mutableListOf<ElectricityTariffRowData>()

        // On the first of the month the else branch steps back a day, so 1 March gives 28 or 29
        // February. A smart counter reports up to yesterday: on 15 March it gives 14
        // March. Otherwise the range ends on the last day of the previous month, so 15 March gives
        // 28 or 29 February.
        val now = DateTime().let {
            // hasSmartCounter is checked first, so a smart counter always gives yesterday whatever
            // the day of month.
            if (hasSmartCounter(addressData)) it.minusDays(1)
            else if (it.dayOfMonth > 1) it.withDayOfMonth(1).minusDays(1)
            else it.minusDays(1)
        }

        // The period starts on the first day of the end date's month: with a smart counter on 15
        // March the row reads from 01.03. to 14.03., and without one it reads from 01.02. to the
        // end of February.
        val from = now.withDayOfMonth(1)

        // The consumption string is parsed and rounded, so "123.6" shows as 124; a null or
        // unparsable value leaves the consumption row out instead of showing zero.
        addressData.consumption
            ?.toFloatOrNull()
            ?.roundToInt()
            ?.let { consumption ->
                list.add(
                    ElectricityTariffRowData(
                        titleResId = R.string.electricity_tariff_consumption,
                        rowType = ElectricityTariffRowType.Consumption(
                            consumption,
                            from.toString(DATE_FORMAT),
                            now.toString(DATE_FORMAT)
                        )
                    )
                )
            }

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_payment_type,
                rowType = ElectricityTariffRowType.ResId(
                    when (PaymentType.from(addressData.tariff.paymentMethod)) {
                        // Only CONSUMPTION has its own label; every other or unrecognised payment
                        // method falls back to the generic "other" text.
                        PaymentType.CONSUMPTION -> R.string.electricity_tariff_payment_type_consumption
                        else -> R.string.electricity_tariff_payment_type_other
                    }
                )
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_bill_type,
                rowType = ElectricityTariffRowType.ResId(
                    when (BillType.from(addressData.tariff.billType)) {
                        // Three known bill types map to their own strings; anything else,
                        // including unrecognised values, shows the "other" text.
                        BillType.COMBINED -> R.string.electricity_tariff_bill_combined
                        BillType.SEPARATE -> R.string.electricity_tariff_bill_separate
                        BillType.TOTAL -> R.string.electricity_tariff_bill_total
                        else -> R.string.electricity_tariff_bill_other
                    }
                )
            )
        )

        // Contract info
        val ltEndDate = addressData.tariff.ltEndDate
        // A non-null end date means a fixed-term contract; null is shown as an indefinite contract
        // with no termination fee row.
        if (ltEndDate != null) {
            // The date must match "yyyy-MM-dd HH:mm:ss" exactly; otherwise parse throws inside the
            // map, which reaches onError, pushes Error and ends the selected-object subscription.
            val endDate = DateTime.parse(
                ltEndDate,
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            )

            list.add(
                ElectricityTariffRowData(
                    titleResId = R.string.electricity_tariff_contract_period,
                    rowType = ElectricityTariffRowType.Value(
                        endDate.formatForLocale()
                    )
                )
            )

            // The termination fee row is added only when a penalty amount is present, so a fixed
            // term with no fee shows just the end date.
            addressData.tariff.ltPenaltyAmt?.let { fee ->
                list.add(
                    ElectricityTariffRowData(
                        titleResId = R.string.electricity_tariff_contract_termination_fee,
                        rowType = ElectricityTariffRowType.Price(fee.toDouble())
                    )
                )
            }
        } else {
            list.add(
                ElectricityTariffRowData(
                    titleResId = R.string.electricity_tariff_contract_period,
                    rowType = ElectricityTariffRowType.ResId(R.string.electricity_tariff_contract_indefinite)
                )
            )
        }

        return list
    }

    /**
     * Always returns five per-kWh rows in display order, passing each price through unchanged for
     * the row type to format.
     */
    private fun buildPricingDataList(pricingData: ElectricityPricingDataObject): List<ElectricityTariffRowData> {
        val list = mutableListOf<ElectricityTariffRowData>()

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_electricity,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceCombinedLtcKwh)
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_electricity_supply,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceStKwhDayNightAvg)
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_oik,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceOikKwh)
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_pvn,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.tax)
            )
        )

        // Only the total row sets isBold.
        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_price,
                isBold = true,
                rowType = ElectricityTariffRowType.PricePerKwh(pricingData.priceTotal)
            )
        )

        return list
    }

    /**
     * Always returns two monthly charge rows.
     */
    private fun buildExtraPricingDataList(pricingData: ElectricityPricingDataObject): List<ElectricityTariffRowData> {
        val list = mutableListOf<ElectricityTariffRowData>()

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_sadales_tikls,
                rowType = ElectricityTariffRowType.PriceMonthly(
                    pricingData.priceFixedMpn ?: pricingData.priceFixedSpi
                )
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_oik_component,
                rowType = ElectricityTariffRowType.PriceMonthly(pricingData.priceOikAddl)
            )
        )

        return list
    }

    /**
     * Always returns four rows: counter type, phase count, voltage and amperage.
     */
    private fun buildObjectDataList(addressData: ElectricityAddressDataObject): List<ElectricityTariffRowData> {
        val list = mutableListOf<ElectricityTariffRowData>()

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_counter_type,
                rowType = ElectricityTariffRowType.ResId(
                    if (hasSmartCounter(addressData)) R.string.electricity_tariff_counter_smart
                    else R.string.electricity_tariff_counter_manual
                )
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_phase_count,
                rowType = ElectricityTariffRowType.Value(addressData.tariff.phases?.toString())
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_voltage,
                rowType = ElectricityTariffRowType.Voltage(addressData.tariff.voltage)
            )
        )

        list.add(
            ElectricityTariffRowData(
                titleResId = R.string.electricity_tariff_iaa,
                rowType = ElectricityTariffRowType.Amperage(addressData.tariff.totalAmperage)
            )
        )

        return list
    }

    /**
     * True when at least one counter built from the address is smart; an address with no counters
     * counts as manual. It is evaluated separately by the general and object builders, once each
     * per state.
     */
    private fun hasSmartCounter(addressData: ElectricityAddressDataObject): Boolean {
        return ElectricityCounterModel.from(addressData)
            .any { model -> model.isSmartCounter }
    }

    companion object {
        /**
         * Used as the tag for every ErrorLogger report from this ViewModel.
         */
        private const val TAG = "ElectricityTariffViewModel"
        /**
         * Day and month with trailing dots and no year, e.g. 14 March prints as "14.03.".
         */
        private const val DATE_FORMAT = "dd.MM."
    }

}

/*
 * Loads one bill's details and turns them into state and events for the bill detail screen. The
 * screen calls setBillNr, and later reloadBill, to feed a bill number into a request chain. Each
 * BillDetailData that arrives goes into billDataObservable, which several init subscriptions
 * share. From it they set the title, paid flag and amount, build the flat item list for the list,
 * and switch the active customer. Pay and PDF clicks read the latest bill number and bill data.
 * The PDF flow first fetches a one-time code, then downloads the file with it.
 */
package lv.gardalix.manslattelecom.ui.bill_detail

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.abs
import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.model.bill.PaymentStatus
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailAddress
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailAddressGroup
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailAddressGroupCharge
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailAddressGroupChargeDetail
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailAddressGroupChargeDetailRow
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailAddressGroupChargePeriod
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailData
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailInstallment
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailInstallmentRow
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailOther
import lv.gardalix.manslattelecom.network.bills.model.detail.billDueDateTime
import lv.gardalix.manslattelecom.network.bills.model.detail.billGenDateTime
import lv.gardalix.manslattelecom.network.bills.model.detail.billPaidDateTime
import lv.gardalix.manslattelecom.network.bills.model.detail.isBillPaid
import lv.gardalix.manslattelecom.network.bills.model.detail.isBillReserved
import lv.gardalix.manslattelecom.network.bills.model.detail.isBillUnpaid
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargeData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargeExpandData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargePeriodData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargePeriodRowData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailBaseData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailBottomDebtItemData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailBottomItemData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailInstallmentData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailInstallmentRowData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailMainData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailOtherData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailOtherItemData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailTopData
import lv.gardalix.manslattelecom.ui.payments.model.PaymentBaseInfo
import lv.gardalix.manslattelecom.util.DateFormatUtils
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.joda.time.DateTime
import timber.log.Timber

/**
 * The view model needs the application both for AndroidViewModel and for reading the currency
 * string when fields are initialised; userRepository is used only inside init, so it is not kept
 * as a field.
 */
class BillDetailViewModel @Inject constructor(
    private val billsDataRepository: BillsDataRepository,
    userRepository: UserRepository,
    application: MansGardalixApplication,
    private val preferences: SecureSharedPreferences,
    private val firebaseLogUtils: FirebaseLogUtils
) : AndroidViewModel(application) {

    /**
     * A BehaviorSubject keeps the last bill number, so reloads and the pay and PDF chains can read
     * it later through withLatestFrom.
     */
    private val billConsolidatedNrObservable = BehaviorSubject.create<String>()
    private val disposable = CompositeDisposable()

    private val listItems = MutableLiveData<List<BillDetailBaseData>>()
    /**
     * PublishSubjects carry click and reload requests from the public methods into the init
     * chains; withLatestFrom drops any emission made before the subjects it reads have a value.
     */
    private val payEvent = PublishSubject.create<Boolean>()
    private val reloadEvent = PublishSubject.create<Boolean>()
    private val pdfEvent = PublishSubject.create<Boolean>()
    private val pdfOtpFetched = PublishSubject.create<Pair<String, String>>()

    /**
     * A BehaviorSubject, so every init subscription and later withLatestFrom reader sees the most
     * recent bill; it is the single source shared by the display, customer-switch, list, pay and
     * PDF chains.
     */
    private val billDataObservable = BehaviorSubject.create<BillDetailData>()

    /**
     * One-shot navigation and error signals are Rx subjects rather than LiveData, so they are not
     * replayed to an observer that subscribes later.
     */
    private val openPay = PublishSubject.create<PaymentBaseInfo>()
    private val openPdf = PublishSubject.create<Pair<ByteArray, String>>()
    private val loading = MutableLiveData<Boolean>()
    private val pdfLoading = MutableLiveData<Boolean>()
    private val onApiError = PublishSubject.create<Boolean>()
    private val pdfError = PublishSubject.create<Boolean>()

    private val billPaid = MutableLiveData<Boolean>()
    private val titleDate = MutableLiveData<DateTime>()
    private val amountData = MutableLiveData<Pair<Int, String>>()

    private val euroSign = getApplication<MansGardalixApplication>().getString(R.string.currency_eur)

    /**
     * DecimalFormat follows the default locale and may write a comma separator, which is why its
     * output is passed through replace(",", ".") wherever it is used.
     */
    private val twoDecimalsFormat = DecimalFormat("0.00")

    /**
     * The getters expose the mutable holders only as read-only LiveData or Observable types.
     */
    fun listItems(): LiveData<List<BillDetailBaseData>> = listItems

    fun openPay(): Observable<PaymentBaseInfo> = openPay

    fun openPdf(): Observable<Pair<ByteArray, String>> = openPdf

    fun loading(): LiveData<Boolean> = loading

    fun pdfLoading(): LiveData<Boolean> = pdfLoading

    fun onApiError(): Observable<Boolean> = onApiError

    fun pdfError(): Observable<Boolean> = pdfError

    fun billPaid(): LiveData<Boolean> = billPaid

    fun titleDate(): LiveData<DateTime> = titleDate

    fun amountData(): LiveData<Pair<Int, String>> = amountData

    init {
        // Two triggers share one request path. A new bill number, with repeats removed by
        // distinctUntilChanged, turns on loading and asks for a normal load (ignoreCache = false).
        // A reload pairs its flag with the latest bill number. switchMap drops an in-flight
        // request when a newer trigger arrives.
        Observable.merge(
            billConsolidatedNrObservable
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .map { Pair(it, false) }
                .doOnNext { loading.value = true },
            reloadEvent
                .withLatestFrom(billConsolidatedNrObservable, BiFunction { t1: Boolean, t2: String -> Pair(t2, t1) })
        )
            .subscribeOn(Schedulers.io())
            .switchMap { (billNr, ignoreCache) ->
                billsDataRepository.getBillDetail(billNr, ignoreCache)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without data counts as an API error: loading is turned off here,
                // because no bill reaches billDataObservable to turn it off later.
                it.data?.let { data ->
                    billDataObservable.onNext(data)
                } ?: run {
                    loading.value = false
                    onApiError.onNext(true)
                }
            }, {
                // The error path reports the exception, hides loading and signals the screen.
                FirebaseCrashlytics.getInstance().recordException(it)
                loading.value = false
                it.printStackTrace()
                onApiError.onNext(true)
            })
            .addTo(disposable)

        // Turns loading off only once a bill actually arrives, then fills the title, paid flag and
        // amount LiveData.
        billDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading.value = false
                updateBindings(data)
            }, {
                loading.value = false
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(disposable)

        // The user observable is limited to its first emission, so the customer number compared
        // with each bill is the one present at first load. When that number is null or differs
        // from the bill's clientNo, the repository is told to switch to the bill's client.
        billDataObservable
            .withLatestFrom(
                userRepository.getUserObservable()
                    .take(1)
                    .map { it.activeCustomerNr },
                BiFunction { billData: BillDetailData, activeCustomerNr: Long? -> Pair(billData, activeCustomerNr) }
            )
            .filter { (billData, activeCustomerNr) -> activeCustomerNr == null || billData.clientNo != activeCustomerNr }
            .subscribe({ (billData, _) ->
                userRepository.updateActiveCustomer(billData.clientNo)
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
            .addTo(disposable)

        // Each bill is rebuilt into the full adapter list by toDataItems and published on the main
        // thread.
        billDataObservable
            .subscribeOn(Schedulers.computation())
            .map { toDataItems(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                listItems.value = it
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
            .addTo(disposable)

        // A pay click combines the latest bill number and bill data into PaymentBaseInfo; if no
        // bill has loaded yet, the click is dropped.
        payEvent
            .withLatestFrom(
                billConsolidatedNrObservable,
                billDataObservable,
                Function3 { _: Boolean, billNr: String, detailData: BillDetailData ->
                    PaymentBaseInfo.from(billNr, detailData)
                }
            )
            .subscribe({
                openPay.onNext(it)
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
            .addTo(disposable)

        // A PDF click asks for a one-time code using the bill's client number as a string and the
        // bill number. The response is paired with the bill number so later steps still know which
        // bill it belongs to.
        pdfEvent
            .withLatestFrom(
                billDataObservable,
                billConsolidatedNrObservable,
                Function3 { _: Boolean, data: BillDetailData, billNr: String -> Pair(data, billNr) }
            )
            .flatMap {
                billsDataRepository.getBillPdfOtp(it.first.clientNo.toString(), it.second).map { data ->
                    Pair(
                        data,
                        it.second
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // pdfLoading was set true in onPdfClicked and is cleared here once the code
                // request ends, whether it succeeded or failed.
                pdfLoading.value = false
                processPdfOtpResponse(it.first, it.second)
            }, {
                pdfLoading.value = false
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
                failedDownloadPdf()
            })
            .addTo(disposable)

        // Each fetched code starts a download; switchMap cancels an earlier download if a newer
        // code arrives first.
        pdfOtpFetched
            .switchMap { billsDataRepository.downloadDocumentPdf(it.first).map { data -> Pair(data, it.second) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handlePdfDownloadResponse(it.first, it.second)
            }, {
                Timber.e("Failed to download bill document PDF file")
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
                failedDownloadPdf()
            })
            .addTo(disposable)
    }

    /**
     * The ERROR sentinel, matched by equality, ends the flow with a PDF error; any other response
     * passes its data on as the one-time code.
     */
    private fun processPdfOtpResponse(response: FileOtpResponse, billNr: String) {
        Timber.d("Processing PDF otp response")
        when {
            response == FileOtpResponse.ERROR -> {
                failedDownloadPdf()
            }
            else -> {
                Timber.d("Successfully fetched pdf otp")
                pdfOtpFetched.onNext(Pair(response.data, billNr))
            }
        }
    }

    /**
     * Every PDF failure path comes through here, so it logs the analytics event once and notifies
     * the screen.
     */
    private fun failedDownloadPdf() {
        Timber.d("Failed download PDF")
        firebaseLogUtils.logEvent("pdf_error")
        pdfError.onNext(true)
    }

    /**
     * Only SUCCESS status opens the PDF, passing the bytes with the bill number; the code relies
     * on data being non-null for that status, and any other status is reported as a failure.
     */
    private fun handlePdfDownloadResponse(response: AdvanceDocumentPdfResponse, billNr: String) {
        Timber.d("Processing PDF download response")
        when (response.status) {
            ResponseStatus.SUCCESS -> {
                Timber.d("Successfully downloaded PDF")
                openPdf.onNext(Pair(response.data!!, billNr))
            }
            else -> {
                Timber.d("Failed to download bill document PDF file")
                failedDownloadPdf()
            }
        }
    }

    /**
     * billPaid is true for both paid and reserved bills. The amount label depends on status:
     * unpaid shows data.amount, paid shows totalSum, and anything else is labelled reserved with
     * totalSum. The chosen value goes through toCommaDecimalSeparator and gets the euro sign
     * appended.
     */
    private fun updateBindings(data: BillDetailData) {
        titleDate.setValue(data.billGenDateTime)

        Timber.d("Button container visibility " + (data.isBillPaid || data.isBillReserved))
        billPaid.setValue(data.isBillPaid || data.isBillReserved)

        val pair = when {
            data.isBillUnpaid -> Pair(
                R.string.bill_detail_amount_to_pay,
                data.amount.toCommaDecimalSeparator()
            )
            data.isBillPaid -> Pair(
                R.string.bill_detail_amount_paid,
                data.totalSum.toCommaDecimalSeparator()
            )
            else -> Pair(
                R.string.bill_detail_amount_reserved,
                data.totalSum.toCommaDecimalSeparator()
            )
        }
        amountData.setValue(Pair(pair.first, "${pair.second} $euroSign"))
        Timber.d("1606 bindings updated")
    }

    /**
     * Pay, PDF and reload only push events; the init chains do all the work.
     */
    fun onPayClicked() {
        payEvent.onNext(true)
    }

    /**
     * pdfLoading is set before the event so the indicator shows at once; the PDF chain clears it
     * when the code request ends.
     */
    fun onPdfClicked() {
        pdfLoading.value = true
        pdfEvent.onNext(true)
    }

    /**
     * useNoCache becomes the ignoreCache flag on getBillDetail for the current bill number.
     */
    fun reloadBill(useNoCache: Boolean) {
        reloadEvent.onNext(useNoCache)
    }

    /**
     * A repeat of the current number is filtered out by distinctUntilChanged, so it does not
     * reload; use reloadBill for that.
     */
    fun setBillNr(billNr: String) {
        billConsolidatedNrObservable.onNext(billNr)
    }

    /**
     * Clearing the CompositeDisposable ends every init subscription, so no callbacks reach the
     * LiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The list order is fixed: top, main, one item per address, installments only when rows exist,
     * other charges only when present, and bottom. For example, two addresses with no installments
     * and no other charges give 5 items.
     */
    private fun toDataItems(data: BillDetailData): List<BillDetailBaseData> {
        val items = mutableListOf<BillDetailBaseData>()

        items += getTopItem(data)
        items += getMainDataItem(data)
        items += data.addresses.map { toAddressDataItem(it, data.billGenDateTime) }
        if (data.installments.rows.isNotEmpty()) items += toInstallmentDataItem(data.installments)
        if (data.other.isNotEmpty()) items += toOtherDataItem(data.other)
        items += getBottomItem(data)

        return items
    }

    /**
     * The section total is the server's installment total string with the euro sign; row sums are
     * not recomputed.
     */
    private fun toInstallmentDataItem(installment: BillDetailInstallment) = BillDetailInstallmentData(
        sum = "${installment.total} $euroSign",
        rows = installment.rows.map { toInstallmentRowDataItem(it) }
    )

    private fun toInstallmentRowDataItem(row: BillDetailInstallmentRow) = BillDetailInstallmentRowData(
        title = row.title,
        description = Pair(R.string.bill_detail_installment_payment, row.description),
        amount = "${row.total} $euroSign",
        originalSum = getAmount(row.originalTotal),
        isNew = row.isNew,
        hasDiscount = row.hasDiscount,
        hasExpiredDiscount = row.hasDiscountExpired
    )

    /**
     * Zero amounts are hidden by exact string match: nonTaxable is null only for "0.00", so a
     * value like "0" would still be shown. The installment total is also hidden when null or
     * blank. The fourth constructor argument is always null here.
     */
    private fun getBottomItem(data: BillDetailData): BillDetailBottomItemData {
        val nonTaxableSum = data.totalNonTaxableSum.let { if (it == "0.00") null else "$it $euroSign" }
        val totalInstallment = data.totalInstallmentSum.let { if (it.isNullOrBlank() || it == "0.00") null else "$it $euroSign" }
        return BillDetailBottomItemData(
            "${data.totalTaxableSum} $euroSign",
            "${data.totalTaxSum} $euroSign",
            nonTaxableSum,
            null,
            totalInstallment,
            getBottomDeptObject(data)
        )
    }

    /**
     * Returns null when totalAdvanceSum does not parse or equals zero. A positive value is debt:
     * red, shown as given and dated with the bill generation date. A negative value is an advance:
     * green, with no date. For example, "-12.5" becomes abs 12.5, formatted as "12.50", then
     * suffixed with the euro sign.
     */
    private fun getBottomDeptObject(data: BillDetailData): BillDetailBottomDebtItemData? {
        if (data.totalAdvanceSum.toDoubleOrNull() == 0.0 || data.totalAdvanceSum.toDoubleOrNull() == null) return null
        val isDebt = data.totalAdvanceSum.toDouble() > 0
        val title: Int
        val amount: String
        val color: Int
        val date: String
        if (isDebt) {
            title = R.string.bill_detail_main_debt
            amount = "${data.totalAdvanceSum} $euroSign"
            color = R.color.detail_red
            date = DateFormatUtils.getFormattedDateForLocale(data.billGenDateTime)
        } else {
            title = R.string.bill_detail_bottom_advance
            amount = "${twoDecimalsFormat.format(abs(data.totalAdvanceSum.toDouble())).replace(",", ".")} $euroSign"
            color = R.color.detail_green
            date = ""
        }
        return BillDetailBottomDebtItemData(
            sum = amount,
            sumColor = color,
            title = title,
            dueDate = date
        )
    }

    /**
     * Each item keeps its own strings, and original amounts become null when absent via getAmount.
     * The section sum adds only totals that parse as numbers: for "1.20", "abc" and null it is
     * 1.2, shown as "1.20" with the euro sign.
     */
    private fun toOtherDataItem(other: List<BillDetailOther>) = BillDetailOtherData(
        items = other.map {
            BillDetailOtherItemData(
                title = it.title,
                amount = getAmount(it.total),
                originalSum = getAmount(it.originalTotal),
                isNew = it.isNew,
                hasDiscount = it.hasDiscount,
                hasExpiredDiscount = it.hasDiscountExpired
            )
        },
        sum = other.mapNotNull { it.total?.toDoubleOrNull() }.sum().let { sum ->
            "${twoDecimalsFormat.format(sum).replace(",", ".")} $euroSign"
        }
    )

    /**
     * Every address item gets the bill generation date as DateTime.toString(), not the locale
     * formatting used elsewhere; groups are taken from the map's values in its iteration order.
     */
    private fun toAddressDataItem(data: BillDetailAddress, date: DateTime) = BillDetailAddressData(
        address = data.address,
        date = date.toString(),
        groups = data.groups.values.map { toAddressDataGroup(it) },
        sum = "${data.total} $euroSign"
    )

    private fun toAddressDataGroup(data: BillDetailAddressGroup) = BillDetailAddressGroupData(
        chargeGroupId = data.chargeGroupId,
        title = data.chargeGroup,
        charges = toAddressDataGroupCharges(data.charges)
    )

    /**
     * Flattens charges for the list: each charge is followed directly by one entry per detail.
     * Charge entries carry periods and no expandable rows, while detail entries carry expandable
     * rows and no periods. A charge with two details therefore adds three entries.
     */
    private fun toAddressDataGroupCharges(charges: List<BillDetailAddressGroupCharge>): List<BillDetailAddressGroupChargeData> {
        val list = mutableListOf<BillDetailAddressGroupChargeData>()

        charges.forEach { addedCharge ->
            val charge = toAddressDataGroupCharge(addedCharge)
            list.add(charge)
            if (addedCharge.details.isNotEmpty()) {
                addedCharge.details.forEach { detail ->
                    list.add(toAddressDataGroupChargeExpandable(detail))
                }
            }
        }

        return list
    }

    private fun toAddressDataGroupChargeExpandable(detail: BillDetailAddressGroupChargeDetail) =
        BillDetailAddressGroupChargeData(
            title = detail.title,
            originalSum = getAmount(detail.originalTotal),
            sum = "${detail.total} $euroSign",
            isNew = detail.isNew,
            hasDiscount = detail.hasDiscount,
            hasExpiredDiscount = detail.hasDiscountExpired,
            description = detail.description,
            boldFlag = detail.boldFlag,
            expandableData = detail.rows.map { toAddressDataGroupChargeExpandData(it) },
            periods = null
        )

    private fun toAddressDataGroupChargeExpandData(row: BillDetailAddressGroupChargeDetailRow) =
        BillDetailAddressGroupChargeExpandData(
            title = row.title,
            total = "${row.total} $euroSign",
            price = "${row.price} $euroSign",
            type = row.amount,
            originalSum = getAmount(row.originalTotal),
            isNew = row.isNew,
            hasDiscount = row.hasDiscount,
            hasExpiredDiscount = row.hasDiscountExpired,
            description = row.description,
            boldFlag = row.boldFlag
        )

    private fun toAddressDataGroupCharge(charge: BillDetailAddressGroupCharge) =
        BillDetailAddressGroupChargeData(
            title = charge.title,
            originalSum = getAmount(charge.originalTotal),
            sum = getAmount(charge.total),
            isNew = charge.isNew,
            hasDiscount = charge.hasDiscount,
            hasExpiredDiscount = charge.hasDiscountExpired,
            description = charge.description,
            boldFlag = charge.boldFlag,
            expandableData = emptyList(),
            periods = toAddressDataGroupChargePeriod(charge.periods)
        )

    /**
     * Keeps null as null, so optional amounts such as original sums stay absent instead of
     * becoming text.
     */
    private fun getAmount(amount: String?) = amount?.let { "$it $euroSign" }

    /**
     * A missing period gives null, so the charge entry shows no period block.
     */
    private fun toAddressDataGroupChargePeriod(period: BillDetailAddressGroupChargePeriod?) =
        if (period == null) null else
            BillDetailAddressGroupChargePeriodData(
                title = period.description,
                data = period.rows.map { toAddressDataGroupChargePeriodRow(it) }
            )

    private fun toAddressDataGroupChargePeriodRow(row: BillDetailOther) =
        BillDetailAddressGroupChargePeriodRowData(
            title = Pair(R.string.bill_detail_period_payment, row.title),
            sum = "${row.total} $euroSign",
            originalSum = getAmount(row.originalTotal),
            hasDiscount = row.hasDiscount,
            hasExpiredDiscount = row.hasDiscountExpired,
            isNew = row.isNew
        )

    /**
     * The debt line appears only when totalAdvanceSum parses to a positive number; advances and
     * unparseable values give null. containsNew is true when any isNew flag is set at any level:
     * charges, period rows, details, installment rows or other charges.
     */
    private fun getMainDataItem(data: BillDetailData) = BillDetailMainData(
        clientName = data.client,
        customerNr = data.clientNo.toString(),
        amount = "${data.totalSum} $euroSign",
        debt = data.totalAdvanceSum.toDoubleOrNull().let { if ((it ?: 0.0) > 0.0) "${data.totalAdvanceSum} $euroSign" else null },
        billNr = data.billNo,
        accountNr = data.accountNo.toString(),
        productionDate = DateFormatUtils.getFormattedDateForLocale(data.billGenDateTime),
        dueDate = DateFormatUtils.getFormattedDateForLocale(data.billDueDateTime),
        containsNew = data.addresses.any { address ->
            address.groups.values.any { group ->
                group.charges.any { chargeData ->
                    chargeData.isNew || chargeData.periods?.rows?.any { it.isNew } ?: false || chargeData.details.any { it.isNew }
                }
            }
        } || data.installments.rows.any { it.isNew } || data.other.any { it.isNew },
        isInitiallyExpanded = getInitiallyExpanded()
    )

    /**
     * A stored 1, or no stored value because the default is 1, means the main section starts
     * expanded.
     */
    private fun getInitiallyExpanded(): Boolean {
        return preferences.getSecureInt("BILL_DETAIL_EXPANDED", 1) == 1
    }

    /**
     * The returned callback saves the expand state that getInitiallyExpanded reads on the next
     * list build and logs the matching event; its String argument is ignored.
     */
    fun getMainExpandListener(): (Boolean, String) -> Unit = { expanded: Boolean, _: String ->
        preferences.putSecureInt("BILL_DETAIL_EXPANDED", if (expanded) 1 else 0)
        firebaseLogUtils.logEvent(if (expanded) "bill_details_open" else "bill_details_close")
    }

    /**
     * The status is mapped through PaymentStatus.from; the due and paid dates are passed on as
     * DateTime values.
     */
    private fun getTopItem(data: BillDetailData) = BillDetailTopData(
        status = PaymentStatus.from(data.status),
        dueDate = data.billDueDateTime,
        paymentDate = data.billPaidDateTime
    )
}

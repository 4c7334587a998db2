/*
 * Turns one bill's detail response into the rows, header values and one-shot events that the bill
 * detail screen observes, and runs the PDF download and payment flows for that bill. Everything
 * starts from setBillNr. The number goes into a BehaviorSubject that loads the bill detail through
 * the repository. Each loaded BillDetailData is pushed into a second BehaviorSubject, which
 * several subscriptions share: one updates the header bindings, one builds the row list and one
 * switches the active customer. Clicks arrive as PublishSubject events joined by withLatestFrom to
 * the latest bill number and data, so they are dropped until a bill has loaded. Rx subscriptions
 * live in one CompositeDisposable cleared in onCleared, while URL, payment state and translation
 * work runs in viewModelScope coroutines.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailAddress
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailAddressGroup
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailAddressGroupCharge
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailAddressGroupChargeDetail
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailAddressGroupChargeDetailRow
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailAddressGroupChargePeriod
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailData
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailInstallment
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailInstallmentRow
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailOther
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.data.responses.bills.getBillDueDateTime
import lv.gardalix.manslattelecom.data.responses.bills.getBillGenDateTime
import lv.gardalix.manslattelecom.data.responses.bills.getBillPaidDateTime
import lv.gardalix.manslattelecom.data.responses.bills.isBillPaid
import lv.gardalix.manslattelecom.data.responses.bills.isBillReserved
import lv.gardalix.manslattelecom.data.responses.bills.isBillUnpaid
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.extensions.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentURLInteractor
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargeData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargeExpandData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargePeriodData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargePeriodRowData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailBaseData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailBottomDebtItemData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailBottomItemData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailInstallmentData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailInstallmentRowData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailMainData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailOtherData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailOtherItemData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailTopData
import lv.gardalix.manslattelecom.util.DateFormatUtils
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Every subscription is started in init, so the streams are already listening when the screen
 * calls setBillNr. State the screen re-reads (loading, amounts, rows) is exposed as LiveData.
 * Error and PDF signals are exposed as Observables.
 */
class BillDetailViewModel @Inject constructor(
    private val billsDataRepository: BillsDataRepository,
    private val userRepository: UserRepository,
    application: MansTetApplication,
    private val preferences: SecureSharedPreferences,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val getPaymentURLInteractor: GetPaymentURLInteractor,
    private val getPaymentStateInteractor: GetPaymentStateInteractor,
    private val getTranslation: GetTranslationInteractor
) : AndroidViewModel(application) {
    /**
     * Holds every Rx subscription made in init; onCleared clears it so the streams stop with the
     * ViewModel.
     */
    private val disposable = CompositeDisposable()
    /**
     * The complete ordered row list for the screen, rebuilt from scratch by toDataItems for each
     * new bill data.
     */
    private val listItems = MutableLiveData<List<BillDetailBaseData>>()
    fun listItems(): LiveData<List<BillDetailBaseData>> = listItems
    /**
     * Pay clicks; the init subscription clears any pending alert and forwards the value to
     * _openMethods.
     */
    private val openMethodsEvent = PublishSubject.create<Boolean>()
    /**
     * Reload requests; the load pipeline pairs each one with the latest bill number and passes
     * true as the second argument of getBillDetail.
     */
    private val reloadEvent = PublishSubject.create<Boolean>()
    private val pdfEvent = PublishSubject.create<Boolean>()
    /**
     * Carries the one-time code and the bill number from processPdfOtpResponse to the download
     * subscription.
     */
    private val pdfOtpFetched = PublishSubject.create<Pair<String, String>>()
    /**
     * Replays the latest bill number to late subscribers; the load pipeline, the payment selection
     * and the PDF click all read it.
     */
    private val billConsolidatedNrObservable = BehaviorSubject.create<String>()
    /**
     * Latest loaded bill; being a BehaviorSubject, each subscriber and each withLatestFrom reader
     * sees the current bill even if it subscribed later.
     */
    private val billDataObservable = BehaviorSubject.create<BillDetailData>()
    /**
     * Emits the downloaded PDF bytes with their bill number; as a PublishSubject it delivers only
     * to observers subscribed at the moment of emission.
     */
    private val openPdf = PublishSubject.create<Pair<ByteArray, String>>()
    fun openPdf(): Observable<Pair<ByteArray, String>> = openPdf
    private val urlToOpen = MutableLiveData<String?>()
    fun urlToOpen(): LiveData<String?> = urlToOpen
    /**
     * Holds a string resource id for an alert; null means no alert, and a pay click resets it to
     * null.
     */
    private val _alert = MutableLiveData<Int?>()
    fun alert(): LiveData<Int?> = _alert
    private val loading = MutableLiveData<Boolean>()
    fun loading(): LiveData<Boolean> = loading
    private val pdfLoading = MutableLiveData<Boolean>()
    fun pdfLoading(): LiveData<Boolean> = pdfLoading
    private val onApiError = PublishSubject.create<Boolean>()
    fun onApiError(): Observable<Boolean> = onApiError
    private val pdfError = PublishSubject.create<Boolean>()
    fun pdfError(): Observable<Boolean> = pdfError
    private val billPaid = MutableLiveData<Boolean>()
    fun billPaid(): LiveData<Boolean> = billPaid
    private val titleDate = MutableLiveData<DateTime?>()
    fun titleDate(): LiveData<DateTime?> = titleDate
    /**
     * Pairs a string resource id for the amount label with the formatted amount text; both are set
     * together in updateBindings.
     */
    private val amountData = MutableLiveData<Pair<Int, String>>()
    fun amountData(): LiveData<Pair<Int, String>> = amountData
    /**
     * Payment method chosen by the view; handled only once both a bill number and bill data exist.
     */
    internal val paymentMethodSelectedEvent = PublishSubject.create<String>()
    internal val paymentStateForView = MutableLiveData<PaymentState?>()
    fun paymentStateForView(): LiveData<PaymentState?> = paymentStateForView
    /**
     * Bill number of the last payment URL request; a further selection for the same number is
     * ignored while it holds that value.
     */
    internal var distinctBillNr: String? = null
    private val _openMethods = MutableLiveData(false)
    val openMethods: LiveData<Boolean> = _openMethods
    internal val refreshBillsList = PublishSubject.create<Boolean>()
    /**
     * Currency suffix appended to the displayed amounts, read once from resources when the
     * ViewModel is built.
     */
    private val euroSign = getApplication<MansTetApplication>().getString(R.string.currency_eur)
    private val _paymentSuccessTranslationsText = MutableLiveData<String?>(null)
    val paymentSuccessTranslationsText: LiveData<String?> = _paymentSuccessTranslationsText
    /**
     * Formats sums with two fractional digits; DecimalFormat uses the default locale's separator,
     * so callers replace a comma with a dot, e.g. 12.5 becomes "12,50" and then "12.50".
     */
    private val twoDecimalsFormat = DecimalFormat("0.00")

    init {
        // Bill loading: a new distinct bill number loads with false, while a reload reuses the
        // latest number with true. The two sources are merged, and switchMap discards the result
        // of an earlier request once a newer one starts. Loading is set to true only for new
        // numbers, on the main thread, before the request.
        disposable.add(
            reloadEvent
                .withLatestFrom(billConsolidatedNrObservable) { _, billNr -> Pair(billNr, true) }
                .mergeWith(billConsolidatedNrObservable
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { Pair(it, false) }
                    .doOnNext { loading.value = true })
                .subscribeOn(Schedulers.io())
                .switchMap {
                    // Example: setBillNr("A") followed by a reload calls getBillDetail("A", false)
                    // and then getBillDetail("A", true).
                    billsDataRepository.getBillDetail(it.first, it.second)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ billDetailResponse ->
                    billDetailResponse.data?.let { billDataObservable.onNext(it) } ?: run {
                        // Loading is cleared here only when the response has no data; on success
                        // the billDataObservable subscriber clears it.
                        loading.value = false
                        onApiError.onNext(true)
                    }
                }, { throwable ->
                    loading.value = false
                    throwable.printStackTrace()
                    onApiError.onNext(true)
                })
        )

        // Header bindings come from each bill data emission; observeOn main is needed because
        // updateBindings writes LiveData through value.
        disposable.add(
            billDataObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { billDetailData ->
                        loading.value = false
                        updateBindings(billDetailData)
                    },
                    { throwable ->
                        loading.value = false
                        throwable.printStackTrace()
                    }
                )
        )

        // The active customer number is read once through take(1), and withLatestFrom keeps it
        // after that source completes; bill data emitted before it arrives is dropped.
        disposable.add(
            billDataObservable.withLatestFrom(userRepository
                .getUserObservable()
                .take(1)
                .map { it.activeCustomerNr }, { billData, clientNo ->
                Pair(billData, clientNo)
            })
                .filter {
                    // Switches the active customer only when the bill's client number differs from
                    // the user's active customer number.
                    it.first.clientNo != it.second
                }.subscribe({
                    // Makes the bill's client the active customer so the rest of the app follows
                    // the bill being viewed.
                    userRepository.updateActiveCustomer(it.first.clientNo)
                }, {
                    genericErrorHandle(it)
                })
        )
        // Each bill data is mapped to rows by toDataItems, and the resulting list is set on the
        // main thread.
        disposable.add(
            billDataObservable
                .subscribeOn(Schedulers.computation())
                .map { toDataItems(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listItems.value = it }, ::genericErrorHandle)
        )
        disposable.add(
            openMethodsEvent.subscribe(
                {
                    // postValue lets this run from whatever thread emits the click; the alert is
                    // cleared before the methods are opened.
                    _alert.postValue(null)
                    _openMethods.postValue(it)
                },
                ::genericErrorHandle
            )
        )

        // Selections made before both a bill number and bill data exist are dropped. The bill data
        // gives the PaymentBaseInfo.
        disposable.add(
            paymentMethodSelectedEvent.withLatestFrom(
                billConsolidatedNrObservable,
                billDataObservable
            ) { type, billNr, billData -> PaymentInfoWithMethod(type, billNr, billData) }.subscribe(
                {
                    // first is the PaymentBaseInfo given to preparePaymentURL and second the
                    // chosen method; e.g. two selections for bill "B1" request a URL only once.
                    if (distinctBillNr != it.first.billNr) {
                        distinctBillNr = it.first.billNr
                        preparePaymentURL(it.first, it.second)
                    }
                },
                ::genericErrorHandle
            )
        )
        // PDF step one: on a click, asks for a one-time file code using the bill's client number
        // and the bill number. flatMap lets an earlier request keep running when the user clicks
        // again. Both callbacks clear pdfLoading.
        disposable.add(
            pdfEvent.withLatestFrom(
                billDataObservable,
                billConsolidatedNrObservable
            ) { _, billData, billNr -> billData to billNr }
                .flatMap {
                    // The client number is sent as its text form.
                    val clientNo = it.first.clientNo.toString()
                    billsDataRepository.getBillPdfOtp(clientNo, it.second).map { response ->
                        response to it.second
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        pdfLoading.value = false
                        // Passes the code response on with the bill number it was requested for,
                        // so the downloaded file can be tagged with it.
                        processPdfOtpResponse(res.first, res.second)
                    },
                    {
                        pdfLoading.value = false
                        it.printStackTrace()
                        failedDownloadPdf()
                    }
                )

        )

        // PDF step two: downloads the document by its one-time code; switchMap drops an older
        // download when a newer code arrives.
        disposable.add(
            pdfOtpFetched.switchMap { otpAndBillNr ->
                billsDataRepository.downloadDocumentPdf(otpAndBillNr.first)
                    .map { response ->
                        response to otpAndBillNr.second
                    }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success opens the PDF, and any other status reports a failure.
                        handlePdfDownloadResponse(it.first, it.second)
                    },
                    {
                        // A thrown error ends in the same failure signal as a non-success status.
                        Timber.e("Failed to download bill document PDF file")
                        it.printStackTrace()
                        failedDownloadPdf()
                    }
                )
        )

        // Started from init so payment states are collected from the moment the ViewModel exists.
        subscribeToPaymentState()
        // Loads the payment success text without forcing a refresh.
        loadTranslations(false)
    }

    /**
     * Only prints the stack trace; the stream that reported the error still ends after onError.
     */
    private fun genericErrorHandle(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Any response other than FileOtpResponse.ERROR counts as success: its data is forwarded as
     * the one-time code, which starts the download step.
     */
    private fun processPdfOtpResponse(response: FileOtpResponse, billNr: String) {
        Timber.d("Processing PDF otp response")
        when (response) {
            FileOtpResponse.ERROR -> {
                failedDownloadPdf()
            }
            else -> {
                Timber.d("Successfully fetched pdf otp")
                pdfOtpFetched.onNext(response.data to billNr)
            }
        }
    }

    /**
     * Shared failure exit of both PDF steps: logs the "pdf_error" event and signals the view
     * through pdfError.
     */
    private fun failedDownloadPdf() {
        Timber.d("Failed download PDF")
        firebaseLogUtils.logEvent("pdf_error")
        pdfError.onNext(true)
    }

    /**
     * Only ResponseStatus.Success opens the PDF, and on that status data must be non-null. Every
     * other status goes to failedDownloadPdf.
     */
    private fun handlePdfDownloadResponse(response: AdvanceDocumentPdfResponse, billNr: String) {
        Timber.d("Processing PDF download response")
        when (response.status) {
            ResponseStatus.Success -> {
                Timber.d("Successfully downloaded PDF")
                openPdf.onNext(response.data!! to billNr)
            }
            else -> {
                Timber.d("Failed to download bill document PDF file")
                failedDownloadPdf()
            }
        }
    }

    /**
     * Sets the header from the bill. The title date is the generation date, and billPaid is true
     * for paid or reserved bills. The amount label is chosen in order: unpaid, then paid,
     * otherwise reserved. An unpaid bill shows toBePaid, while the other two show totalSum, each
     * passed through toCommaDecimalSeparator and followed by a space and euroSign.
     */
    private fun updateBindings(billDetailData: BillDetailData) {
        titleDate.value = billDetailData.getBillGenDateTime()

        Timber.d("Button container visibility ${billDetailData.isBillPaid() || billDetailData.isBillReserved()}")
        billPaid.value = billDetailData.isBillPaid() || billDetailData.isBillReserved()

        val (amountRes, amount) = if (billDetailData.isBillUnpaid()) {
            R.string.bill_detail_amount_to_pay to billDetailData.toBePaid.toCommaDecimalSeparator()
        } else if (billDetailData.isBillPaid()) {
            R.string.bill_detail_amount_paid to billDetailData.totalSum.toCommaDecimalSeparator()
        } else {
            R.string.bill_detail_amount_reserved to billDetailData.totalSum.toCommaDecimalSeparator()
        }

        amountData.value = amountRes to "$amount $euroSign"
        Timber.d("1606 bindings updated")
    }

    /**
     * Only signals; the init subscription turns this into _openMethods true.
     */
    fun onPayClicked() {
        openMethodsEvent.onNext(true)
    }

    /**
     * The spinner is set here, before the request, and cleared in the PDF subscription's
     * callbacks.
     */
    fun onPdfClicked() {
        pdfLoading.value = true
        pdfEvent.onNext(true)
    }

    /**
     * Entry point of the screen: the number triggers a load, and repeating the same number is
     * filtered by distinctUntilChanged, so it causes no new load.
     */
    fun setBillNr(billNr: String) {
        billConsolidatedNrObservable.onNext(billNr)
    }

    /**
     * Row order is top, main, one item per address, installments, other charges and bottom.
     * Example: a bill with two addresses and no installment rows or other charges gives five
     * items.
     */
    private fun toDataItems(billDetailData: BillDetailData): List<BillDetailBaseData> {
        val list = ArrayList<BillDetailBaseData>()
        list.add(getTopItem(billDetailData))
        list.add(getMainDataItem(billDetailData))
        list.addAll(billDetailData.addresses.map {
            toAddressDataItem(it, billDetailData.getBillGenDateTime())
        })

        // The installment and other-charge sections are left out entirely when they have nothing
        // to list.
        if (billDetailData.installments.rows.isNotEmpty())
            list.add(toInstallmentDataItem(billDetailData.installments))

        if (billDetailData.other.isNotEmpty())
            list.add(toOtherDataItem(billDetailData.other))
        list.add(getBottomItem(billDetailData))
        return list
    }

    /**
     * Runs the interactor in viewModelScope; a null URL becomes the payment initialising error
     * alert instead of a URL to open.
     */
    private fun preparePaymentURL(paymentBaseInfo: PaymentBaseInfo, method: String) {
        viewModelScope.launch {
            val url = getPaymentURLInteractor.invoke(
                params = GetPaymentURLInteractor.Params(
                    PayableType.BILL,
                    paymentBaseInfo,
                    method
                )
            )
            if (url != null)
                urlToOpen.postValue(url)
            else
                _alert.postValue(R.string.payment_initalizing_error_alert_text)
        }
    }

    private fun subscribeToPaymentState() {
        viewModelScope.launch {
            // Collects for the whole ViewModel lifetime: every state reaches the view, a chosen method
            // asks for the payment URL.
            getPaymentStateInteractor().asFlow().collect(PaymentStateCollector(this@BillDetailViewModel))
        }
    }

    /**
     * The installment total and each row total always get the currency suffix; original totals go
     * through getAmount, so a missing one stays null.
     */
    private fun toInstallmentDataItem(installment: BillDetailInstallment): BillDetailInstallmentData {
        return BillDetailInstallmentData(
            "${installment.total} $euroSign",
            installment.rows.map { toInstallmentRowDataItem(it) }
        )
    }

    private fun toInstallmentRowDataItem(row: BillDetailInstallmentRow): BillDetailInstallmentRowData {
        return BillDetailInstallmentRowData(
            row.title,
            R.string.bill_detail_installment_payment to row.description,
            "${row.total} $euroSign",
            getAmount(row.originalTotal),
            row.isNew,
            row.hasDiscount,
            row.hasDiscountExpired
        )
    }

    /**
     * Zero sums become null so the bottom item can leave them out. The checks compare text: "0.00"
     * is hidden, but "0" or "0.0" would be shown. The installment sum is also hidden when null or
     * blank. The fourth argument is always null here.
     */
    private fun getBottomItem(billDetailData: BillDetailData): BillDetailBottomItemData {
        val bottomDeptObject = getBottomDeptObject(billDetailData)

        val totalNonTaxableSum = if (billDetailData.totalNonTaxableSum == "0.00")
            null
        else
            "${billDetailData.totalNonTaxableSum} $euroSign"

        val totalInstallmentSum = billDetailData.totalInstallmentSum
        val totalInstallments = if (totalInstallmentSum.isNullOrBlank() || totalInstallmentSum == "0.00")
            null
        else
            "$totalInstallmentSum $euroSign"

        return BillDetailBottomItemData(
            "${billDetailData.totalTaxableSum} $euroSign",
            "${billDetailData.totalTaxSum} $euroSign",
            totalNonTaxableSum,
            null,
            totalInstallments,
            bottomDeptObject
        )
    }

    /**
     * The sign of totalAdvanceSum picks the row. A positive value is a debt, in red and dated by
     * the bill's generation date. A negative value is an advance, in green, shown as its absolute
     * value with no date. Zero or unparseable text gives no row. Example: "-15.5" is shown as
     * "15.50" followed by euroSign.
     */
    private fun getBottomDeptObject(billDetailData: BillDetailData): BillDetailBottomDebtItemData? {
        val totalAdvanceSumDoubleOrNull = billDetailData.totalAdvanceSum.toDoubleOrNull()
        if (totalAdvanceSumDoubleOrNull == null || totalAdvanceSumDoubleOrNull == 0.0) return null
        return if (totalAdvanceSumDoubleOrNull > 0.0)
            BillDetailBottomDebtItemData(
                "${billDetailData.totalAdvanceSum} $euroSign",
                R.color.detail_red,
                R.string.bill_detail_main_debt,
                DateFormatUtils.getFormattedDateForLocale(billDetailData.getBillGenDateTime())
            )
        else {
            BillDetailBottomDebtItemData(
                "${twoDecimalsFormat.format(abs(totalAdvanceSumDoubleOrNull)).replace(",", ".")} $euroSign",
                R.color.detail_green,
                R.string.bill_detail_bottom_advance,
                ""
            )
        }
    }

    /**
     * The footer sum adds each total that parses as a number and skips null or non-numeric ones;
     * e.g. "2.00", null and "3.50" give 5.5, shown as "5.50" followed by euroSign.
     */
    private fun toOtherDataItem(otherItems: List<BillDetailOther>): BillDetailOtherData {
        val sum = otherItems.mapNotNull { it.total?.toDoubleOrNull() }.sum()
        return BillDetailOtherData(
            otherItems.map {
                BillDetailOtherItemData(
                    it.title,
                    getAmount(it.total),
                    getAmount(it.originalTotal),
                    it.isNew,
                    it.hasDiscount,
                    it.hasDiscountExpired
                )
            },
            "${twoDecimalsFormat.format(sum).replace(",", ".")} $euroSign"
        )
    }

    /**
     * The date is passed as DateTime.toString(), not in the locale format used for other dates;
     * each entry in the address's groups map becomes one group item, in the map's iteration order.
     */
    private fun toAddressDataItem(
        address: BillDetailAddress,
        billDate: DateTime
    ): BillDetailAddressData {
        return BillDetailAddressData(
            address.address,
            billDate.toString(),
            address.groups.values.map { toAddressDataGroup(it) },
            "${address.total} $euroSign"
        )
    }

    /**
     * Group id 7 is the only case that takes the details-before-charge ordering in
     * toAddressDataGroupCharges.
     */
    private fun toAddressDataGroup(group: BillDetailAddressGroup): BillDetailAddressGroupData {
        return BillDetailAddressGroupData(
            group.chargeGroupId,
            group.chargeGroup,
            group.chargeGroupSubTitle,
            toAddressDataGroupCharges(group.charges, group.chargeGroupId == 7)
        )
    }

    /**
     * Converts a list of charges to a list of [BillDetailAddressGroupChargeData]
     *
     * @param isElectricityGroup if true, the details of every BillDetailAddressGroupCharge are listed before it,
     * otherwise they are listed after it
     */
    private fun toAddressDataGroupCharges(
        charges: List<BillDetailAddressGroupCharge>,
        isElectricityGroup: Boolean
    ): List<BillDetailAddressGroupChargeData> {
        // Example for charge C with details D1 and D2: other groups give C, D1, D2, while group 7
        // gives D1, D2, C. Only the first detail of each charge gets isFirst true.
        val list = ArrayList<BillDetailAddressGroupChargeData>()
        for (charge in charges) {
            if (!isElectricityGroup) {
                val e = toAddressDataGroupCharge(charge)
                list.add(e)
            }
            if (charge.details.isNotEmpty()) {
                charge.details.forEachIndexed { i, d ->
                    list.add(toAddressDataGroupChargeExpandable(d, isFirst = i == 0))
                }
            }
            if (isElectricityGroup) {
                val e = toAddressDataGroupCharge(charge)
                list.add(e)
            }
        }
        return list
    }

    private fun toAddressDataGroupChargeExpandable(
        detail: BillDetailAddressGroupChargeDetail,
        isFirst: Boolean
    ): BillDetailAddressGroupChargeData {
        // Detail items carry their own rows as expand data and no period data; the total is always
        // suffixed, while the original total may be null.
        return BillDetailAddressGroupChargeData(
            detail.title,
            getAmount(detail.originalTotal),
            "${detail.total} $euroSign",
            detail.isNew,
            detail.hasDiscount,
            detail.hasDiscountExpired,
            detail.description,
            detail.boldFlag,
            detail.rows.map {
                toAddressDataGroupChargeExpandData(it)
            },
            null,
            isFirst
        )
    }

    private fun toAddressDataGroupChargeExpandData(
        row: BillDetailAddressGroupChargeDetailRow
    ): BillDetailAddressGroupChargeExpandData {
        // Total and unit price both get the currency suffix, while amount is passed through
        // unchanged.
        return BillDetailAddressGroupChargeExpandData(
            row.title,
            "${row.total} $euroSign",
            "${row.price} $euroSign",
            row.amount,
            getAmount(row.originalTotal),
            row.isNew,
            row.hasDiscount,
            row.hasDiscountExpired,
            row.description,
            row.boldFlag
        )
    }

    private fun toAddressDataGroupCharge(charge: BillDetailAddressGroupCharge): BillDetailAddressGroupChargeData {

        // Charge items have no expand rows and carry their period data. Unlike details, their
        // total goes through getAmount and may be null. isFirst is always false.
        return BillDetailAddressGroupChargeData(
            charge.title,
            getAmount(charge.originalTotal),
            getAmount(charge.total),
            charge.isNew,
            charge.hasDiscount,
            charge.hasDiscountExpired,
            charge.description,
            charge.boldFlag,
            emptyList(),
            toAddressDataGroupChargePeriod(charge.periods),
            false
        )
    }

    /**
     * Null stays null; any other text gets a space and the currency suffix, e.g. "4.10" gives
     * "4.10" followed by euroSign.
     */
    private fun getAmount(amount: String?): String? =
        amount?.let {
            return "$it $euroSign"
        }

    private fun toAddressDataGroupChargePeriod(periods: BillDetailAddressGroupChargePeriod?): BillDetailAddressGroupChargePeriodData? {
        // No periods gives null rather than an empty period item.
        if (periods == null)
            return null


        return BillDetailAddressGroupChargePeriodData(
            periods.description,
            periods.rows.map { toAddressDataGroupChargePeriodRow(it) }
        )
    }

    private fun toAddressDataGroupChargePeriodRow(
        row: BillDetailOther
    ): BillDetailAddressGroupChargePeriodRowData {
        // Period rows reuse BillDetailOther, and each row's title is paired with the
        // bill_detail_period_payment label.
        return BillDetailAddressGroupChargePeriodRowData(
            R.string.bill_detail_period_payment to row.title,
            "${row.total} $euroSign",
            getAmount(row.originalTotal),
            row.hasDiscount,
            row.hasDiscountExpired,
            row.isNew
        )
    }

    private fun getMainDataItem(billDetailData: BillDetailData): BillDetailMainData {
        val clientName = billDetailData.client
        val clientNr = billDetailData.clientNo.toString()
        val totalSum = "${billDetailData.totalSum} $euroSign"
        val advance = "${billDetailData.totalAdvanceSum} $euroSign"
        // The advance is shown only when it parses to a positive number; unparseable text counts
        // as 0 and is hidden.
        val totalAdvanceSum = if (billDetailData.totalAdvanceSum.toDoubleOrNull() ?: 0.0 > 0)
            advance
        else null
        val billNr = billDetailData.billNo
        val account = billDetailData.accountNo.toString()
        val formattedDateForLocale = DateFormatUtils.getFormattedDateForLocale(
            billDetailData.getBillGenDateTime()
        )
        val formattedDateForLocale1 = DateFormatUtils.getFormattedDateForLocale(
            billDetailData.getBillDueDateTime()
        )

        // True if any charge, any of its period rows or any of its details is new, across every
        // address and group.
        val chargesDataHasItemsNew = billDetailData.addresses.any { address ->
            address.groups.values.any { group ->
                group.charges.any { charge ->
                    charge.isNew || charge.periods?.rows?.any { it.isNew } ?: false
                            || charge.details.any { it.isNew }
                }
            }
        }

        val hasNewItems =
            chargesDataHasItemsNew
                    || billDetailData.installments.rows.any { it.isNew }
                    || billDetailData.other.any { it.isNew }
        return BillDetailMainData(
            clientName,
            clientNr,
            totalSum,
            totalAdvanceSum,
            billNr,
            account,
            formattedDateForLocale,
            formattedDateForLocale1,
            hasNewItems,
            getInitiallyExpanded()
        )
    }

    /**
     * Defaults to expanded (stored value 1) when nothing has been saved yet.
     */
    private fun getInitiallyExpanded(): Boolean {
        val res = preferences.getSecureInt("BILL_DETAIL_EXPANDED", 1) == 1
        return res
    }

    /**
     * The returned lambda stores the new state under the key getInitiallyExpanded reads, so the
     * next main item built starts in that state. It also logs an open or close event. The clientNo
     * argument is ignored.
     */
    fun getMainExpandListener(): (
        isNowExpanded: Boolean,
        clientNo: String
    ) -> Unit = { isNowExpanded, _ ->
        preferences.putSecureInt(
            "BILL_DETAIL_EXPANDED",
            if (isNowExpanded) 1 else 0
        )
        val event = if (isNowExpanded) "bill_details_open" else "bill_details_close"
        firebaseLogUtils.logEvent(event)
    }

    override fun onCleared() {
        // Stops the Rx subscriptions; the viewModelScope coroutines are cancelled by the framework
        // when the ViewModel is cleared.
        disposable.clear()
        super.onCleared()
    }

    /**
     * The status goes through PaymentStatus.from, and the due and paid dates come from the bill's
     * date helpers.
     */
    private fun getTopItem(data: BillDetailData): BillDetailTopData {
        return BillDetailTopData(
            PaymentStatus.from(data.status),
            data.getBillDueDateTime(),
            data.getBillPaidDateTime()
        )
    }

    private fun loadTranslations(forceRefresh: Boolean) {

        // The two lookups run one after the other in a single coroutine, and their results are
        // joined with a newline. postValue lets the result be set from outside the main thread.
        viewModelScope.launch {
            val translationsGroup = TranslationsGroup.MtetPayments
            val language = getSelectedLanguage()
            val billStatusPaidTitle = getTranslation(
                params = GetTranslationInteractor.Params(
                    group = translationsGroup,
                    languageCode = language,
                    key = "bill_paid_status_title",
                    forceRefresh = forceRefresh
                )
            )
            val billStatusPaidDescription =
                getTranslation(
                    params = GetTranslationInteractor.Params(
                        group = translationsGroup,
                        languageCode = language,
                        key = "bill_paid_status_description",
                        forceRefresh = forceRefresh
                    )
                )
            _paymentSuccessTranslationsText.postValue("$billStatusPaidTitle\n$billStatusPaidDescription")
        }


    }
}

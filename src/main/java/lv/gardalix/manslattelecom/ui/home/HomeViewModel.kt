/*
 * Builds the state of the home dashboard. Seven BehaviorSubjects (banner, warning, bills, tech
 * offers, content offers, contracts, credit limit) get empty values in init, and separate Rx
 * pipelines then fill them from repositories and remote config. One combineLatest joins their
 * latest values with the current user into the ordered widget list the screen observes. Clicks
 * come back in through PublishSubjects and go out as one-shot events, such as the two-step PDF
 * fetch (one-time code, then download) or offer navigation. Payment state and translations are
 * collected in coroutines and exposed as LiveData. Every Rx subscription shares one
 * CompositeDisposable, which is cleared in onCleared along with the app lifecycle observer.
 */
package lv.gardalix.manslattelecom.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentData
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillCustomerData
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor
import lv.gardalix.manslattelecom.domain.interactors.tvcampaigns.ObserveTVCampaignIdsInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.interactors.onboard.GetIsElectricityOnboardRequiredInteractor
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor
import lv.gardalix.manslattelecom.interactors.payment.SetupPaymentForBaseFragmentInteractor
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResult
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResultEmpty
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResultSuccess
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferSetupProperties
import lv.gardalix.manslattelecom.ui.home.models.BannerData
import lv.gardalix.manslattelecom.ui.home.models.BannerDataEmpty
import lv.gardalix.manslattelecom.ui.home.models.BannerDataSuccess
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEvent
import lv.gardalix.manslattelecom.ui.home.models.CombinedWidgetData
import lv.gardalix.manslattelecom.ui.home.models.ContractData
import lv.gardalix.manslattelecom.ui.home.models.InstallationWidgetData
import lv.gardalix.manslattelecom.ui.home.models.OfferClickResult
import lv.gardalix.manslattelecom.ui.home.models.OfferClickResultError
import lv.gardalix.manslattelecom.ui.home.models.OfferClickResultSuccess
import lv.gardalix.manslattelecom.ui.home.models.OffersAdapterDataContent
import lv.gardalix.manslattelecom.ui.home.models.OffersAdapterDataTech
import lv.gardalix.manslattelecom.ui.home.models.PayableDocuments
import lv.gardalix.manslattelecom.ui.home.models.PayableDocumentsEmpty
import lv.gardalix.manslattelecom.ui.home.models.PayableDocumentsSuccess
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetDataEmpty
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetDataInterface
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetDataSuccess
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetType
import lv.gardalix.manslattelecom.ui.home.widgets.BannerWidget
import lv.gardalix.manslattelecom.ui.home.widgets.BillsWidget
import lv.gardalix.manslattelecom.ui.home.widgets.ContractsWidget
import lv.gardalix.manslattelecom.ui.home.widgets.OffersWidget
import lv.gardalix.manslattelecom.ui.home.widgets.ServiceInstallationNotDoneWidget
import lv.gardalix.manslattelecom.ui.home.widgets.ServiceInstallationPendingWidget
import lv.gardalix.manslattelecom.ui.home.widgets.WarningWidget
import lv.gardalix.manslattelecom.ui.payments.models.PaymentSetupParamsModel
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOffer
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferData
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataEmpty
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataSuccess
import lv.gardalix.manslattelecom.ui.update.OsUpdateViewCheckCallProperties
import lv.gardalix.manslattelecom.ui.update.UpdateService
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.util.Quadruple
import org.joda.time.DateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val billsRepository: BillsDataRepository,
    private val contractsRepository: ContractsRepository,
    private val specialOfferDataManager: SpecialOfferDataManager,
    private val updateService: UpdateService,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val appContext: Context,
    private val appLifecycle: Lifecycle,
    private val communicationRepository: CommunicationDataRepository,
    private val getPaymentStateInteractor: GetPaymentStateInteractor,
    private val setupPaymentForBaseFragmentInteractor: SetupPaymentForBaseFragmentInteractor,
    private val isElectricityOnboardRequiredInteractor: GetIsElectricityOnboardRequiredInteractor,
    private val observeTVCampaignIds: ObserveTVCampaignIdsInteractor,
    private val remoteConfigManager: RemoteConfigManager,
    private val getTranslation: GetTranslationInteractor,
    private val observeTranslations: ObserveTranslationsInteractor,
    private val updateTranslations: UpdateTranslationsInteractor,
    userRepository: UserRepository
) : ViewModel(), BaseItemClickListener {

    /**
     * Set on the main thread from the user stream in init: true for any user that is not a guest.
     */
    var isLoggedIn = ObservableField(false)
    var isLoading = ObservableField(false)

    /**
     * Each of these BehaviorSubjects gets an empty starting value in init. The widget
     * combineLatest emits only after every source has a value, so without these values the
     * dashboard would stay blank until the slowest source answered.
     */
    private val bannerData = BehaviorSubject.create<BannerData>()
    private val warningWidgetData = BehaviorSubject.create<WarningWidgetDataInterface>()
    private val billsData = BehaviorSubject.create<PayableDocuments>()
    private val techOffersData = BehaviorSubject.create<TechOfferData>()
    private val contentOffersData = BehaviorSubject.create<ContentOfferResult>()
    private val contractData = BehaviorSubject.create<ContractData>()
    private val creditLimitData = BehaviorSubject.create<CreditLimitResponse>()

    /**
     * Filled by offersClickListener: a tech offer id with its prefix removed, and a parsed content
     * offer triple of (offerId, url, isInternal).
     */
    private val offerClickedObservable = PublishSubject.create<String>()
    private val contentOfferClickedObservable = PublishSubject.create<Triple<Int, String, Boolean>>()

    /**
     * One-shot outgoing events. A PublishSubject delivers only to current subscribers, so the
     * screen has to subscribe before an event is raised or it misses it.
     */
    private val onTechOfferClicked = PublishSubject.create<TechOfferAsset>()
    private val onContentOfferClicked = PublishSubject.create<Quadruple<String, Int, Long, Boolean>>()
    private val onCreditLimitClicked = PublishSubject.create<Boolean>()
    /**
     * Takes every bill the screen opens; init sends each one on to exactly one of the three
     * subjects below, or to showBillDetails.
     */
    private val onOpenBill = PublishSubject.create<BillListItemModel>()
    private val openAdvanceDocument = PublishSubject.create<BillListItemModel>()
    private val openBusinessClientOrCreditBill = PublishSubject.create<BillListItemModel>()
    /**
     * Reload triggers. Each emission is paired with the latest user through withLatestFrom, so a
     * trigger sent before the user stream has emitted is dropped.
     */
    private val contractsReload = PublishSubject.create<Boolean>()
    private val creditLimitReload = PublishSubject.create<Boolean>()

    private val pdfError = PublishSubject.create<Boolean>()
    private val showBillDetails = PublishSubject.create<BillListItemModel>()
    /**
     * PDF bytes paired with the bill number they belong to.
     */
    private val showAdvancePdf = PublishSubject.create<Pair<ByteArray, String>>()
    private val showBusinessClientBillPdf = PublishSubject.create<Pair<ByteArray, String>>()
    private val shouldReloadServices = PublishSubject.create<Boolean>()
    /**
     * Carries updateService.osUpdateResource for the screen to show the OS update view.
     */
    private val showUpdateViewIfNeeded = PublishSubject.create<Int>()
    private val billWidgetClickEvents = PublishSubject.create<BillWidgetClickEvent>()
    private val contractWidgetClicks = PublishSubject.create<Boolean>()
    private val startServiceInstallation = PublishSubject.create<InstallationWidgetData>()

    /**
     * Null while no payment is being set up; PaymentState.NotHappening puts it back to null.
     */
    private val _paymentSetup = MutableLiveData<PaymentSetupParamsModel?>(null)
    val paymentSetup: LiveData<PaymentSetupParamsModel?> = _paymentSetup

    private val _setupPaymentError = MutableLiveData<PaymentMethodsError?>(null)
    val setupPaymentError: LiveData<PaymentMethodsError?> = _setupPaymentError

    /**
     * Last built widget list. As a BehaviorSubject it replays to a screen that subscribes after
     * the list was built.
     */
    private val widgetsList = BehaviorSubject.create<List<BaseAdapterItem>>()

    /**
     * Bill number whose payment setup was last posted. It keeps onPayBillClicked from posting the
     * same setup twice and tells subscribeToFinalPaymentStates which bill to reload on Success.
     */
    private var distinctBillNr : String? = null

    /**
     * One-time codes paired with their bill number, passed by handlePdfOtpResponse to the matching
     * download pipeline in init.
     */
    private val advancePdfOtpFetched = PublishSubject.create<Pair<String, String>>()
    private val billPdfOtpFetched = PublishSubject.create<Pair<String, String>>()
    private val disposable = CompositeDisposable()
    /**
     * Written by refresh(); init pairs each value with the latest user to force a bill list
     * reload.
     */
    private val refreshObservable = PublishSubject.create<Boolean>()
    /**
     * Bill numbers from reloadBill(); init fetches that bill's details again with force true and
     * ignores the result.
     */
    private val reloadBill = PublishSubject.create<String>()
    /**
     * Held so that a new pay click can cancel the previous collection before starting its own.
     */
    private var paymentStateObservingJob: Job? = null

    /**
     * String resource id of an alert to show; cleared to null at the start of every pay click.
     */
    private val _alert = MutableLiveData<Int?>(null)
    val alert: LiveData<Int?> = _alert

    /**
     * Built in subscribeToContentOffers from TV campaign ids and translations;
     * distinctUntilChanged there skips a setup equal to the previous one.
     */
    private val contentOfferSetupProperties = PublishSubject.create<ContentOfferSetupProperties>()
    /**
     * Read as the reload flag each time a new content offer setup arrives. Only
     * setShouldReloadServices changes it, so it keeps its last value for every later load.
     */
    private var shouldReload = false
    /**
     * Emits true on each app resume. Registering appObserver on a lifecycle that is already
     * resumed delivers ON_RESUME right away, so the first value can come from registration itself.
     */
    private val appResumed = BehaviorSubject.create<Boolean>()

    /**
     * Lazy, so the preferences are loaded when checkOsUpdateOnResume first reads them during init.
     */
    private val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(appContext) }

    /**
     * Payment success title and description joined by a newline, set by loadTranslations(false).
     */
    private val _paymentSuccessTranslationsText = MutableLiveData<String?>(null)
    val paymentSuccessTranslationsText: LiveData<String?> = _paymentSuccessTranslationsText

    /**
     * Added to the app lifecycle at the end of init and removed in onCleared, so appResumed stops
     * receiving values once the ViewModel is cleared.
     */
    private val appObserver = object : LifecycleObserver {
        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            appResumed.onNext(true)
        }
    }

    init {
        // The seeds must come before the pipelines below, because the combineLatest near the end
        // of init needs a value from every one of these subjects.
        bannerData.onNext(BannerDataEmpty())
        billsData.onNext(PayableDocumentsEmpty())
        techOffersData.onNext(TechOfferDataEmpty())
        contentOffersData.onNext(ContentOfferResultEmpty())
        contractData.onNext(ContractData.Empty)
        creditLimitData.onNext(CreditLimitResponse())
        warningWidgetData.onNext(WarningWidgetDataEmpty())

        // Starts observing and refreshing the Dashboard translations; subscribeToContentOffers
        // combines with observeTranslations.flow, which this call feeds.
        loadTranslations()

        // Customer switch trigger. distinctUntilChanged on activeCustomerNr ignores new user
        // objects for the same customer, guests and business users are left out, and false lets
        // the repository use cached lists.
        val userChanged = userRepository.getUserObservable()
            .distinctUntilChanged { user -> user.activeCustomerNr }
            .filter { !it.isGuest && !it.isActiveUserBusiness }
            .map { Pair(it, false) }
        // A manual refresh forces a network reload (true) for whichever user is current at that
        // moment.
        val forceRefresh = refreshObservable.withLatestFrom(userRepository.getUserObservable()) { _, user -> Pair(user, true) }
        // skip(1) drops the first resume, which can be the one delivered when appObserver is
        // registered, so only later returns to the app force a reload.
        val onResumed = appResumed.skip(1).withLatestFrom(userRepository.getUserObservable()) { _, user -> Pair(user, true) }

        // The filter drops forced reloads for guests and any user not eligible for billing.
        // switchMap drops an in-flight load when a newer trigger arrives, so only the latest
        // trigger's lists reach processBillListSuccess. setBillsLoading(true) runs first so the
        // widget shows loading over its previous data.
        Observable.merge(userChanged, forceRefresh, onResumed)
            .filter { !(it.second && it.first.isGuest) && it.first.isEligibleForBilling() }
            .doOnNext { setBillsLoading(true) }
            .switchMap { (user, shouldForce) ->
                val billListObservable = billsRepository.getBillList(user.activeCustomerNr.toString(), shouldForce)
                    .onErrorReturn { BillsResponse().apply { status = ResponseStatus.Error } }
                // Each request turns its own error into an Error response, so one failing list
                // does not end the merged stream. combineLatest emits once both lists have
                // answered, and again whenever either list emits later.
                val advanceDocumentListObservable = billsRepository.getAdvanceDocumentList(user.activeCustomerNr.toString(), shouldForce)
                    .onErrorReturn { AdvanceDocumentListResponse().apply { status = ResponseStatus.Error } }
                Observable.combineLatest(
                    billListObservable,
                    advanceDocumentListObservable
                ) { bills, advances -> Pair(bills, advances) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = { (billsResponse, advanceDocumentResponse) ->
                    processBillListSuccess(Pair(billsResponse, advanceDocumentResponse))
                }
            )
            .addTo(disposable)

        // Every user emission updates isLoggedIn, including switches between customers.
        userRepository.getUserObservable()
            .map { !it.isGuest }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isLoggedIn.set(it)
                },
                {
                    it.printStackTrace()
                }
            )
            .addTo(disposable)

        subscribeToContentOffers()

        // Tech offers reload only when activeCustomerKey changes. A failed request becomes
        // TechOfferDataEmpty, and toWidgetsList then leaves out the tech offers widget.
        userRepository.getUserObservable()
            .distinctUntilChanged { user -> user.activeCustomerKey }
            .flatMap {
                specialOfferDataManager.getTechnicalOfferList(it)
                    .onErrorReturn { TechOfferDataEmpty() }
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    techOffersData.onNext(it)
                },
                {
                    it.printStackTrace()
                }
            )
            .addTo(disposable)

        // distinctUntilChanged skips banner data equal to the last value, so identical remote
        // config updates do not rebuild the widget list.
        remoteConfigManager.getBannerData()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { bannerData.onNext(it) }
            )
            .addTo(disposable)

        remoteConfigManager.getWarningWidgetData()
            .distinctUntilChanged()
            .subscribe {
                // Empty remote config data becomes WarningWidgetDataEmpty, for which toWidgetsList
                // still adds a default WarningWidget.
                if (it.isEmpty()) {
                    warningWidgetData.onNext(WarningWidgetDataEmpty())
                } else {
                    warningWidgetData.onNext(WarningWidgetDataSuccess(it))
                }
            }
            .addTo(disposable)

        // Used below as the latest business flag for each opened bill.
        val activeUserBusinessTypeObservable = userRepository.isActiveUserBusinessTypeObservable()

        // The order of checks matters. Payable type is tested before the business flag, so an
        // advance document of a business customer still takes the advance PDF path. Credit bills
        // and any other bill of a business customer get the bill PDF, and only the rest open the
        // detail screen. Example: a CREDIT bill of a private customer goes to
        // openBusinessClientOrCreditBill.
        onOpenBill
            .withLatestFrom(activeUserBusinessTypeObservable) { model, isBusinessType -> model to isBusinessType }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { (model, businessType) ->
                    when {
                        model.payableType == PayableType.ADVANCE_DOCUMENT -> {
                            openAdvanceDocument.onNext(model)
                        }
                        model.payableType == PayableType.CREDIT -> {
                            openBusinessClientOrCreditBill.onNext(model)
                        }
                        businessType -> {
                            openBusinessClientOrCreditBill.onNext(model)
                        }
                        else -> {
                            showBillDetails.onNext(model)
                        }
                    }
                }
            )
            .addTo(disposable)

        // Advance PDF, step one: request a one-time code for the client number and bill number.
        // switchMap abandons a pending request when another advance document is opened, and the
        // bill number travels along in the pair.
        openAdvanceDocument
            .doOnNext { setBillsLoading(true) }
            .switchMap {
                billsRepository.getAdvancePdfOtp(it.clientNo.toString(), it.billNr).map { response ->
                    Pair(response, it.billNr)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handlePdfOtpResponse(it.first, it.second, true) },
                {
                    Timber.e("Error fetching advance pdf otp")
                    it.printStackTrace()
                    failedDownloadPdf()
                }
            )
            .addTo(disposable)

        // Advance PDF, step two: download the file with the code and keep the bill number next to
        // the bytes for handlePdfDownloadResponse.
        advancePdfOtpFetched
            .switchMap { otp ->
                billsRepository.downloadDocumentPdf(otp.first).map { Pair(it, otp.second) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handlePdfDownloadResponse(it.first, it.second, true) },
                {
                    Timber.e("Failed to download advance document PDF file")
                    it.printStackTrace()
                    failedDownloadPdf()
                }
            )
            .addTo(disposable)

        // Same download step for regular bills; the false passed on sends the result to
        // showBusinessClientBillPdf.
        billPdfOtpFetched
            .switchMap { otp ->
                billsRepository.downloadDocumentPdf(otp.first).map { Pair(it, otp.second) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handlePdfDownloadResponse(it.first, it.second, false) },
                {
                    Timber.e("Failed to download bill document PDF file")
                    it.printStackTrace()
                    failedDownloadPdf()
                }
            )
            .addTo(disposable)

        // Bill PDF, step one, for credit bills and bills of business customers; it shows loading
        // while the code is fetched.
        openBusinessClientOrCreditBill
            .doOnNext { setBillsLoading(true) }
            .switchMap {
                billsRepository.getBillPdfOtp(it.clientNo.toString(), it.billNr).map { response ->
                    Pair(response, it.billNr)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handlePdfOtpResponse(it.first, it.second, false) },
                {
                    Timber.e("Error fetching bill pdf otp")
                    it.printStackTrace()
                    failedDownloadPdf()
                }
            )
            .addTo(disposable)

        // Banner and warning are debounced by 500 ms, so bursts of remote config updates collapse
        // into one rebuild and the first list appears only after both have been quiet that long.
        // The other five sources pass through at once.
        Observable.combineLatest(
            bannerData.debounce(500L, TimeUnit.MILLISECONDS),
            billsData, techOffersData, contentOffersData, contractData, creditLimitData,
            warningWidgetData.debounce(500L, TimeUnit.MILLISECONDS)
        ) { banner: BannerData, bills: PayableDocuments, techOffers: TechOfferData, contentOffers: ContentOfferResult,
            contract: ContractData, creditLimit: CreditLimitResponse, warning: WarningWidgetDataInterface ->
            CombinedWidgetData(
                bannerData = banner,
                payableDocuments = bills,
                techOffers = techOffers,
                contentOffers = contentOffers,
                contractData = contract,
                creditLimit = creditLimit,
                warningWidgetData = warning
            )
        }
            .withLatestFrom(userRepository.getUserObservable()) { widgets, user -> widgets to user }
            .map { toWidgetsList(it) }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { list ->
                    widgetsList.onNext(list)
                }
            )
            .addTo(disposable)


        // Guests and users not eligible for billing get an empty Success with both flags false,
        // and the contracts widget Empty (the contracts loader skips the same users).
        // distinctUntilChanged writes it once per switch into that state, not on every user
        // emission.
        userRepository.getUserObservable()
            .map { it.isGuest || !it.isEligibleForBilling() }
            .distinctUntilChanged()
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    if (it) {
                        billsData.onNext(
                            PayableDocumentsSuccess(
                                BillCustomerData.empty, AdvanceDocumentData(), false, false
                            )
                        )
                        contractData.onNext(ContractData.Empty)
                    }
                }
            )
            .addTo(disposable)

        // Results are ignored; switchMap drops a previous detail reload when another bill number
        // arrives.
        reloadBill
            .switchMap { billsRepository.getBillDetail(it, true) }
            .observeOn(Schedulers.io())
            .subscribe({ }, { it.printStackTrace() })
            .addTo(disposable)

        registerOnClickListeners(userRepository)

        // Contracts load on every user emission and on each contractsReload trigger, which is
        // paired with the latest user. Guests and business users are filtered out.
        contractsReload
            .withLatestFrom(userRepository.getUserObservable()) { _, user -> user }
            .run {
                Observable.merge(userRepository.getUserObservable(), this)
            }
            .observeOn(Schedulers.io())
            .filter { user ->
                !user.isGuest && !user.isActiveUserBusiness
            }.flatMap { user ->
                communicationRepository.getAnnouncements(false)
                    .map { announcements ->
                        announcements.settings.isServiceModuleEnabled to user
                    }
            }.flatMapSingle { parameters ->
                val (isServiceModuleEnabled, user) = parameters
                // The announcements settings decide this: with the service module disabled the
                // widget gets ContractData.Empty without a contract request.
                if (isServiceModuleEnabled) {
                    contractsRepository.getContractList(user.activeCustomerNr, false)
                        .map { contractsModel ->
                            contractsModel.toContractWidgetData()
                        }
                } else {
                    Single.just(ContractData.Empty)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { contractData.onNext(it) }
            )
            .addTo(disposable)


        // Runs for every user emission and every creditLimitReload trigger.
        // getCalculatedCreditLimit is called on the main thread, and a null result becomes an
        // empty CreditLimitResponse.
        Observable.merge(userRepository.getUserObservable(), creditLimitReload.withLatestFrom(userRepository.getUserObservable()) { _, user -> user })
            .map { it.activeCustomerNr }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    specialOfferDataManager.getCalculatedCreditLimit(it)?.let { data ->
                        creditLimitData.onNext(data)
                    } ?: creditLimitData.onNext(CreditLimitResponse())
                }
            )
            .addTo(disposable)

        // Must run in init, where appResumed is already in place, to catch resumes from the start.
        checkOsUpdateOnResume()

        // A separate collector from the one in onPayBillClicked, so the Success reload still
        // happens after that job is cancelled.
        subscribeToFinalPaymentStates()
        loadTranslations(false)
        // Last step of init, so every appResumed subscriber above already exists when a resume
        // arrives during registration.
        appLifecycle.addObserver(appObserver)
    }

    /**
     * Takes the user repository as a parameter because it is only a constructor parameter, not a
     * property.
     */
    private fun registerOnClickListeners(userRepository: UserRepository) {
        // Looks the clicked id up in the latest tech offers; a missing asset or an offer list that
        // is not loaded yields OfferClickResultError and raises no event.
        offerClickedObservable
            .withLatestFrom(techOffersData) { id, data -> getClickResult(id, data) }
            .subscribe(
                {
                    if (it is OfferClickResultSuccess) {
                        onTechOfferClicked.onNext(it.data)
                    }
                },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        // Adds the active customer number and reorders the values into (url, offerId,
        // activeCustomerNr, isInternal). Example: (7, "a:b", true) with customer 100 becomes
        // ("a:b", 7, 100, true).
        contentOfferClickedObservable
            .withLatestFrom(userRepository.getUserObservable()) { offer: Triple<Int, String, Boolean>, user: UserModel ->
                Quadruple(offer.first, offer.second, offer.third, user)
            }
            .map { (offerId, url, isInternal, user) -> Quadruple(url, offerId, user.activeCustomerNr, isInternal) }
            .subscribe(
                {
                    onContentOfferClicked.onNext(it)
                },
                { it.printStackTrace() }
            )
            .addTo(disposable)
    }

    /**
     * Reduces a contract list to widget data: unapproved contracts plus at most one not-done and
     * one pending installation. If all three are missing, or the model is not ContractsModel.Data,
     * the result is ContractData.Empty, which toWidgetsList shows as nothing.
     */
    private fun ContractsModel.toContractWidgetData(): ContractData {
        return if (this is ContractsModel.Data) {
            // Contracts inside notApproved bundles are filtered again by their own isApproved
            // flag.
            val notApprovedContracts = this.contractBundles.notApproved.flatMap {
                it.contractList
            }.filter {
                !it.isApproved
            }
            val installationNotDoneData = findInstallationNotDoneData(this)
            val installationPendingData = findInstallationPendingData(this)
            when {
                notApprovedContracts.isEmpty() && installationNotDoneData == null && installationPendingData == null -> {
                    ContractData.Empty
                }
                else -> {
                    ContractData.Success(
                        notApprovedContracts,
                        installationNotDoneData,
                        installationPendingData
                    )
                }
            }
        } else {
            ContractData.Empty
        }
    }

    /**
     * Here the contracts from notApproved bundles are not filtered by isApproved, so any contract
     * in such a bundle hides its order from the not-done result.
     */
    private fun findInstallationNotDoneData(data: ContractsModel.Data): InstallationWidgetData.NotDone? {
        val notApprovedContracts = data.contractBundles.notApproved.flatMap {
            it.contractList
        }
        // Unscheduled order that has no pending contract of its own
        return data.orders.firstOrNull { order ->
            order.start == null && order.finish == null && notApprovedContracts.none { contract ->
                order.orderNumber == contract.orderNumber
            }
        }?.let { order ->
            InstallationWidgetData.NotDone(order.orderNumber, order.installationPostalAddress)
        }
    }

    /**
     * Keeps only orders with both start and finish, sorts them by start and takes the first one
     * whose finish is still ahead. Example: one order that ended an hour ago and one that starts
     * tomorrow leads to the second; if both ended, the result is null.
     */
    private fun findInstallationPendingData(data: ContractsModel.Data): InstallationWidgetData.Pending? {
        val now = DateTime()
        // Earliest scheduled installation that has not finished yet
        return data.orders.filter {
            it.start != null && it.finish != null
        }.map { order ->
            Triple(order, DateTime.parse(order.start), DateTime.parse(order.finish))
        }.sortedBy { it.second }
            .firstOrNull {
                now.isBefore(it.third)
            }?.let { (order, start, finish) ->
            InstallationWidgetData.Pending(
                orderNumber = order.orderNumber,
                address = order.installationPostalAddress,
                startTime = start,
                endTime = finish,
                isChangeable = order.isChangeable
            )
        }
    }

    /**
     * The preference is read once, when the ViewModel is created. If it is already set, no resume
     * subscription is made at all. Otherwise each resume is paired with the latest update-needed
     * value, and resumes before that stream first emits are ignored.
     */
    private fun checkOsUpdateOnResume() {
        val isOsUpdateViewShown = prefs.getBoolean(
            "preference_os_update_view_shown",
            false
        )
        if (!isOsUpdateViewShown) {
            val viewAppeared = appResumed
                .withLatestFrom(updateService.isOsUpdateNeededObservable()) { isResumed, isUpdateNeeded ->
                    OsUpdateViewCheckCallProperties(isResumed, isUpdateNeeded)
                }
            viewAppeared
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { properties: OsUpdateViewCheckCallProperties ->
                    if (properties.viewExpectedToShow) {
                        // The flag is written only after the view was requested, so later
                        // ViewModels skip this check.
                        showUpdateViewIfNeeded.onNext(updateService.osUpdateResource)
                        prefs
                            .edit()
                            .putBoolean("preference_os_update_view_shown", true)
                            .apply()
                    }
                })
                .addTo(disposable)
        }
    }

    /**
     * Each call returns a new LiveData that starts at false and gets the interactor result once
     * the coroutine finishes.
     */
    fun checkElectricityWidgetOnBoarding(): LiveData<Boolean> {
        val onboardingState = MutableLiveData<Boolean>(false)
        viewModelScope.launch {
            val shouldDisplayOnboarding = isElectricityOnboardRequiredInteractor()
            onboardingState.postValue(shouldDisplayOnboarding)
        }
        return onboardingState
    }

    /**
     * Flattens every asset with mapTechOffersResponse and compares the asset id as a string with
     * the id from the click.
     */
    private fun getClickResult(id: String, techOffersData: TechOfferData): OfferClickResult {
        return if (techOffersData is TechOfferDataSuccess) {
            val assets = mapTechOffersResponse(techOffersData.offers)
            val asset = assets.firstOrNull { it.id.toString() == id }
            if (asset != null) OfferClickResultSuccess(
                asset
            )
            else
                OfferClickResultError()
        } else {
            OfferClickResultError()
        }
    }

    /**
     * Click ids carry their kind as a prefix. Any id that matches none of the three branches is
     * ignored.
     */
    private val offersClickListener = object : BaseItemClickListener {
        override fun onItemClick(id: String) {
            if (id.startsWith("TECH_OFFER_")) {
                offerClickedObservable.onNext(id.removePrefix("TECH_OFFER_"))
            } else if (id.startsWith("CONTENT_OFFER_")) {
                // Format: CONTENT_OFFER_<offerId>:<url>:<isInternal>
                val (offerId, url, isInternal) = id.removePrefix("CONTENT_OFFER_")
                    .let {
                        // The offer id is read up to the first colon and the flag after the last
                        // colon, so the url may itself contain colons. Example: "7:a:b:true" gives
                        // 7, "a:b" and true. toInt throws on a non-numeric id, and toBoolean is
                        // true only for "true", ignoring case.
                        Triple(
                            it.substringBefore(":").toInt(),
                            it.substringAfter(":").substringBeforeLast(":"),
                            it.substringAfterLast(":").toBoolean()
                        )
                    }
                contentOfferClickedObservable.onNext(Triple(offerId, url, isInternal))
            } else if (id == "CREDIT_LIMIT_CARD") {
                onCreditLimitClicked.onNext(true)
            }
        }
    }

    /**
     * Widget order is fixed: banner, warning, OS upgrade, installation, bills, unapproved
     * contracts, tech offers, content offers.
     */
    private fun toWidgetsList(pair: Pair<CombinedWidgetData, UserModel>): List<BaseAdapterItem> {
        val data = pair.first
        val list = mutableListOf<BaseAdapterItem>()

        (data.bannerData as? BannerDataSuccess)?.let {
            list.add(BannerWidget(it, firebaseLogUtils))
        }
        when{
            // A warning whose type is Hide adds nothing. Any other state, including
            // WarningWidgetDataEmpty, adds a default WarningWidget.
            data.warningWidgetData is WarningWidgetDataSuccess -> {
                if (data.warningWidgetData.data.typeEnum() != WarningWidgetType.Hide) {
                    list.add(WarningWidget(remoteConfigData = data.warningWidgetData.data))
                }
            }
            else -> {
                list.add(WarningWidget())
            }
        }

        // Checked on every rebuild, not through a subscribed stream, so the current update state
        // is read each time the list is built.
        if (updateService.isOsUpdateNeeded()) {
            list.add(
                updateService.setupOSUpgradeWidget {
                    showUpdateViewIfNeeded.onNext(updateService.osUpdateResource)
                    firebaseLogUtils.logEvent("OS_widget_click")
                }
            )
        }

        when {
            data.contractData is ContractData.Success -> {
                // The not-done installation takes priority: when both exist, only one installation
                // widget is shown.
                when {
                    data.contractData.installationNotDoneData != null -> {
                        list.add(
                            ServiceInstallationNotDoneWidget {
                                firebaseLogUtils.logEvent("FSM_dashboard_resume")
                                startServiceInstallation.onNext(data.contractData.installationNotDoneData)
                            }
                        )
                    }
                    data.contractData.installationPendingData != null -> {
                        list.add(
                            ServiceInstallationPendingWidget(data.contractData.installationPendingData) {
                                firebaseLogUtils.logEvent("FSM_dashboard_change")
                                startServiceInstallation.onNext(data.contractData.installationPendingData)
                            }
                        )
                    }
                }
            }
        }

        (data.payableDocuments as? PayableDocumentsSuccess)?.let { payableDocuments ->
            val user = pair.second
            // Sets isLogged on the same object held by billsData, not on a copy made by this
            // method.
            payableDocuments.isLogged = !user.isGuest
            list.add(BillsWidget(data = payableDocuments, clickListener = billWidgetClickEvents))
        }

        when {
            data.contractData is ContractData.Success -> {
                if (data.contractData.notApprovedContracts.isNotEmpty()) {
                    list.add(ContractsWidget(data.contractData.notApprovedContracts) {
                        contractWidgetClicks.onNext(true)
                    })
                }
            }
        }

        // Decides the third argument of the tech offers widget: true only when no content offers
        // widget follows it.
        val hasContentOffers = data.contentOffers is ContentOfferResultSuccess &&
                (data.contentOffers as ContentOfferResultSuccess).offers.isNotEmpty()

        // Read from remote config on each rebuild and passed only to the tech offers widget.
        val isCreditCheckAllowed = remoteConfigManager.getIsCreditCheckAllowed()
        (data.techOffers as? TechOfferDataSuccess)?.let {
            list.add(
                OffersWidget(
                    OffersAdapterDataTech(mapTechOffersResponse(it.offers)),
                    R.string.title_tech_offers,
                    !hasContentOffers,
                    data.creditLimit,
                    false,
                    offersClickListener,
                    isCreditCheckAllowed,
                    offersId = "TECH_OFFERS"
                )
            )
        }
        (data.contentOffers as? ContentOfferResultSuccess)?.let { resultSuccess ->
            if (resultSuccess.offers.isNotEmpty()) {
                list.add(
                    OffersWidget(
                        OffersAdapterDataContent(resultSuccess.offers),
                        R.string.title_content_offers,
                        true,
                        null,
                        resultSuccess.isHelio,
                        offersClickListener,
                        false,
                        resultSuccess.translations,
                        "CONTENT_OFFERS"
                    )
                )
            }
        }
        return list
    }

    /**
     * Flattens offers to campaigns to assets while keeping their order. Both toWidgetsList and
     * getClickResult use it, so an asset shown in the widget is found again by id when clicked.
     */
    private fun mapTechOffersResponse(data: List<TechOffer>): List<TechOfferAsset> {
        return data.flatMap { model ->
            model.campaignList.flatMap {
                it.assetList
            }
        }
    }

    /**
     * Only the first entry of the bill list is used; an Error status or an empty list gives
     * BillCustomerData.empty. An advance list with Error or Empty status becomes a new
     * AdvanceDocumentData. The result always has loading false, which ends the loading state set
     * by the bill pipeline.
     */
    private fun processBillListSuccess(response: Pair<BillsResponse, AdvanceDocumentListResponse>) {
        Timber.d("Processing bill list success")
        val (billsResponse, advanceDocumentResponse) = response

        val billData = when {
            billsResponse.status == ResponseStatus.Error -> {
                BillCustomerData.empty
            }
            billsResponse.data.isEmpty() -> {
                BillCustomerData.empty
            }
            else -> {
                billsResponse.data.first()
            }
        }

        val advanceDocumentData = when {
            advanceDocumentResponse.status == ResponseStatus.Error || advanceDocumentResponse.status == ResponseStatus.Empty -> {
                AdvanceDocumentData()
            }
            else -> {
                advanceDocumentResponse.data
            }
        }
        billsData.onNext(PayableDocumentsSuccess(billData, advanceDocumentData, false, true))
    }

    /**
     * Sends the bill through the routing in init, which picks a PDF path or the detail screen.
     */
    fun openBill(model: BillListItemModel) {
        Timber.d("Open bill")
        onOpenBill.onNext(model)
    }

    /**
     * Forces a bill list reload for the current user, unless that user is a guest or not eligible
     * for billing.
     */
    fun refresh() {
        refreshObservable.onNext(true)
    }

    /**
     * Contracts and credit limit reload on their own, each with the latest user.
     */
    fun refreshWidgets() {
        contractsReload.onNext(true)
        creditLimitReload.onNext(true)
    }

    /**
     * Keeps the current bill and advance data and swaps only the loading flag. If billsData does
     * not hold PayableDocumentsSuccess, empty data is used. The fourth argument is always true
     * here.
     */
    private fun setBillsLoading(isLoading: Boolean) {
        val currentValue = billsData.value
        val newValue = if (currentValue is PayableDocumentsSuccess) {
            PayableDocumentsSuccess(
                currentValue.billCustomerData,
                currentValue.advanceDocumentData,
                isLoading,
                true
            )
        } else {
            PayableDocumentsSuccess(BillCustomerData.empty, AdvanceDocumentData(), isLoading, true)
        }
        billsData.onNext(newValue)
    }

    /**
     * An ERROR response stops the flow here; any other response passes its data on as the one-time
     * code for the download pipeline chosen by isAdvance.
     */
    private fun handlePdfOtpResponse(response: FileOtpResponse, billNr: String, isAdvance: Boolean) {
        Timber.d("Processing PDF otp response")
        if (response == FileOtpResponse.ERROR) {
            Timber.d("Failed to fetch pdf otp")
            failedDownloadPdf()
        } else {
            Timber.d("Successfully fetched pdf otp")
            if (isAdvance) {
                advancePdfOtpFetched.onNext(Pair(response.data, billNr))
            } else {
                billPdfOtpFetched.onNext(Pair(response.data, billNr))
            }
        }
    }

    /**
     * Both outcomes end with stopLoadingAfterPdfFetch, so loading is turned off again 300 ms later
     * even after a failure.
     */
    private fun handlePdfDownloadResponse(response: AdvanceDocumentPdfResponse, billNr: String, isAdvance: Boolean) {
        Timber.d("Processing PDF download response")
        when (response.status) {
            ResponseStatus.Success -> {
                Timber.d("Successfully downloaded PDF")
                if (isAdvance) {
                    showAdvancePdf.onNext(Pair(response.data!!, billNr))
                } else {
                    showBusinessClientBillPdf.onNext(Pair(response.data!!, billNr))
                }
            }
            else -> {
                Timber.d("Failed to download advance or bill document PDF file")
                failedDownloadPdf()
            }
        }
        stopLoadingAfterPdfFetch()
    }

    /**
     * Posted on the main looper, so setBillsLoading runs on the main thread no matter which thread
     * calls this.
     */
    private fun stopLoadingAfterPdfFetch() {
        Handler(Looper.getMainLooper()).postDelayed({
            setBillsLoading(false)
        }, 300L)
    }

    /**
     * Logs the pdf_error event, tells the screen, and turns loading off at once.
     */
    private fun failedDownloadPdf() {
        Timber.d("Failed download PDF")
        firebaseLogUtils.logEvent("pdf_error")
        pdfError.onNext(true)
        setBillsLoading(false)
    }

    /**
     * The previous alert is cleared first. A selected payment method sets the payment up, posted
     * once per bill; the Chrome tab stops this collection. The bill number is kept so that a later
     * Success can reload that bill.
     */
    fun onPayBillClicked(model: BillListItemModel) {
        // Posted rather than set, so the alert is cleared through the main thread even when called
        // from elsewhere.
        _alert.postValue(null)
        // Only one payment state collection runs at a time; the collection for an earlier bill
        // stops here.
        paymentStateObservingJob?.cancel()
        paymentStateObservingJob = viewModelScope.launch {
            val result = getPaymentStateInteractor()
            result.asFlow().collect { state ->
                when (state) {
                    is PaymentState.PaymentMethodSelected -> {
                        // A selected state without a payment identifier is ignored until one
                        // arrives.
                        if (state.paymentIdentifier == null) return@collect
                        val parameters = setupPaymentForBaseFragmentInteractor(params = paymentParameters(model))
                        // Example: if the state for bill A is emitted twice, the setup is posted
                        // once; a later click on bill B posts it again. The interactor still runs
                        // for each emission.
                        if (distinctBillNr != model.billNr) {
                            distinctBillNr = model.billNr
                            _paymentSetup.postValue(parameters)
                        }
                    }
                    is PaymentState.Error -> _setupPaymentError.postValue(state.error)
                    is PaymentState.InChromeTab -> paymentStateObservingJob?.cancel()
                    is PaymentState.NotHappening -> {
                        // Resets the setup, the error and the remembered bill, so the next click
                        // on the same bill posts its setup again.
                        _paymentSetup.postValue(null)
                        _setupPaymentError.postValue(null)
                        distinctBillNr = null
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun subscribeToFinalPaymentStates() {
        // Collects for the whole life of the ViewModel. A Success reloads the bill remembered in
        // distinctBillNr, if any; null or empty numbers are skipped.
        viewModelScope.launch {
            val result = getPaymentStateInteractor()
            result.asFlow().collect { state ->
                if (state is PaymentState.Success) {
                    distinctBillNr.takeIf { !it.isNullOrEmpty() }?.let { nr ->
                        reloadBill(nr)
                    }
                }
            }
        }
    }

    /**
     * The callback posts the payment initialising error alert through _alert.
     */
    private fun paymentParameters(model: BillListItemModel): SetupPaymentForBaseFragmentInteractor.Params =
        SetupPaymentForBaseFragmentInteractor.Params(model, null, null) {
            _alert.postValue(R.string.payment_initalizing_error_alert_text)
        }

    /**
     * Overload without a parameter: observes and refreshes the Dashboard group; the true passed to
     * the update params is fixed.
     */
    private fun loadTranslations() {
        viewModelScope.launch {
            observeTranslations(
                ObserveTranslationsInteractor.Params(TranslationsGroup.Dashboard, getSelectedLanguage())
            )
            updateTranslations(
                params = UpdateTranslationsInteractor.Params(TranslationsGroup.Dashboard, getSelectedLanguage(), true)
            )
        }
    }

    /**
     * Overload taking force: reads two MtetPayments texts one after the other and posts them
     * joined, and force is handed to each lookup.
     */
    private fun loadTranslations(force: Boolean) {
        viewModelScope.launch {
            val group = TranslationsGroup.MtetPayments
            val language = getSelectedLanguage()
            val textTitle = getTranslation(
                params = GetTranslationInteractor.Params(group, language, "bill_paid_status_title", force)
            )

            val textDescription = getTranslation(
                params = GetTranslationInteractor.Params(group, language, "bill_paid_status_description", force)
            )

            _paymentSuccessTranslationsText.postValue("$textTitle\n$textDescription")
        }
    }

    override fun onCleared() {
        // clear disposes every subscription added with addTo but leaves the container usable.
        disposable.clear()
        // Without this the app lifecycle would keep a reference to appObserver, and through it to
        // this ViewModel.
        appLifecycle.removeObserver(appObserver)
        super.onCleared()
    }

    /**
     * Subjects exposed as plain streams so that only this ViewModel can emit into them.
     */
    fun onTechOfferClicked(): Observable<TechOfferAsset> = onTechOfferClicked
    fun onContentOfferClicked(): Observable<Quadruple<String, Int, Long, Boolean>> = onContentOfferClicked
    fun onCreditLimitClicked(): Observable<Boolean> = onCreditLimitClicked
    fun pdfError(): Observable<Boolean> = pdfError
    fun showBillDetails() = showBillDetails
    fun showAdvancePdf(): Observable<Pair<ByteArray, String>> = showAdvancePdf
    fun showBusinessClientBillPdf() = showBusinessClientBillPdf
    fun shouldReloadServices(): Observable<Boolean> = shouldReloadServices
    fun showUpdateViewIfNeeded() = showUpdateViewIfNeeded
    fun billWidgetClickEvents(): Observable<BillWidgetClickEvent> = billWidgetClickEvents
    fun contractWidgetClicks(): Observable<Boolean> = contractWidgetClicks
    fun startServiceInstallation(): Observable<InstallationWidgetData> = startServiceInstallation

    /**
     * Replays the last built list to a new subscriber, since widgetsList is a BehaviorSubject.
     */
    fun widgetsList(): Observable<List<BaseAdapterItem>> = widgetsList

    /**
     * Queues a forced detail reload of the bill; the result is not exposed through this ViewModel.
     */
    fun reloadBill(billNr: String) {
        reloadBill.onNext(billNr)
    }


    /**
     * Forces the credit limit widget to reload.
     */
    fun getSavedCreditLimit() {
        creditLimitReload.onNext(true)
    }

    // Content offers:
    private fun contentOfferSetupProperties(): Observable<ContentOfferSetupProperties> = contentOfferSetupProperties

    /**
     * combine emits once both the campaign ids and the translations have a value, and again
     * whenever either one changes. Data ids use the customer's own values; Default ids use default
     * ids, interactive TV state and unauthorizedCustomer as the customer.
     */
    private fun subscribeToContentOffers() {
        viewModelScope.launch {
            observeTVCampaignIds.flow.combine(observeTranslations.flow) { ids, translations ->
                ids to translations
            }.collect { (ids, translations) ->
                when (ids) {
                    is TVCampaignIdsModel.Data -> contentOfferSetupProperties.onNext(
                        ContentOfferSetupProperties(ids.getIdsList(), ids.customerNr, ids.isInteractiveTV, translations.translationsOrEmpty())
                    )
                    is TVCampaignIdsModel.Default -> contentOfferSetupProperties.onNext(
                        ContentOfferSetupProperties(ids.defaultIds(), ids.unauthorizedCustomer, ids.defaultInteractiveTvState(), translations.translationsOrEmpty())
                    )
                }
            }
        }

        // flatMap keeps earlier requests running when a new setup arrives. Each result updates the
        // content offers and sends false on shouldReloadServices.
        contentOfferSetupProperties().distinctUntilChanged()
            .flatMap {
                specialOfferDataManager.getContentOffers(it, shouldReload)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                shouldReloadServices.onNext(false)
                contentOffersData.onNext(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)
    }

    /**
     * Only stored; it takes effect on the next content offer setup that differs from the previous
     * one.
     */
    fun setShouldReloadServices(isForced: Boolean) {
        shouldReload = isForced
    }

    /**
     * Calls the campaign interactor, whose flow feeds the content offers collection in
     * subscribeToContentOffers.
     */
    fun refreshTvCampaigns() {
        observeTVCampaignIds()
    }

    /**
     * The ViewModel's own click listener has an empty body; offer widgets are given
     * offersClickListener instead.
     */
    override fun onItemClick(id: String) {
    }

    companion object {
        private const val TAG = "HomeViewModel"
    }
}

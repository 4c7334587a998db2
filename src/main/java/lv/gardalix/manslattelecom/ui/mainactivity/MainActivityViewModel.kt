/*
 * Acts as the view model behind the main activity: it turns the user stream, navigation
 * destination events, remote config and unread counts into toolbar, badge, customer-switch and
 * forced-update state for the activity to observe. The long-lived Rx pipelines are all built in
 * init and held in one CompositeDisposable. Destination events from navigationManager feed two
 * private subjects, which are then combined with the current user to decide switch visibility and
 * toolbar action items. Offer lookups are started on demand and kept in their own disposables so a
 * new request can replace the previous one. The activity is expected to drive onStart, onStop and
 * onDestroy so the custom-tab service is bound and released in pairs.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandleMacdWebResponseInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandlePossibleChromeTabClosedDuringMacd
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.interactors.payment.HandlePossibilityChromeTabClosedDuringPaymentInteractor
import lv.gardalix.manslattelecom.interactors.payment.OnPaymentResponseFromBankLinkReceivedInteractor
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.ui.components.theming.ThemeMode
import lv.gardalix.manslattelecom.ui.customerswitch.model.NameData
import lv.gardalix.manslattelecom.ui.customtabs.CustomTabActivityHelper
import lv.gardalix.manslattelecom.ui.mainactivity.models.CustomerSwitchAction
import lv.gardalix.manslattelecom.ui.mainactivity.models.CustomerSwitchActionOpenLogin
import lv.gardalix.manslattelecom.ui.mainactivity.models.CustomerSwitchActionOpenSwitch
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchState
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchStateInvisible
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchStateLoggedIn
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchStateLoggedOut
import lv.gardalix.manslattelecom.ui.navigation.BadgeChange
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset
import lv.gardalix.manslattelecom.ui.update.ForcedUpdateData
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.util.Quadruple
import lv.gardalix.manslattelecom.util.ReactiveUtils
import lv.gardalix.manslattelecom.util.openUrl
import lv.gardalix.manslattelecom.R
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Implements MainActivityInterface for the lifecycle hooks the activity forwards, and
 * CustomTabActivityHelper.ConnectionCallback so the helper can report when the custom-tab service
 * connects.
 */
class MainActivityViewModel @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val navigationManager: NavigationManager,
    private val diagnosticsDataManager: CommunicationDataRepository,
    private val specialOfferDataManager: SpecialOfferDataManager,
    private val userRepository: UserRepository,
    application: MansTetApplication,
    private val billsDataRepository: BillsDataRepository,
    private val onPaymentResponseFromBankLinkReceived: OnPaymentResponseFromBankLinkReceivedInteractor,
    private val onMacdResponse: HandleMacdWebResponseInteractor,
    private val handlePossibilityChromeTabClosedDuringPayment: HandlePossibilityChromeTabClosedDuringPaymentInteractor,
    private val handlePossibleChromeTabClosedDuringMacd: HandlePossibleChromeTabClosedDuringMacd,
    private val securePreferences: SecureSharedPreferences
) : AndroidViewModel(application), MainActivityInterface, CustomTabActivityHelper.ConnectionCallback {

    /**
     * Stays null until remote config delivers the hostname; while null, openWebShop and
     * onCustomTabsConnected silently do nothing.
     */
    private var eShopUrl: String? = null

    /**
     * Field-injected rather than passed to the constructor; as a lateinit it throws
     * UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    /**
     * Kept outside subscriptions so each new offer request can dispose only its predecessor
     * without clearing the long-lived streams.
     */
    private var contentOfferDisposable: Disposable? = null
    private var specialOfferDisposable: Disposable? = null

    private val toolbarTitle = MutableLiveData<String>()
    private val showToolbarActionItems = MutableLiveData<Boolean>()
    /**
     * Because it feeds a combineLatest, showToolbarActionItems emits nothing until the first
     * destination change has pushed a value here.
     */
    private val onHomeFragmentSelected = PublishSubject.create<Boolean>()

    val showToolbar = ObservableField(true)
    val topLevelNavigation = MutableLiveData<Boolean>()
    var isLoggedIn = ObservableField(false)
    var isLoading = ObservableField(false)

    /**
     * Carries offer id, campaign type, customer number and a flag; openContentOffer always sends
     * false for the flag.
     */
    private val openContentOfferSubject = PublishSubject.create<Quadruple<String, Int, Long, Boolean>>()

    private val updatePending = MutableLiveData<Pair<Boolean, ForcedUpdateData>>()
    private val customTabActivityHelper = CustomTabActivityHelper()

    private val showBottomNavIndicator = PublishSubject.create<BadgeChange>()
    private val removeBottomNavIndicator = PublishSubject.create<Int>()
    /**
     * Merged with the repository's unread count so handleAnnouncementsChange can push a zero back
     * into its own input stream.
     */
    private val onResetUnreadAnnouncements = PublishSubject.create<Int>()

    private val switchState = MutableLiveData<SwitchState>()
    /**
     * Emits true on every onStart; as a PublishSubject it does not replay, so observers attached
     * later miss earlier refreshes.
     */
    val refresh = PublishSubject.create<Boolean>()

    /**
     * The switch state pipeline stays silent until at least one destination id has arrived here.
     */
    private val onDestinationChange = BehaviorSubject.create<Int>()
    private val onCustomerSwitchClicked = PublishSubject.create<Boolean>()
    private val customerSwitchAction = PublishSubject.create<CustomerSwitchAction>()

    /**
     * Cleared in onCleared; tryToFetchRemoteConfig also adds to it, so its subscriptions share the
     * same lifetime.
     */
    private val subscriptions = CompositeDisposable()

    init {
        // The URL is the hostname followed by the eshop_url string resource, for example hostname
        // "h" and resource "/shop" give "h/shop".
        subscriptions += remoteConfigManager.getEshopHostname()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eShopUrl = it + application.getString(R.string.eshop_url) }, { Timber.e(it.message) })

        subscriptions += userRepository.getUserObservable()
            .doOnNext {
                // Runs for every user emission, guest or not, so the bills badge is cleared before
                // any reload for the new user.
                removeBottomNavIndicator.onNext(navigationManager.billFragmentPosition)
            }
            .filter { !it.isGuest }
            .map { it.activeCustomer.customerNr }
            .distinctUntilChanged()
            .flatMap { billsDataRepository.getBillList(it.toString(), false) }
            .subscribe({ }, { it.printStackTrace() })

        // No subscribeOn here, so toSwitchState runs on whichever thread emits last; only the
        // result is moved to the main thread.
        subscriptions += Observable.combineLatest<UserModel, Int, Pair<UserModel, Int>>(
            userRepository.getUserObservable(),
            onDestinationChange,
            { user, destinationId -> Pair(user, destinationId) }
        )
            .map(::toSwitchState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ switchState.value = it }, { it.printStackTrace() })

        // distinctUntilChanged means isLoggedIn is only written when the guest flag actually
        // flips.
        subscriptions += userRepository.getUserObservable()
            .map { !it.isGuest }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn.set(it) }, { it.printStackTrace() })

        // once per login, preload announcements and messages
        subscriptions += userRepository.getUserObservable()
            .distinctUntilChanged { u -> u.isGuest }
            .filter { !it.isGuest }
            .switchMap {
                // Errors from either load are replaced by fallback values so one failed request
                // does not end the outer stream; switchMap drops a load still running if login
                // state flips again.
                Observable.combineLatest(
                    diagnosticsDataManager.getAnnouncements(false).onErrorReturn { NotificationsResponse() },
                    diagnosticsDataManager.getMessages(false).onErrorReturn { MessagesFallback(it) },
                    BiFunction { _, _ -> true }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { it.printStackTrace() })

        // Not deduplicated, so every guest emission resets alerts and the bill badge count again,
        // on the emitting thread.
        subscriptions += userRepository.getUserObservable()
            .filter { it.isGuest }
            .subscribe({
                diagnosticsDataManager.resetAlerts()
                billsDataRepository.resetBadgeCount()
            }, { it.printStackTrace() })

        // Action items show only when both inputs are true: logged in and the home destination
        // selected.
        subscriptions += Observable.combineLatest<Boolean, Boolean, Boolean>(
            userRepository.getUserObservable().map { !it.isGuest },
            onHomeFragmentSelected,
            { a, b -> a && b }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showToolbarActionItems.value = it
            }, { it.printStackTrace() })

        // Any change of login state or unread count re-evaluates the communication badge through
        // handleAnnouncementsChange.
        subscriptions += Observable.combineLatest<Boolean, Int, Pair<Boolean, Int>>(
            userRepository.getUserObservable().map { !it.isGuest },
            Observable.merge(onResetUnreadAnnouncements, diagnosticsDataManager.getCountUnreadAnnouncementsObservable()),
            { a, b -> Pair(a, b) }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleAnnouncementsChange(it) }, { it.printStackTrace() })

        // Pairs login state with the bill badge count; updateBillsBadge decides between showing
        // and removing the badge.
        subscriptions += Observable
            .combineLatest<Boolean, Int, Pair<Boolean, Int>>(
                userRepository.getUserObservable().map { !it.isGuest }.distinctUntilChanged(),
                billsDataRepository.billsBadgeCount(),
                BiFunction(::Pair)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateBillsBadge(it) }, { it.printStackTrace() })

        // No observeOn is applied, and updatePending is assigned with setValue, so this stream has
        // to emit on the main thread.
        subscriptions += remoteConfigManager.observeForcedUpdate()
            .distinctUntilChanged()
            .map {
                // Keeps only whether the update is forced plus its title and message for the
                // activity's update prompt.
                Pair(
                    it.isForced,
                    ForcedUpdateData(it.title, it.message)
                )
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { updatePending.value = it }
            )

        // Each destination event carries the destination and whether it is a bottom navigation
        // item.
        subscriptions += navigationManager.destinationObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processDestinationChange(it.first, it.second) }, { it.printStackTrace() })

        // take(1) reads the current user once per click; a guest gets the login action, anyone
        // else the customer switch.
        subscriptions += onCustomerSwitchClicked.flatMap { userRepository.getUserObservable().take(1) }
            .map { toCustomerSwitchAction(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { customerSwitchAction.onNext(it) }
            )
    }

    /**
     * Mutable holders stay private and are exposed as read-only LiveData or Observable so only
     * this class can emit.
     */
    fun toolbarTitle(): LiveData<String> = toolbarTitle
    fun showToolbarActionItems(): LiveData<Boolean> = showToolbarActionItems
    fun openContentOffer(): Observable<Quadruple<String, Int, Long, Boolean>> = openContentOfferSubject
    fun updatePending(): LiveData<Pair<Boolean, ForcedUpdateData>> = updatePending
    fun showBottomNavIndicator(): Observable<BadgeChange> = showBottomNavIndicator
    fun removeBottomNavIndicator(): Observable<Int> = removeBottomNavIndicator
    fun switchState(): LiveData<SwitchState> = switchState
    fun customerSwitchAction(): Observable<CustomerSwitchAction> = customerSwitchAction

    /**
     * Both interactors run one after the other inside a coroutine on viewModelScope: the payment
     * handler gets the whole intent, the MACD handler only its data string.
     */
    fun setNew(intent: Intent) {
        viewModelScope.launch {
            onPaymentResponseFromBankLinkReceived(params = OnPaymentResponseFromBankLinkReceivedInteractor.Params(intent))
            onMacdResponse(params = HandleMacdWebResponseInteractor.Params(intent.dataString))
        }
    }

    /**
     * For example (true, 3) shows a badge of 3 on the bills tab, while (true, 0) or (false, 5)
     * removes it.
     */
    private fun updateBillsBadge(it: Pair<Boolean, Int>) {
        Timber.d("2268 updating bills badge with islloged: ${it.first} and count : ${it.second}")
        if (it.first && it.second > 0) {
            showBottomNavIndicator.onNext(BadgeChange(navigationManager.billFragmentPosition, it.second))
        } else {
            removeBottomNavIndicator.onNext(navigationManager.billFragmentPosition)
        }
    }

    /**
     * Logged out with count 3 first pushes 0 into onResetUnreadAnnouncements, which re-enters the
     * combine as (false, 0) and removes the badge again; logged in with count 2 shows a badge of 2
     * on the communication tab.
     */
    private fun handleAnnouncementsChange(pair: Pair<Boolean, Int>) {
        Timber.d("Handling announcements change")
        if (pair.first && pair.second > 0) {
            showBottomNavIndicator.onNext(BadgeChange(navigationManager.communicationFragmentPosition, pair.second))
        } else {
            if (pair.second > 0) {
                onResetUnreadAnnouncements.onNext(0)
            }
            removeBottomNavIndicator.onNext(navigationManager.communicationFragmentPosition)
        }
    }

    /**
     * Chosen from the guest flag only; the activity decides what each action opens.
     */
    private fun toCustomerSwitchAction(user: UserModel): CustomerSwitchAction {
        return if (user.isGuest) {
            CustomerSwitchActionOpenLogin()
        } else {
            CustomerSwitchActionOpenSwitch()
        }
    }

    /**
     * Hidden on every destination except the seven in shouldShowCustomerSwitch; for a logged-in
     * user initials come from the active customer when the customer list has entries, otherwise
     * from the user's own NameData.
     */
    private fun toSwitchState(x: Pair<UserModel, Int>): SwitchState {
        return if (shouldShowCustomerSwitch(x.second)) {
            if (x.first.isGuest) {
                SwitchStateLoggedOut()
            } else {
                val initials =
                    if (x.first.customerList.isNotEmpty()) {
                        getCustomerInitials(x.first.activeCustomer)
                    } else {
                        NameData.from(x.first).initials
                    }
                SwitchStateLoggedIn(initials)
            }
        } else {
            SwitchStateInvisible()
        }
    }

    /**
     * Private customers use the first letters of name and surname, for example Anna Berzina gives
     * "AB"; companies use the first letters of the first two words, "Acme Data Ltd" giving "AD",
     * or the first two characters of a one-word name, "Acme" giving "AC".
     */
    private fun getCustomerInitials(activeCustomer: CustomerModel): String {
        return if (activeCustomer.isPrivateType) {
            "${activeCustomer.name?.first()}${activeCustomer.surname?.first()}".uppercase(Locale.getDefault())
        } else {
            val parts = activeCustomer.companyName.split(" ")
            if (parts.size > 1) {
                "${parts[0].first()}${parts[1].first()}".uppercase(Locale.getDefault())
            } else {
                activeCustomer.companyName.take(2).uppercase(Locale.getDefault())
            }
        }
    }

    // the licences screen shows the app version as its title
    private fun getToolbarTitleByDestination(destination: NavDestination) = if (destination.id == R.id.licencesFragment) {
        "v${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
    } else {
        destination.label.toString()
    }

    /**
     * Top-level destination: marked as top-level navigation with the shared toolbar visible.
     */
    private fun processPrimaryFragmentNavigation() {
        topLevelNavigation.value = true
        showToolbar.set(true)
    }

    /**
     * Nested destination that still uses the shared toolbar but is not top-level.
     */
    private fun processSecondaryFragmentNavigation() {
        topLevelNavigation.value = false
        showToolbar.set(true)
    }

    /**
     * Destinations that draw their own toolbar hide the shared one.
     */
    private fun processFragmentWithCustomToolbarNavigation() {
        topLevelNavigation.value = false
        showToolbar.set(false)
    }

    /**
     * Every navigation call in this class goes through navigationManager, which receives the
     * controller here.
     */
    fun addNavigationController(controller: NavController) {
        navigationManager.setNavController(controller)
    }

    fun openFragment(to: Int) {
        navigationManager.navigate(to, null)
    }

    fun openFragmentWithArgs(to: Int, args: Bundle?) {
        navigationManager.navigate(to, args)
    }

    /**
     * The destination id is pushed first so switch state and action items update before the title
     * and toolbar mode; bottom navigation items always take the primary mode, whatever
     * shouldShowSharedToolbar would return.
     */
    private fun processDestinationChange(destination: NavDestination, bottomNavItem: Boolean) {
        Timber.d("Processing navigation destination change ${destination.label}")
        onDestinationChange.onNext(destination.id)
        onHomeFragmentSelected.onNext(destination.id == R.id.homeFragment)
        toolbarTitle.value = getToolbarTitleByDestination(destination)
        if (!bottomNavItem) {
            if (shouldShowSharedToolbar(destination.id)) {
                processSecondaryFragmentNavigation()
            } else {
                processFragmentWithCustomToolbarNavigation()
            }
        } else {
            processPrimaryFragmentNavigation()
        }
    }

    /**
     * Only these seven destinations show the customer switch.
     */
    private fun shouldShowCustomerSwitch(it: Int): Boolean {
        return it == R.id.homeFragment ||
            it == R.id.billListFragment ||
            it == R.id.moreFragment ||
            it == R.id.contractsFragment ||
            it == R.id.electricityContainer ||
            it == R.id.servicesFragment ||
            it == R.id.communicationFragment
    }

    /**
     * These four destinations supply their own toolbar; the check is only consulted for
     * destinations outside the bottom navigation.
     */
    private fun shouldShowSharedToolbar(destinationId: Int): Boolean {
        return destinationId != R.id.serviceInstallationStartFragment &&
        destinationId != R.id.serviceInstallationTimeSlotFragment &&
        destinationId != R.id.serviceInstallationOverviewFragment &&
        destinationId != R.id.contentOffersFragment
    }

    /**
     * navigateToMessageSubjects and navigateToNewMessage both target messageNew and differ only in
     * whether arguments are passed.
     */
    fun navigateToElectricityWithArgs(args: Bundle) = navigationManager.navigate(R.id.electricityContainer, args)
    fun navigateToMoreFragment(args: Bundle?) = navigationManager.navigate(R.id.moreFragment, args)
    fun navigateToMessageSubjects() = navigationManager.navigate(R.id.messageNew)
    fun navigateToNewMessage(args: Bundle) = navigationManager.navigate(R.id.messageNew, args)
    fun navigateToMessageDetail(b: Bundle) = navigationManager.navigate(R.id.messageDetail, b)

    /**
     * Cancels any pending content-offer request, moves to home, switches the active customer and
     * only then fetches the offer; each result emits the offer's returned id, not the id passed
     * in.
     */
    fun openContentOffer(id: String, customerNr: Long, campaignType: Int) {
        ReactiveUtils.disposeIfPossible(contentOfferDisposable)
        openFragment(R.id.homeFragment)
        contentOfferDisposable = userRepository.updateActiveCustomerCompletable(customerNr).andThen(
            specialOfferDataManager.getContentOffer(id, campaignType, customerNr, true)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    openContentOfferSubject.onNext(Quadruple(it.id, campaignType, customerNr, false))
                }
            )
    }

    /**
     * Waits for a non-guest user and re-requests on every later user emission; failures become
     * TechOfferAsset(0), whose id of zero is ignored, so only a real offer navigates.
     */
    fun openOffer(accountingCode: String) {
        ReactiveUtils.disposeIfPossible(specialOfferDisposable)
        openFragment(R.id.homeFragment)
        specialOfferDisposable = userRepository.getUserObservable()
            .filter { !it.isGuest }
            .switchMap { user ->
                specialOfferDataManager.getTechOfferForUser(user, accountingCode)
                    .toObservable()
                    .onErrorReturn { TechOfferAsset(0) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    if (it.id != 0L) {
                        navigateToTechOfferFragment(it)
                    }
                }
            )
    }

    /**
     * Removes the stored communication screen position so the next visit starts from its default.
     */
    fun clearCommunicationPreferences() {
        securePreferences.removeSecure("last_comm_fr_pos")
    }

    fun clearShouldFocusSettings() {
        securePreferences.removeSecure("should_focus_settings_tab")
    }

    /**
     * A missing or empty value counts as false; only the exact string "true" counts as true, so
     * "TRUE" is false.
     */
    fun shouldFocusSettingsTab(): Boolean {
        val value = securePreferences.getSecureString("should_focus_settings_tab")
        return if (value.isEmpty()) false else value.toPreferenceBoolean()
    }

    /**
     * Any other stored value, including none, falls back to MODE_NIGHT_NO.
     */
    fun getThemeMode(): Int {
        return when (securePreferences.getSecureString("current_theme")) {
            ThemeMode.Dark.value -> AppCompatDelegate.MODE_NIGHT_YES
            ThemeMode.SystemDefault.value -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }
    /**
     * The asset travels to the destination as JSON under "tech_offer_asset"; disposing afterwards
     * ends the openOffer subscription so later user emissions cannot navigate a second time.
     */
    private fun navigateToTechOfferFragment(techOfferAsset: TechOfferAsset) {
        val bundle = Bundle().apply { putString("tech_offer_asset", Gson().toJson(techOfferAsset)) }
        openFragmentWithArgs(R.id.techOfferFragment, bundle)
        specialOfferDisposable?.dispose()
    }

    /**
     * clear() disposes every subscription but keeps the container usable. The special-offer and
     * content-offer requests are held outside it and are disposed separately.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
        specialOfferDisposable?.dispose()
        contentOfferDisposable?.dispose()
    }

    /**
     * Any exception while building or launching the custom tab falls back to openUrl with the same
     * URL.
     */
    fun openUrlInChromeTabs(url: String, activity: Activity) {
        try {
            val customTabIntent = CustomTabsIntent.Builder().build()
            customTabIntent.launchUrl(activity, Uri.parse(url))
        } catch (e: Exception) {
            openUrl(activity, url)
        }
    }

    /**
     * Does nothing if the hostname has not arrived yet.
     */
    fun openWebShop(activity: Activity) {
        eShopUrl?.let { openUrlInChromeTabs(it, activity) }
    }

    /**
     * Pairs with the bind in onStart; a null activity is skipped.
     */
    override fun onStop(activity: Activity?) {
        activity?.let { customTabActivityHelper.unbindCustomTabsService(it) }
    }

    /**
     * Each start triggers a refresh, binds the custom-tab service, registers this view model as
     * the callback and resets the communication-section counter to 0.
     */
    override fun onStart(activity: Activity?) {
        refresh.onNext(true)
        activity?.let { customTabActivityHelper.bindCustomTabsService(it) }
        customTabActivityHelper.setConnectionCallback(this)
        securePreferences.putSecureInt("preference_communication_section_opened", 0)
    }

    /**
     * Detaches this view model as the helper's callback and resets the same counter as onStart.
     */
    override fun onDestroy() {
        customTabActivityHelper.setConnectionCallback(null)
        securePreferences.putSecureInt("preference_communication_section_opened", 0)
    }

    /**
     * Prefetches the shop URL only if it is already known; a hostname arriving after the
     * connection does not trigger a later prefetch.
     */
    override fun onCustomTabsConnected() {
        eShopUrl?.let { customTabActivityHelper.mayLaunchUrl(Uri.parse(it), null, null) }
    }

    override fun onCustomTabsDisconnected() = Unit

    /**
     * Each call adds another subscription to subscriptions; errors are only logged.
     */
    override fun tryToFetchRemoteConfig() {
        Timber.d("Trying to fetch Firebase remote config")
        subscriptions += remoteConfigManager
            .initAndFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.e(it) })
    }

    /**
     * Runs the payment check first, then the MACD check, after the user returns from a custom tab.
     */
    fun handleStateWhenChromeTabClosedIfNeeded() {
        viewModelScope.launch {
            handlePossibilityChromeTabClosedDuringPayment()
            handlePossibleChromeTabClosedDuringMacd()
        }
    }

    /**
     * Feeds the pipeline in init that reads the current user once and emits the matching customer
     * switch action.
     */
    fun onSwitchClicked() {
        onCustomerSwitchClicked.onNext(true)
    }

    /**
     * Passes true as the flag to getBillDetail; no schedulers are applied, so the caller chooses
     * threads.
     */
    fun reloadBillDetail(billNo: String): Observable<BillDetailResponse> {
        return billsDataRepository.getBillDetail(billNo, true)
    }

    /**
     * Exact, case-sensitive match against "true".
     */
    private fun String.toPreferenceBoolean() = this == "true"
}

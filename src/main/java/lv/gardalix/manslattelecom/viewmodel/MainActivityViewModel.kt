/*
 * Runs the main activity's shell state. It turns navigation destination changes and the user
 * stream into toolbar, bottom bar, badge, customer switch and offer outputs, exposed as LiveData,
 * ObservableField and Rx subjects. The init block wires every long-lived chain into subscriptions,
 * and most chains combine userRepository.getUserObservable() with onDestionationChange or a
 * repository count. Destinations arrive through navigationManager.destinationObservable() and
 * processDestinationChange, which feeds onDestionationChange and sets the title and bar
 * visibility. Custom tabs follow the lifecycle: onStart binds and registers this class as
 * callback, onCustomTabsConnected pre-loads eShopUrl, onStop unbinds, and onDestroy drops the
 * callback.
 */
package lv.gardalix.manslattelecom.viewmodel

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.customtabs.CustomTabActivityHelper
import lv.gardalix.manslattelecom.customtabs.CustomTabsHelper
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.model.common.Customer
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.model.mainactivity.CustomerSwitchAction
import lv.gardalix.manslattelecom.model.mainactivity.CustomerSwitchActionOpenLogin
import lv.gardalix.manslattelecom.model.mainactivity.CustomerSwitchActionOpenSwitch
import lv.gardalix.manslattelecom.model.mainactivity.SwitchState
import lv.gardalix.manslattelecom.model.mainactivity.SwitchStateInvisible
import lv.gardalix.manslattelecom.model.mainactivity.SwitchStateLoggedIn
import lv.gardalix.manslattelecom.model.mainactivity.SwitchStateLoggedOut
import lv.gardalix.manslattelecom.model.mainactivity.ToolbarState
import lv.gardalix.manslattelecom.model.specialoffer.TechOfferAsset
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.repository.services.ServicesRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.client_switch.model.NameData
import lv.gardalix.manslattelecom.ui.navigation.BadgeChange
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.util.Quadruple
import lv.gardalix.manslattelecom.util.ReactiveUtils
import lv.gardalix.manslattelecom.util.openUrl
import lv.gardalix.manslattelecom.util.rx.ErrorToTimberConsumer

import timber.log.Timber

/**
 * Also serves as the activity's lifecycle hook target (onStart, onStop, onDestroy,
 * tryToFetchRemoteConfig) and as the connection callback for customTabActivityHelper.
 */
class MainActivityViewModel @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val navigationManager: NavigationManager,
    private val diagnosticsDataManager: CommunicationRepository,
    private val specialOfferDataManager: SpecialOfferDataManager,
    private val userRepository: UserRepository,
    application: MansGardalixApplication,
    private val electricityDataRepository: ElectricityDataRepository,
    private val billsDataRepository: BillsDataRepository,
    private val servicesRepository: ServicesRepository
) : AndroidViewModel(application), MainActivityInterface, CustomTabActivityHelper.ConnectionCallback {

    /**
     * Field-injected after the constructor has run, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    private val toolbarTitle = MutableLiveData<String>()
    private val showToolbarActionItems = MutableLiveData<Boolean>()
    /**
     * A PublishSubject, so the combineLatest that shows toolbar action items emits nothing until
     * the first destination change after init.
     */
    private val onHomeFragmentSelected = PublishSubject.create<Boolean>()
    /**
     * showToolbar and showBottomTabBar are set together by the three process...Navigation helpers,
     * never one without the other.
     */
    var showToolbar = ObservableField<Boolean>(true)
    var showBottomTabBar = MutableLiveData<Boolean>()
    var isLoggedIn = ObservableField<Boolean>(false)
    var isLoading = ObservableField<Boolean>(false)
    /**
     * The PublishSubject outputs below hand values only to observers subscribed at that moment; an
     * event sent while the activity is not subscribed is lost, unlike the LiveData fields.
     */
    private val showNoElectricity = PublishSubject.create<Boolean>()
    private val openContentOffer = PublishSubject.create<Quadruple<String, Int, Long, Boolean>>()
    private val showCommunicationTabs = PublishSubject.create<Boolean>()
    private val showElevation = PublishSubject.create<Boolean>()
    private val updatePending = MutableLiveData<Boolean>()
    private val customTabActivityHelper = CustomTabActivityHelper()
    private val showBillNr = PublishSubject.create<String>()
    private val showBottomNavIndicator = PublishSubject.create<BadgeChange>()
    private val removeBottomNavIndicator = PublishSubject.create<Int>()
    private val onResetUnreadAnnouncements = PublishSubject.create<Int>()
    /**
     * switchState and toolbarState are written only on the main thread through observeOn in init,
     * because they use setValue.
     */
    private val switchState = MutableLiveData<SwitchState>()
    private val toolbarState = MutableLiveData<ToolbarState>()
    /**
     * Emits true on every onStart so observers can reload.
     */
    val refresh = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject keeps the last destination id, so the chains built in init get it on
     * subscription. combineLatest with the user waits until the first destination has been pushed.
     */
    private val onDestionationChange = BehaviorSubject.create<Int>()
    private val onCustomerSwitchClicked = PublishSubject.create<Boolean>()
    private val customerSwitchAction = PublishSubject.create<CustomerSwitchAction>()
    /**
     * Stays null until remote config returns a hostname. openWebShop and onCustomTabsConnected do
     * nothing while it is null.
     */
    private var eShopUrl: String? = null
    /**
     * This field and specialOfferDisposable are kept outside subscriptions so that each new offer
     * request can dispose only its own predecessor.
     */
    private var contentOfferDisposable: Disposable? = null
    private var subscriptions = CompositeDisposable()
    private var specialOfferDisposable: Disposable? = null
    /**
     * null means the status is not known yet or is being reloaded. It is reset on every user
     * emission and read by hasElectricity.
     */
    private var objectsStatus: ResponseStatus? = null

    fun toolbarTitle(): LiveData<String> = toolbarTitle

    fun showToolbarActionItems(): LiveData<Boolean> = showToolbarActionItems

    fun showNoElectricity(): Observable<Boolean> = showNoElectricity

    fun openContentOffer(): Observable<Quadruple<String, Int, Long, Boolean>> = openContentOffer

    fun showCommunicationTabs(): Observable<Boolean> = showCommunicationTabs

    fun showElevation(): Observable<Boolean> = showElevation

    fun updatePending(): LiveData<Boolean> = updatePending

    fun showBottomNavIndicator(): Observable<BadgeChange> = showBottomNavIndicator

    fun removeBottomNavIndicator(): Observable<Int> = removeBottomNavIndicator

    fun showBillNr(): Observable<String> = showBillNr

    fun switchState(): LiveData<SwitchState> = switchState

    fun toolbarState(): LiveData<ToolbarState> = toolbarState

    fun customerSwitchAction(): Observable<CustomerSwitchAction> = customerSwitchAction

    init {
        remoteConfigManager.getEshopHostname()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The URL is the remote hostname followed by the app's eshop_url string resource.
                // On failure eShopUrl stays null.
                eShopUrl = it + getApplication<MansGardalixApplication>().getString(R.string.eshop_url)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                Timber.d(it.message)
            })
            .addTo(subscriptions)

        // distinctUntilChanged on the customer number means repeated user emissions for the same
        // customer neither clear the badge nor refetch. flatMap does not cancel an earlier bill
        // request when the customer changes.
        userRepository.getUserObservable()
            .map { it.activeCustomerNr }
            .distinctUntilChanged()
            .doOnNext {
                Timber.d("2268 removing oold badge")
                // Clears the old customer's bill badge before the new list arrives.
                // billsBadgeCount below then sets it again.
                removeBottomNavIndicator.onNext(navigationManager.getBillFragmentPosition())
            }
            .flatMap { customerNr -> billsDataRepository.getBillList(customerNr.toString(), false) }
            .subscribe({
                Timber.d("2268 new data updated")
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // There is no distinctUntilChanged here, so every user emission resets objectsStatus and
        // refetches. switchMap drops the previous customer's request so its status cannot
        // overwrite the new one.
        userRepository.getUserObservable()
            .map { it.activeCustomerNr }
            .doOnNext {
                objectsStatus = null
            }
            .switchMap { customerNr ->
                electricityDataRepository.getObjects(customerNr.toString())
                    .onErrorReturn {
                        // Maps a failed fetch to an ERROR response so the chain survives;
                        // hasElectricity treats ERROR as available because it is not EMPTY.
                        ElectricityAddressResponse().apply {
                            status = ResponseStatus.ERROR
                        }
                    }
            }
            .map { it.status }
            .subscribe({
                objectsStatus = it
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // Recomputes the customer switch when either the user or the destination changes. Nothing
        // is emitted until both have produced a value.
        Observable.combineLatest(
            userRepository.getUserObservable(),
            onDestionationChange
        ) { user, destinationId ->
            Pair(user, destinationId)
        }
            .map { toSwitchState(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                switchState.value = it
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // The toolbar colour depends only on the destination, not on login state.
        onDestionationChange.map { toToolbarState(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toolbarState.value = it
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // distinctUntilChanged means isLoggedIn is only set when guest status actually flips (and
        // once at start).
        userRepository.getUserObservable()
            .map { user -> !user.isGuest() }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoggedIn.set(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // The key selector passes a user only when isGuest() differs from the previous one, and
        // the filter then keeps only the switches into a logged-in user. Each login therefore
        // starts one fetch of announcements and messages, and switchMap cancels the fetch of an
        // earlier login.
        userRepository.getUserObservable()
            .distinctUntilChanged { user -> user.isGuest() }
            .filter { user -> !user.isGuest() }
            .switchMap {
                Observable.combineLatest(
                    diagnosticsDataManager.getAnnouncements(false)
                        .onErrorReturn {
                            NotificationsResponse().apply {
                                status = ResponseStatus.ERROR
                            }
                        },
                    diagnosticsDataManager.getMessages(false)
                        .onErrorReturn {
                            Pair(
                                CommunicationQuestionsResponse().apply {
                                    status = ResponseStatus.ERROR
                                },
                                CommunicationThemesResponse().apply {
                                    status = ResponseStatus.ERROR
                                }
                            )
                        },
                    BiFunction<NotificationsResponse, Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>, Boolean> { _, _ ->
                        true
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // Every guest emission, not just the first, resets alerts and the bills badge count.
        userRepository.getUserObservable()
            .filter { user -> user.isGuest() }
            .subscribe({
                diagnosticsDataManager.resetAlerts()
                billsDataRepository.resetBadgeCount()
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)


        // Action items show only for a logged-in user on homeFragment. Example: logged in on
        // billListFragment gives false.
        Observable.combineLatest(
            userRepository.getUserObservable().map { !it.isGuest() },
            onHomeFragmentSelected,
            { isNotGuest, homeFragmentSelected -> isNotGuest && homeFragmentSelected })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showToolbarActionItems.value = it }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // The merge lets handleAnnouncementsChange push a 0 back into this chain through
        // onResetUnreadAnnouncements. That replaces the latest unread count for the combination.
        Observable.combineLatest(
            userRepository.getUserObservable().map { !it.isGuest() },
            Observable.merge(
                onResetUnreadAnnouncements,
                diagnosticsDataManager.getCountUnreadAnnouncementsObservable()
            ),
            BiFunction<Boolean, Int, Pair<Boolean, Int>> { isLoggedIn, unreadCount ->
                Pair(isLoggedIn, unreadCount)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleAnnouncementsChange(it)
            }, { ErrorToTimberConsumer().accept(it) })
            .addTo(subscriptions)

        // Guest status is deduplicated here but the badge count is not, so every count change
        // calls updateBillsBadge.
        Observable.combineLatest(
            userRepository.getUserObservable().map { !it.isGuest() }.distinctUntilChanged(),
            billsDataRepository.billsBadgeCount(),
            { isLoggedIn, billsCount -> Pair(isLoggedIn, billsCount) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateBillsBadge(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // Flags a pending update when remote config requires a newer version code than this build (257)
        Observable.interval(0, 5L, TimeUnit.MINUTES)
            .map { remoteConfigManager.getMinVersionCode() > 257L }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The interval fires once at subscription and then every five minutes, so a
                // minimum version fetched later is noticed within that period. The value is re-set
                // even when it has not changed.
                updatePending.value = it
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        navigationManager.destinationObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // first is the NavDestination and second tells whether it was reached as a bottom
                // navigation item.
                processDestinationChange(it.first, it.second)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // take(1) reads the current user once per click, so later user changes don't send more
        // actions for the same click.
        onCustomerSwitchClicked
            .flatMap { userRepository.getUserObservable().take(1) }
            .map { user ->
                toCustomerSwitchAction(user)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                customerSwitchAction.onNext(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // Tabs are shown only while logged in and on communicationFragment. Leaving that
        // destination or logging out emits false.
        Observable.combineLatest(
            onDestionationChange.map { it == R.id.communicationFragment },
            userRepository.getUserObservable().map { !it.isGuest() }.distinctUntilChanged()
        ) { isInCommunication, isLoggedIn ->
            isInCommunication && isLoggedIn
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showCommunicationTabs.onNext(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)

        // True on either electricityContainer or communicationFragment, and only while logged in.
        Observable.combineLatest(
            onDestionationChange.map {
                it == R.id.electricityContainer
                        || it == R.id.communicationFragment
            },
            userRepository.getUserObservable().map { !it.isGuest() }.distinctUntilChanged()
        ) { isInElectricity, isLoggedIn ->
            isInElectricity && isLoggedIn
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showElevation.onNext(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
            .addTo(subscriptions)
    }

    /**
     * Example: (true, 3) shows a badge of 3 at the bill tab position. (true, 0) or (false, 3)
     * removes it.
     */
    private fun updateBillsBadge(it: Pair<Boolean, Int>) {
        Timber.d("2268 updating bills badge with islloged: ${it.first} and count : ${it.second}")
        if (it.first && it.second > 0) {
            showBottomNavIndicator.onNext(BadgeChange(navigationManager.getBillFragmentPosition(), it.second))
        } else {
            removeBottomNavIndicator.onNext(navigationManager.getBillFragmentPosition())
        }
    }

    /**
     * Example: logged in with 2 unread shows a badge of 2 on the communication tab. A guest with 2
     * unread emits 0 into onResetUnreadAnnouncements. That comes back through the merge as (false,
     * 0), which only removes the indicator, so the loop stops after one round.
     */
    private fun handleAnnouncementsChange(it: Pair<Boolean, Int>) {
        Timber.d("Handling announcements change")

        if (it.first && it.second > 0) {
            showBottomNavIndicator.onNext(BadgeChange(navigationManager.getCommunicationFragmentPosition(), it.second))
        } else {
            if (it.second > 0) {
                onResetUnreadAnnouncements.onNext(0)
            }
            removeBottomNavIndicator.onNext(navigationManager.getCommunicationFragmentPosition())
        }
    }

    /**
     * A guest gets the login action and any other user gets the switch action.
     */
    private fun toCustomerSwitchAction(user: User): CustomerSwitchAction {
        return if (user.isGuest()) {
            CustomerSwitchActionOpenLogin()
        } else {
            CustomerSwitchActionOpenSwitch()
        }
    }

    /**
     * Example: a guest on homeFragment gets SwitchStateLoggedOut. A logged-in user on
     * billListFragment with customers gets the active customer's initials, and with an empty
     * customer list gets the initials from NameData. Any destination outside
     * shouldShowCustomerSwitch gives SwitchStateInvisible.
     */
    private fun toSwitchState(data: Pair<User, Int>): SwitchState {
        return if (shouldShowCustomerSwitch(data.second)) {
            if (data.first.isGuest()) {
                SwitchStateLoggedOut()
            } else {
                val loggedInData: String =
                    if (data.first.getCustomerList().isNotEmpty()) getCustomerInitials(data.first.activeCustomer) else NameData.from(
                        data.first
                    ).getInitials()
                SwitchStateLoggedIn(loggedInData)
            }
        } else SwitchStateInvisible()
    }

    /**
     * The WHITE and TRANSPARENT destinations match the ones shouldShowSharedToolbar hides, plus
     * messageNew. Any other id, including ones not listed, falls back to BLUE.
     */
    private fun toToolbarState(destination: Int): ToolbarState {
        return when (destination) {
            R.id.serviceInstallationOverviewFragment -> ToolbarState.WHITE
            R.id.serviceInstallationTimeSlotFragment -> ToolbarState.WHITE
            R.id.serviceInstallationStartFragment -> ToolbarState.WHITE
            R.id.serviceInstallationThankYouFragment -> ToolbarState.WHITE
            R.id.contentOffersFragment -> ToolbarState.TRANSPARENT
            R.id.messageNew -> ToolbarState.WHITE
            else -> ToolbarState.BLUE
        }
    }

    /**
     * Initials are two upper-case letters. For a private customer "anna berzina" gives "AB". For a
     * company, "Alpha Beta Ltd" gives "AB" and "Acme" gives "AC". The name, surname and each
     * leading word must be non-empty, otherwise first() throws. A one-character company name gives
     * that character.
     */
    private fun getCustomerInitials(activeCustomer: Customer): String {
        return if (activeCustomer.isPrivateType()) {
            ("" + activeCustomer.name.first() + activeCustomer.surname.first())
                .toUpperCase(Locale.getDefault())
        } else {
            val words = activeCustomer.companyName.split(" ")
            if (words.size > 1) {
                ("" + words[0].first() + words[1].first()).toUpperCase(Locale.getDefault())
            } else {
                activeCustomer.companyName.take(2).toUpperCase(Locale.getDefault())
            }
        }
    }

    /**
     * licencesFragment shows a fixed version text instead of its label. For every other
     * destination the label is converted with toString, so a destination without a label gives the
     * text "null".
     */
    private fun getToolbarTitleByDestination(destination: NavDestination): String {
        return when (destination.id) {
            R.id.licencesFragment -> {
                "v6.2(257)"
            }
            else ->
                destination.label.toString()
        }
    }

    /**
     * The three modes set the bars as follows: primary shows both bars, secondary shows the
     * toolbar only, and custom-toolbar hides both.
     */
    private fun processPrimaryFragmentNavigation() {
        showBottomTabBar.value = true
        showToolbar.set(true)
    }

    private fun processSecondaryFragmentNavigation() {
        showBottomTabBar.value = false
        showToolbar.set(true)
    }

    private fun processFragmentWithCustomToolbarNavigation() {
        showBottomTabBar.value = false
        showToolbar.set(false)
    }

    /**
     * All navigate calls in this class go through navigationManager, which receives the controller
     * here.
     */
    fun addNavigationController(navController: NavController) {
        navigationManager.setNavController(navController)
    }

    fun openFragment(@IdRes destinationId: Int) {
        navigationManager.navigate(destinationId, null)
    }

    fun openFragmentWithArgs(@IdRes destinationId: Int, args: Bundle) {
        navigationManager.navigate(destinationId, args)
    }

    /**
     * Destinations that return false draw their own toolbar and are only treated that way when not
     * reached from the bottom bar.
     */
    private fun shouldShowSharedToolbar(destinationId: Int): Boolean {
        return when (destinationId) {
            R.id.serviceInstallationOverviewFragment -> false
            R.id.serviceInstallationTimeSlotFragment -> false
            R.id.serviceInstallationStartFragment -> false
            R.id.serviceInstallationThankYouFragment -> false
            R.id.contentOffersFragment -> false
            else -> true
        }
    }

    /**
     * These are the destinations where the customer switch is shown. Any other id hides it.
     */
    private fun shouldShowCustomerSwitch(dId: Int): Boolean {
        return when (dId) {
            R.id.communicationFragment -> true
            R.id.electricityContainer -> true
            R.id.servicesFragment -> true
            R.id.contractListFragment -> true
            R.id.billListFragment -> true
            R.id.moreFragment -> true
            R.id.homeFragment -> true
            else -> false
        }
    }

    /**
     * The id is pushed into onDestionationChange before the title and bars are set, so switch,
     * toolbar state, tabs and elevation update on the same change.
     */
    private fun processDestinationChange(
        destination: NavDestination,
        isBottomNavItem: Boolean
    ) {
        Timber.d("Processing navigation destination change ${destination.label}")

        onDestionationChange.onNext(destination.id)
        onHomeFragmentSelected.onNext(
            destination.id == R.id.homeFragment
        )
        toolbarTitle.value = getToolbarTitleByDestination(destination)
        // A bottom navigation item always gets the primary layout, even if its id is listed in
        // shouldShowSharedToolbar.
        if (!isBottomNavItem) {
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
     * Only a loaded EMPTY status counts as "no electricity". null, while loading or after a
     * customer change, and ERROR both count as available, so navigation is allowed until the
     * repository has actually answered EMPTY.
     */
    fun hasElectricity(): Boolean {
        return objectsStatus == null || objectsStatus != ResponseStatus.EMPTY
    }

    /**
     * When the answer is EMPTY, observers of showNoElectricity are told instead of navigating.
     */
    fun maybeNavigateToElectricity() {
        if (hasElectricity()) {
            navigationManager.navigate(R.id.electricityContainer)
        } else {
            showNoElectricity.onNext(true)
        }
    }

    fun maybeNavigateToElectricityWithArgs(args: Bundle) {
        if (hasElectricity()) {
            navigationManager.navigate(R.id.electricityContainer, args)
        } else {
            showNoElectricity.onNext(true)
        }
    }

    fun navigateToMoreFragment(args: Bundle) {
        navigationManager.navigate(R.id.moreFragment, args)
    }

    fun navigateToNewMessage(args: Bundle) {
        navigationManager.navigate(R.id.messageNew, args)
    }

    fun navigateToMessageDetail(b: Bundle) {
        navigationManager.navigate(R.id.messageDetail, b)
    }

    /**
     * Any earlier content offer request is cancelled, and the app goes home first. The chain then
     * sets the active customer, and only after that completes does it check the subscriber flag
     * and load the offer. Each offer emission gives (offer id, campaignType, customerNr, flag). An
     * error at any step ends the chain, and after that nothing is emitted.
     */
    fun openContentOffer(id: String, customerNr: Long, campaignType: Int) {
        ReactiveUtils.disposeIfPossible(contentOfferDisposable)
        openFragment(R.id.homeFragment)

        contentOfferDisposable = userRepository.updateActiveCustomerCompletable(customerNr)
            .andThen(servicesRepository.isHelioTetPlusSubscriber(customerNr))
            .flatMapObservable { isHelioSubscriber ->
                specialOfferDataManager.getContentOffer(
                    id,
                    campaignType,
                    customerNr,
                    true
                ).map { return@map Pair(it, isHelioSubscriber) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
                onNext = {
                    openContentOffer.onNext(Quadruple(it.first.id, campaignType, customerNr, it.second))
                })
    }

    /**
     * Waits for a non-guest user, so an offer opened as a guest proceeds once a user logs in.
     * switchMap restarts the lookup for each later user emission.
     */
    fun openOffer(accountingCode: String) {
        ReactiveUtils.disposeIfPossible(specialOfferDisposable)
        openFragment(R.id.homeFragment)

        specialOfferDisposable =
            userRepository.getUserObservable()
                .filter { !it.isGuest() }
                .switchMap {
                    // Lookup errors become TechOfferAsset(0L), and id 0 is treated as "no offer",
                    // so a failure only clears isLoading instead of ending the chain.
                    specialOfferDataManager.getTechOfferForUser(
                        it,
                        accountingCode
                    ).toObservable()
                        .onErrorReturn { TechOfferAsset(0L) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        it.printStackTrace()
                    },
                    onNext = {
                        if (it.id != 0L) {
                            navigateToTechOfferFragment(it)
                        } else {
                            isLoading.set(false)
                        }
                    }
                )
    }

    /**
     * The asset is passed as JSON under "tech_offer_asset". Disposing afterwards stops later user
     * emissions from opening the offer again.
     */
    private fun navigateToTechOfferFragment(techOfferAsset: TechOfferAsset) {
        val args = Bundle()
        val techOfferAssetJSON = Gson().toJson(techOfferAsset)
        args.putString("tech_offer_asset", techOfferAssetJSON)
        navigationManager.navigate(R.id.techOfferFragment, args)
        specialOfferDisposable?.dispose()
    }

    /**
     * clear() disposes the current subscriptions but leaves the container usable.
     * specialOfferDisposable and contentOfferDisposable are held outside it, so they are disposed
     * separately.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptions.clear()
        specialOfferDisposable?.dispose()
        contentOfferDisposable?.dispose()
    }

    /**
     * Once the custom tabs service connects, the eshop URL is pre-loaded, but only if remote
     * config has already provided it.
     */
    override fun onCustomTabsConnected() {
        eShopUrl?.let {
            customTabActivityHelper.mayLaunchUrl(Uri.parse(it), null, null)
        }
    }

    override fun onCustomTabsDisconnected() {

    }

    /**
     * Falls back to openUrl both when custom tabs are not supported and when launching them
     * throws.
     */
    fun openUrlInChromeTabs(openUrlCT: String, activity: Activity) {
        val packageName = CustomTabsHelper.getPackageNameToUse(activity)
        if (CustomTabsHelper.isChromeCustomTabsSupported(activity)) {
            try {
                openEshopInCustomTabs(
                    customTabActivityHelper,
                    activity,
                    packageName,
                    openUrlCT
                )
            } catch (e: Exception) {
                Timber.e(e)
                openUrl(activity, openUrlCT)
            }

        } else {
            openUrl(activity, openUrlCT)
        }
    }

    fun openWebShop(activity: Activity) {
        eShopUrl?.run {
            openUrlInChromeTabs(this, activity)
        }
    }

    private fun openEshopInCustomTabs(
        customTabActivityHelper: CustomTabActivityHelper,
        activity: Activity,
        packageName: String,
        uiStringId: String
    ) {
        // The intent is tied to the helper's current session and pinned to the package picked by
        // CustomTabsHelper. uiStringId is the URL to open.
        val customTabsIntent = CustomTabsIntent.Builder(
            customTabActivityHelper.session
        )
            .build()
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, Uri.parse(uiStringId))
    }

    /**
     * Pairs with the bind in onStart.
     */
    override fun onStop(activity: Activity) {
        customTabActivityHelper.unbindCustomTabsService(activity)
    }

    /**
     * refresh fires before binding. The callback is set after bindCustomTabsService, and
     * onCustomTabsConnected then uses it to pre-load the URL.
     */
    override fun onStart(activity: Activity) {
        refresh.onNext(true)
        customTabActivityHelper.bindCustomTabsService(activity)
        customTabActivityHelper.setConnectionCallback(this)
    }

    /**
     * Drops the callback so the helper stops calling into this view model after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        customTabActivityHelper.setConnectionCallback(null)
    }

    /**
     * Errors are recorded in doOnError and then swallowed by the empty error handler, so a failed
     * fetch does not crash. Each call adds one more subscription to subscriptions.
     */
    override fun tryToFetchRemoteConfig() {
        Timber.d("Trying to fetch Firebase remote config")
        remoteConfigManager
            .initAndFetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            .subscribe({ }, { })
            .addTo(subscriptions)
    }

    /**
     * The customer switch chain in init turns this click into a login or switch action.
     */
    fun onSwitchClicked() {
        onCustomerSwitchClicked.onNext(true)
    }
}

/*
 * Hosts the navigation host, toolbar and bottom tabs, and turns push-notification extras, Firebase
 * dynamic links and calls from screens into navigation. Incoming extras go through processBundle:
 * a notification type picks a handler, most of which wait a short Rx delay before navigating,
 * while a deep-link destination key picks a fragment and tab through
 * navigateFromDeepLinkWithBundle. Dynamic links are parsed only after the remote-config fetch
 * started in onResume ends and Play services are present. The parsed destination is written into a
 * bundle that re-enters processBundle. Toolbar actions (customer switch, send, save) are driven by
 * state objects that are cached while the options menu does not exist yet and applied in
 * onCreateOptionsMenu. Rx subscriptions share one CompositeDisposable that is cleared in onStop
 * and disposed in onDestroy, so the listeners are subscribed again on every onStart.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.uxcam.UXCam
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.activity.BaseActivity
import lv.gardalix.manslattelecom.databinding.AppBarMainBinding
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.manager.login.AuthorizationType
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager
import lv.gardalix.manslattelecom.service.notifications.NotificationChannels
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.SendClickListener
import lv.gardalix.manslattelecom.ui.communicationnotification.ContentType
import lv.gardalix.manslattelecom.ui.components.theming.getThemePreference
import lv.gardalix.manslattelecom.ui.components.theming.ThemeMode
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchBottomSheet
import lv.gardalix.manslattelecom.ui.dialogs.showInfoPopup
import lv.gardalix.manslattelecom.ui.mainactivity.models.CustomerSwitchAction
import lv.gardalix.manslattelecom.ui.mainactivity.models.CustomerSwitchActionOpenLogin
import lv.gardalix.manslattelecom.ui.mainactivity.models.CustomerSwitchActionOpenSwitch
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendState
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateActive
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateInactive
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateInvisible
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchState
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchStateInvisible
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchStateLoggedIn
import lv.gardalix.manslattelecom.ui.mainactivity.models.SwitchStateLoggedOut
import lv.gardalix.manslattelecom.ui.navigation.BadgeChange
import lv.gardalix.manslattelecom.ui.settingsprofile.SaveClickListener
import lv.gardalix.manslattelecom.ui.settingsprofile.TouchEventListener
import lv.gardalix.manslattelecom.ui.update.ForcedUpdateData
import lv.gardalix.manslattelecom.ui.update.UpdateDialog
import lv.gardalix.manslattelecom.util.Quadruple
import lv.gardalix.manslattelecom.util.UrlUtil
import lv.gardalix.manslattelecom.util.toHttpsPrefix
import org.apache.commons.lang3.ObjectUtils

/**
 * Screens reach the toolbar buttons, back handling, touch events and shared navigation through the
 * public setters and open/navigate methods of this activity.
 */
class MainActivity : BaseActivity() {

    companion object {
        /**
         * Extra key for an offer or content id; the handlers also try its upper-case spelling, and
         * notification types 13 and 14 reuse this key for an object code and a URL.
         */
        const val INTENT_UNIVERSAL_ID = "universal_id"
        private const val INTENT_BILL_NO_CAMPAIGN_ID = "bill_campaign_id"
        private const val INTENT_CUSTOMER_ID = "customer_id"
        /**
         * Written by tryToParseDynamicLink into the bundle it builds, then read back by
         * processBundle, processDeepLinkDestination and openBillDetails.
         */
        const val DEEP_LINK_BILL_NO_KEY = "deep_link_bill_no_key"
        const val DEEP_LINK_DESTINATION_KEY = "deep_link_destination"
        /**
         * Key under which onSaveInstanceState stores whether the notification list was the current
         * destination.
         */
        private const val OPEN_NOTIFICATIONS = "notifications_oof"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var userRepository: UserRepository

    /**
     * Resolved on first access, so viewModelFactory must be injected before then;
     * ViewModelProvider scoped to this activity hands back the same instance after a configuration
     * change.
     */
    private val viewModel: MainActivityViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[MainActivityViewModel::class.java]
    }

    @Inject
    internal lateinit var bottomTabsHelper: BottomTabsHelper

    @Inject
    lateinit var loginTab: LoginChromeTabManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Assigned in onCreate; any member touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainContentView: AppBarMainBinding
    private lateinit var navController: NavController
    /**
     * These four are single slots set by whichever screen is active: a new listener replaces the
     * old one and null detaches it.
     */
    private var sendClickListener: SendClickListener? = null
    private var saveClickListener: SaveClickListener? = null
    private var touchEventListener: TouchEventListener? = null
    private var backPressedInterface: BackPressedInterface? = null
    /**
     * Null until onCreateOptionsMenu runs; the update*State methods check it to decide between
     * applying a state and caching it.
     */
    private var optionsMenu: Menu? = null
    /**
     * Hold only the latest state per menu item that arrived before the menu existed; each is reset
     * to null once applied.
     */
    private var pendingSwitchState: SwitchState? = null
    private var pendingSendState : SendState? = null
    private var pendingSaveState : SendState? = null
    /**
     * Last value from showToolbarActionItems, kept so the visibility can be reapplied once the
     * menu is created.
     */
    private var optionsMenuVisible: Boolean = false
    private var customerBottomSheet: CustomerSwitchBottomSheet? = null
    /**
     * Cleared, not disposed, in onStop so the same container can take the subscriptions made again
     * in onStart.
     */
    private val disposables = CompositeDisposable()
    var shouldReloadServices = true
    private var updateDialog: UpdateDialog? = null

    /**
     * Registered while the activity is constructed, which the Activity Result API requires before
     * STARTED; the callback ignores the grant result.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        mainContentView = AppBarMainBinding.inflate(layoutInflater)
        setContentView(mainContentView.root)
        // Looked up only after setContentView, since the nav host fragment lives in the inflated
        // layout.
        navController = findNavController(R.id.nav_host_frag)
        lifecycle.addObserver(bottomTabsHelper)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {
                pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        NotificationChannels.build(applicationContext)
        setScreenOrientation(resources.getBoolean(R.bool.isTablet))
        setLanguageUserProperty()
        setCurrentThemeUserProperty()
        setupUXCam()
        // Hides the dim overlay from UXCam recordings.
        UXCam.occludeSensitiveView(mainContentView.dimView)
        // Runs before processBundle so the binding, toolbar, LiveData observers and Sentry exist
        // before any notification handler fires.
        setUp()
        // First pass over the launch extras; the same intent's extras are processed again after
        // the remote-config fetch in onResume.
        processBundle(intent.extras)
        viewModel.clearCommunicationPreferences()
        applyThemeBasedOnPreference()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        optionsMenu = menu
        // States emitted by LiveData before the menu existed are applied now that the action views
        // can be found.
        pendingSwitchState?.let { updateSwitchState(it) }
        pendingSendState?.let { updateSendState(it) }
        pendingSaveState?.let { updateSaveState(it)}
        updateMenuVisibility()

        // Actions
        val rlSwitch = menu.findItem(R.id.action_switch)
            .actionView?.findViewById<View>(R.id.rlSwitch)
        val bSend = menu.findItem(R.id.action_send)
            .actionView?.findViewById<View>(R.id.bSend)
        val bSave = menu.findItem(R.id.action_save)
            .actionView?.findViewById<View>(R.id.bSave)

        // Taps are forwarded to the view model or to the registered listener; with no listener
        // set, send and save taps do nothing.
        rlSwitch?.setOnClickListener {
            viewModel.onSwitchClicked()
        }

        bSend?.setOnClickListener {
            sendClickListener?.onSend()
        }

        bSave?.setOnClickListener {
            saveClickListener?.onSave()
        }

        // Don't record
        UXCam.occludeSensitiveView(rlSwitch)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Rx listeners are subscribed on each start because onStop clears the container holding
        // them.
        viewModel.addNavigationController(navController)
        viewModel.onStart(this)
        setUpRxListeners()
        updateNotificationProperty()
        UXCam.startNewSession()
    }

    override fun onResume() {
        super.onResume()
        viewModel.tryToFetchRemoteConfig()
        viewModel.handleStateWhenChromeTabClosedIfNeeded()
        // This local fetch continues into checkGoogleApiAvailability, so dynamic-link parsing and
        // extras processing repeat on every resume.
        tryToFetchRemoteConfig()
    }

    override fun onStop() {
        viewModel.onStop(this)
        // UXCam's session is stopped and uploaded here, pairing with startNewSession in onStart.
        disposables.clear()
        UXCam.stopSessionAndUploadData()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null current destination counts as not being on the notification list.
        val onNotificationsScreen = navController.currentDestination?.id == R.id.notificationListFragment
        outState.putBoolean(OPEN_NOTIFICATIONS, onNotificationsScreen)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.setNew(intent)
        // Only a data URI whose host is "authentication_finished" reaches the login tab's
        // callback; other hosts are ignored, but the new intent's extras are still processed.
        intent.data?.let { uri ->
            uri.host?.let {
                when (it) {
                    "authentication_finished" -> loginTab.handleCallback(intent)
                }
            }
        }
        processBundle(intent.extras)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The registered handler returns true to consume back; null or false falls through to the
        // default behaviour.
        if (backPressedInterface?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is shown to the listener before normal dispatch, and the listener cannot
        // consume it.
        touchEventListener?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInternetAvailable(isInternetAvailable: Boolean) {
        mainContentView.mainNoNetworkMessageFl.setVisible(!isInternetAvailable)
    }

    private fun tryToFetchRemoteConfig() {
         // Both completion and error continue to checkGoogleApiAvailability, so links and extras
         // are still handled when the config fetch fails.
         remoteConfigManager.initAndFetch()
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribeBy(
                 onComplete = { checkGoogleApiAvailability() },
                 onError = { checkGoogleApiAvailability() },
             )
             .addTo(disposables)
    }

    private fun setLanguageUserProperty() {
        firebaseLogUtils.setUserProperty("language", "lv")
    }

    private fun setCurrentThemeUserProperty() {
        val themePreference = getThemePreference(this@MainActivity)
        // The when is exhaustive over ThemeMode, so a new mode must be mapped here before this
        // compiles.
        val value = when (themePreference) {
            ThemeMode.Light -> "light"
            ThemeMode.Dark -> "dark"
            ThemeMode.SystemDefault -> "system"
        }
        firebaseLogUtils.setUserProperty("appearance", value)
    }

    private fun setupUXCam() {
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
        UXCam.allowShortBreakForAnotherApp(true)
        UXCam.setMultiSessionRecord(false)
    }

    private fun checkGoogleApiAvailability() {
        // Without Play services the dynamic-link API is skipped and the intent extras are
        // processed directly.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable (this) ==
            ConnectionResult.SUCCESS) {
            tryToParseDynamicLink()
        } else {
            processBundle(intent.extras)
        }
    }

    private fun tryToParseDynamicLink() {
        try {
            // Every outcome, whether success with or without data, failure listener or a thrown
            // exception, ends in processBundle, so the extras are handled exactly once per call.
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    // get deeplink
                    if (pendingDynamicLinkData != null) {
                        val deepLinkUrl = pendingDynamicLinkData.link?.toString()
                        var url: String? = null
                        // Matching is exact string equality, so a link with a query string or
                        // trailing slash maps to nothing and leaves url null.
                        deepLinkUrl?.let { link ->
                            when (link) {
                                "https://selfcare.example" -> {
                                    url = "home"
                                }
                                "https://selfcare.example/portal/services",
                                "https://selfcare-pretest.example/portal/services",
                                "https://selfcare-accept.example/portal/services",
                                "https://selfcare.example/portal/account/Pakalpojumi/Mani_pakalpojumi" -> {
                                    url = "services"
                                }
                                "https://selfcare.example/portal/bills" -> {
                                    url = "bills"
                                }
                                "https://selfcare.example/portal/split-payments" -> {
                                    url = "credit_limit"
                                }
                                "https://selfcare.example/portal/account/Profils/Mani_dati" -> {
                                    url = "settings"
                                }
                                "https://selfcare.example/portal/communication" -> {
                                    url = "messaging"
                                }
                                "https://selfcare.example/portal/contracts" -> {
                                    url = "contracts"
                                }
                                "https://selfcare.example/portal/pazinojumi" -> {
                                    url = "announcements"
                                }
                                "https://selfcare.example/portal/account/Elektriba/Skaititaju_radijumi" -> {
                                    url = "electricity_readings"
                                }
                                "https://selfcare.example/portal/account/Elektriba/Paterina_parskats" -> {
                                    url = "electricity_consumption"
                                }
                                "https://help.example/lv/kontakti" -> {
                                    url = "store_map"
                                }
                            }
                        }

                        // A link that matched none of the fixed addresses may still be a
                        // single-bill link.
                        if (url == null && isBillsDetails(deepLinkUrl)) {
                            url = "bill_details"
                        }

                        // intent.extras returns a copy, so keys put here do not change the
                        // activity's intent; only this branch adds the bill number.
                        intent.extras?.let { bundle ->
                            bundle.putString(
                                DEEP_LINK_DESTINATION_KEY,
                                url
                            )
                            if (url == "bill_details") {
                                bundle.putString(DEEP_LINK_BILL_NO_KEY, getBillNumber(deepLinkUrl))
                            }
                            processBundle(bundle)
                        } ?: run {
                            // When the intent carries no extras, a new bundle holds just the
                            // destination, which may be null, in which case processBundle does
                            // nothing.
                            val bundle = Bundle()
                            bundle.putString(DEEP_LINK_DESTINATION_KEY, url)
                            processBundle(bundle)
                        }
                    } else {
                        processBundle(intent.extras)
                    }
                }
                .addOnFailureListener {
                    processBundle(intent.extras)
                }
        } catch (e: Exception) {
            processBundle(intent.extras)
        }
    }

    /**
     * Example: ".../bills/1234-56" splits into parts containing "bills" with last part "1234-56",
     * which has a dash and ends in the digit 6, so it returns true; a null url or a last part
     * without a dash returns false.
     */
    private fun isBillsDetails(url: String?) : Boolean {
        val listItems = url?.split("/")
        val bills = listItems?.lastOrNull() ?: return false
        return if (listItems.contains("bills") && bills.contains("-")) {
            bills.lastOrNull()?.isDigit() ?: false
        } else false
    }
    /**
     * Example: ".../bills/1234-56" gives last part "1234-56" and then "1234"; a null url gives
     * null.
     */
    private fun getBillNumber(url: String?) = url?.split("/")?.lastOrNull()?.split("-")?.firstOrNull()

    private fun setUp() {
        mainContentView.viewModel = viewModel
        // Forces the binding to apply the view model now rather than on the next frame.
        mainContentView.executePendingBindings()
        bottomTabsHelper.setTabLayout(mainContentView.mainTabLayout)
        val config = resources.configuration
        // Example: a system font scale of 1.3 is lowered to 1.15 and pushed to the base context's
        // resources; 1.15 or less is left unchanged.
        adjustFontScale(config)
        setSupportActionBar(mainContentView.mainToolbar)
        // custom text
        supportActionBar?.title = ""
        updateAppBarStyle()
        setUpLiveDataListeners()
        // Runs in every onCreate, so a recreated activity initialises Sentry again; the
        // environment tag comes from the build flavor.
        initializeSentry()
    }

    private fun initializeSentry() {
        SentryAndroid.init(this) { options ->
            options.dsn = "https://YOUR_SENTRY_KEY@sentry.example/31"
            options.environment = BuildConfig.FLAVOR_environment
        }
    }

    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.15f) {
            configuration.fontScale = 1.15f
            baseContext.resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    private fun setUpLiveDataListeners() {
        // Observers are tied to this activity's lifecycle, so they stop with it and need no manual
        // removal.
        viewModel.switchState().observe(this, { state ->
            updateSwitchState(state)
        })
        viewModel.toolbarTitle().observe(this, { title ->
            mainContentView.mainToolbar.title = title
        })
        viewModel.showToolbarActionItems().observe(this, { isVisible ->
            optionsMenuVisible = isVisible
            updateMenuVisibility()
        })
        // Top-level destinations hide the up arrow, deeper ones show it.
        viewModel.topLevelNavigation.observe(this) {
            supportActionBar?.setDisplayHomeAsUpEnabled(!it)
        }

        // The pair's first value says whether an update is pending, the second carries the data
        // for the dialog.
        viewModel.updatePending().observe(this) {
            if (it.first) {
                showUpdateDialog(it.second)
            } else {
                hideUpdateDialog()
            }
        }
    }

    private fun setUpRxListeners() {
        // Errors are swallowed; an errored stream stays silent until the next onStart subscribes
        // again.
        viewModel.openContentOffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::openContentOffer,
                onError = {},
            ).addTo(disposables)

        viewModel.customerSwitchAction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::handleCustomerSwitchAction,
                onError = {}
            ).addTo(disposables)

        viewModel.showBottomNavIndicator()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::showIndicatorOnNavTab,
                onError = {}
            ).addTo(disposables)

        viewModel.removeBottomNavIndicator()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::removeIndicatorFromNavTab,
                onError = {}
            ).addTo(disposables)
    }

    private fun processBundle(extras: Bundle?) {
        // Null extras, such as from a launch without extras, are ignored.
        if (extras == null) {
            return
        }
        // The type is read under its lower-case key first, then its upper-case spelling;
        // firstNonNull returns the first non-null value.
        val notificationType =
            ObjectUtils.firstNonNull(
                extras.getString("notification_type"),
                extras.getString("notification_type".uppercase(Locale.getDefault())),
            )

        if (!notificationType.isNullOrEmpty()) {
            logReceivedNotification(notificationType)
            processNotificationByType(notificationType, extras)
        }

        // Handled independently of the notification branch, so a bundle holding both keys triggers
        // both.
        extras.getString(DEEP_LINK_DESTINATION_KEY)?.let {
            processDeepLinkDestination(it,extras)
        }
    }

    private fun updateNotificationProperty() {
        // Reported as "on" or "off" on each start so the property follows changes made in system
        // settings.
        val value =
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "on" else "off"

        firebaseLogUtils.setUserProperty("device_notifications", value)
    }

    fun setSendClickListener(listener: SendClickListener?) {
        sendClickListener = listener
    }

    fun setSaveClickListener(listener: SaveClickListener?) {
        saveClickListener = listener
    }

    fun setTouchEventListener(listener: TouchEventListener?) {
        touchEventListener = listener
    }

    fun setBackPressedInterface(backPressedListener: BackPressedInterface?) {
        backPressedInterface = backPressedListener
    }

    private fun updateSwitchState(switchState: SwitchState) {
        // Without a menu the state is cached and applied later in onCreateOptionsMenu.
        if (optionsMenu == null) {
            pendingSwitchState = switchState
            return
        }

        // optionsMenu is non-null past the check above.
        val switch = optionsMenu!!.findItem(R.id.action_switch)
        val rlSwitch = switch.actionView?.findViewById<View>(R.id.rlSwitch)
        val llInitialsBackground =
            rlSwitch?.findViewById<LinearLayout>(R.id.llInitialsBackground)
        val tvSwitchInitials = rlSwitch?.findViewById<TextView>(R.id.tvSwitchInitials)
        val ivSwitchLock = rlSwitch?.findViewById<ImageView>(R.id.ivSwitchLock)

        // Any SwitchState subtype not listed here throws instead of being ignored.
        when (switchState) {
            is SwitchStateLoggedOut -> {
                switch.isVisible = true
                rlSwitch?.isClickable = true

                llInitialsBackground?.visibility = View.GONE
                ivSwitchLock?.visibility = View.VISIBLE
            }

            is SwitchStateLoggedIn -> {
                rlSwitch?.isClickable = true
                switch.isVisible = true

                ivSwitchLock?.visibility = View.GONE
                llInitialsBackground?.visibility = View.VISIBLE
                tvSwitchInitials?.text = switchState.initials
            }

            is SwitchStateInvisible -> {
                switch.isVisible = false
                rlSwitch?.isClickable = false
            }
            else -> throw IllegalStateException("Unknown switch state: $switchState")
        }

        pendingSwitchState = null // remove pending state when used
    }

    private fun updateMenuVisibility() {
        // The whole mainGroup is shown or hidden together, on top of the per-item visibility set
        // by the update*State methods.
        optionsMenu?.setGroupVisible(R.id.mainGroup, optionsMenuVisible)
    }

    /**
     * Public entry points for screens; both share the cache-until-menu rule of their private
     * counterparts.
     */
    fun setSaveState(saveState: SendState){
        updateSaveState(saveState)
    }

    fun setSendState(sendState: SendState) {
        updateSendState(sendState)
    }

    private fun updateSaveState(saveState: SendState){
        if(optionsMenu == null){
            pendingSaveState = saveState
            return
        }

        val saveItem = optionsMenu!!.findItem(R.id.action_save)
        val button = saveItem.actionView?.findViewById<Button>(R.id.bSave)

        // Invisible hides the item; Inactive shows it with the button disabled; Active shows it
        // enabled; other subtypes throw.
        when (saveState) {
            is SendStateInvisible -> {
                saveItem.isVisible = false
            }
            is SendStateInactive -> {
                saveItem.isVisible = true
                button?.isEnabled = false
            }
            is SendStateActive -> {
                saveItem.isVisible = true
                button?.isEnabled = true
            }
            else -> throw IllegalArgumentException("Unknown save state: $saveState")
        }
        pendingSaveState = null
    }

    private fun updateSendState(sendState: SendState) {
        if (optionsMenu == null) {
            pendingSendState = sendState
            return
        }

        val send = optionsMenu!!.findItem(R.id.action_send)
        val button = send.actionView?.findViewById<Button>(R.id.bSend)

        when (sendState) {
            is SendStateInvisible -> {
                send.isVisible = false
            }
            is SendStateInactive -> {
                send.isVisible = true
                button?.isEnabled = false
            }
            is SendStateActive -> {
                send.isVisible = true
                button?.isEnabled = true
            }
            else -> throw IllegalArgumentException("Unknown send state: $sendState")
        }
        pendingSendState = null
    }

    /**
     * Each action logs its own analytics event before opening login or the customer switcher.
     */
    private fun handleCustomerSwitchAction(action: CustomerSwitchAction) {
        when (action) {
            is CustomerSwitchActionOpenLogin -> {
                firebaseLogUtils.logEventWithParam("login", "login_source", "toggle")
                showLogin()
            }
            is CustomerSwitchActionOpenSwitch -> {
                firebaseLogUtils.logEvent("toggle_click")
                showCustomerSwitcher()
            }
            else -> throw IllegalArgumentException("Unknown switch action: $action")
        }
    }

    private fun updateAppBarStyle() {

        // Both pairs resolve to the same text and background colours, so the icons and the title
        // share one tint.
        val (colorPrimary, colorPrimaryBg) =
            R.color.text_color_primary to R.color.background_app_bar

        val (colorIcons, colorIconsBg) =
            R.color.text_color_primary to R.color.background_app_bar

        with(mainContentView.mainToolbar) {
            // The icon is tinted with SRC_ATOP; if no navigation icon exists yet, the safe call
            // skips tinting.
            navigationIcon?.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorIcons),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
            setTitleTextColor(
                ContextCompat.getColor(
                    context,
                    colorPrimary
                )
            )

            setBackgroundResource(colorPrimaryBg)
            setStatusColor(colorIconsBg)
        }
    }

    private fun showIndicatorOnNavTab(badgeChange: BadgeChange) {
        bottomTabsHelper.showIndicator(badgeChange)
    }

    private fun removeIndicatorFromNavTab(tabPosition: Int) {
        bottomTabsHelper.removeIndicator(tabPosition)
    }

    private fun showLoading(isLoading: Boolean) {
        // Toggles the view model's loading flag used around the bill detail reload.
        viewModel.isLoading.set(isLoading)
    }

    fun addBottomSheet(view: View) {
        // Lets screens place views in the coordinator layout so they share it with the rest of the
        // main UI.
        mainContentView.coordinatorLayout.addView(view)
    }

    fun removeBottomSheet(view: View) {
        mainContentView.coordinatorLayout.removeView(view)
    }

    fun getBottomSheetContainer(): ViewGroup {
        return mainContentView.coordinatorLayout
    }

    fun getDimView(): View {
        return mainContentView.dimView
    }

    private fun logReceivedNotification(notificationType: String) {
        firebaseLogUtils.logEventWithParam(
            "notification_opened",
            "notification_type",
            notificationType,
        )
    }

    /**
     * Unlisted types, including "6", fall through without action, but the type keys are still
     * cleared below. Types 3 and 4 differ only by the ContentType stored under "notif_type" before
     * the same handler runs.
     */
    private fun processNotificationByType(notificationType: String, extras: Bundle) {
        when (notificationType) {
            "1" -> processBillNotification(extras)
            "2" -> processOfferNotification(extras)
            "3" -> {
                extras.putSerializable("notif_type", ContentType.PLANNED_WORK)
                processCommunicationNotification(extras)
            }
            "4" -> {
                extras.putSerializable("notif_type", ContentType.NETWORK_EVENT)
                processCommunicationNotification(extras)
            }
            "5" -> processNetworkEventEnd(extras)
            // 7-11: TV content offer types
            "7" -> processContentOfferNotification(extras, 8)
            "8" -> processContentOfferNotification(extras, 7)
            "9" -> processContentOfferNotification(extras, 9)
            "10" -> processContentOfferNotification(extras, 10)
            "11" -> processContentOfferNotification(extras, 11)
            "12" -> processContractNotification(extras)
            "13" -> processSubmitReadingsNotification(extras)
            "14" -> processOpenUrlNotification(extras)
        }

        // Removing the type keys from the activity's intent stops a later
        // processBundle(intent.extras), such as the one after the remote-config fetch, from
        // handling the same notification again.
        clearNotificationIntent()
    }

    private fun clearNotificationIntent() {
        intent.removeExtra("notification_type")
        intent.removeExtra("notification_type".uppercase(Locale.getDefault()))
    }

    private fun processBillNotification(extras: Bundle) {
        firebaseLogUtils.logEvent("push_notification_bill")
        // Home opens first so the bill dialog appears over it; the dialog is shown only when a
        // campaign id is present under either key spelling.
        viewModel.openFragment(R.id.homeFragment)
        ObjectUtils.firstNonNull(
            extras.getString(INTENT_BILL_NO_CAMPAIGN_ID),
            extras.getString(INTENT_BILL_NO_CAMPAIGN_ID.uppercase(Locale.getDefault())),
        )?.let { campaignId ->
            showBillDialog(campaignId)
        }
    }

    private fun processOfferNotification(extras: Bundle) {
        firebaseLogUtils.logEvent("push_notification_KVR")
        ObjectUtils.firstNonNull(
            extras.getString(INTENT_UNIVERSAL_ID),
            extras.getString(INTENT_UNIVERSAL_ID.uppercase(Locale.getDefault())),
        )?.let { universalId ->
            viewModel.openOffer(universalId)
        }
    }

    private fun processCommunicationNotification(extras: Bundle) {
        // The one-second delay runs off the main thread, then navigation happens on the main
        // thread; clearing in onStop drops a navigation still waiting.
        Single.just(extras)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    navController.navigate(R.id.communicationFragment, it)
                    bottomTabsHelper.selectTab(3)
                },
                onError = {}
            )
            .addTo(disposables)
    }

    private fun processNetworkEventEnd(extras: Bundle) {
        Single.just(extras)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val title = it.getString("title")
                    val message = it.getString("body")
                    if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                        // Navigation and the popup happen only when both title and body are
                        // non-empty; otherwise nothing is shown.
                        navController.navigate(R.id.homeFragment)
                        bottomTabsHelper.selectTab(0)
                        showInfoPopup(
                            this,
                            title,
                            message,
                            R.string.title_hide
                        )
                    }
                },
                onError = {}
            )
            .addTo(disposables)
    }

    private fun processContentOfferNotification(extras: Bundle, campaign: Int) {
        firebaseLogUtils.logEvent("tv_content_open_push_notification")
        ObjectUtils.firstNonNull(
            extras.getString(INTENT_UNIVERSAL_ID),
            extras.getString(INTENT_UNIVERSAL_ID.uppercase(Locale.getDefault())),
        )?.let { universalId ->
            val customerId = extras.getString(INTENT_CUSTOMER_ID)

            try {
                // A missing customer id leaves the let silently; a non-numeric one throws
                // NumberFormatException, which is reported to Sentry.
                val nr = customerId?.toLong() ?: return@let
                nr.let {
                    viewModel.openContentOffer(universalId, it, campaign)
                }
            } catch (e: NumberFormatException) {
                Sentry.captureException(e)
            }
        }
    }

    private fun processContractNotification(extras: Bundle) {
        Single.just(extras)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    firebaseLogUtils.logEvent("contracts_push_notification")
                    val customerId = it.getString(INTENT_CUSTOMER_ID)
                    if (!customerId.isNullOrEmpty()) {
                        try {
                            val nr = customerId.toLong()
                            // The active customer is switched before navigating so the contracts
                            // screen opens for that customer.
                            userRepository.updateActiveCustomer(nr)
                            // put contract fragment id into bundle as target of R.id.moreFragment
                            val bundle = Bundle()
                            bundle.putInt("target", R.id.contractsFragment)
                            // The "target" argument tells the more screen which child to open; tab
                            // 4 is selected to match.
                            navController.navigate(R.id.moreFragment, bundle)
                            bottomTabsHelper.selectTab(4)
                        } catch (e: NumberFormatException) {
                            Sentry.captureException(e)
                        }
                    }
                },
                onError = {}
            )
            .addTo(disposables)
    }

    private fun processSubmitReadingsNotification(extras: Bundle) {
        Single.just(extras)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    firebaseLogUtils.logEvent("electricity_readings_push_notification")
                    val objectEic = it.getString(INTENT_UNIVERSAL_ID)
                    val customerId = it.getString(INTENT_CUSTOMER_ID)
                    if (!objectEic.isNullOrEmpty() && !customerId.isNullOrEmpty()) {
                        try {
                            val nr = customerId.toLong()
                            userRepository.updateActiveCustomer(nr)
                            val bundle = Bundle()
                            // Action 1 with the customer number and object code is passed to the
                            // electricity screen after the more screen is opened.
                            bundle.putInt("argument_action", 1)
                            bundle.putLong("customer_nr", nr)
                            bundle.putString("object_eic", objectEic)
                            viewModel.navigateToMoreFragment(null)
                            bottomTabsHelper.selectTab(4)
                            viewModel.navigateToElectricityWithArgs(bundle)
                        } catch (e: NumberFormatException) {
                            Sentry.captureException(e)
                        }
                    }
                },
                onError = {}
            )
            .addTo(disposables)
    }

    private fun processOpenUrlNotification(extras: Bundle) {
        Single.just(extras)
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val destination = it.getString(INTENT_UNIVERSAL_ID)
                    if (destination != null && UrlUtil.isUrl(destination)) {
                        openUrlInChromeTabs(destination.toHttpsPrefix())
                    }
                },
                onError = { }
            )
            .addTo(disposables)
    }

    /**
     * Public so callers can navigate without a bundle; withDelay false shortens the wait from 1000
     * ms to 100 ms. Unknown destinations and "home" do nothing.
     */
    fun processDeepLinkDestination(destination: String, extras: Bundle = bundleOf(), withDelay: Boolean = true) {
        when (destination) {
            "home" -> {}
            "services" -> {
                navigateFromDeepLink(R.id.servicesFragment, 2, false, withDelay)
            }
            "bills" -> {
                navigateFromDeepLink(R.id.billListFragment, 1, false, withDelay)
            }
            "credit_limit" -> {
                // Each call passes a destination id, the tab to select and whether the more screen
                // must be opened first.
                navigateFromDeepLink(R.id.creditLimitBottomSheet, 0, false, withDelay)
            }
            "settings" -> {
                navigateFromDeepLink(R.id.settingsFragment, 4, true, withDelay)
            }
            "messaging" -> {
                // The communication screen reads "argument_action" to choose its view: 2 for
                // messages, 1 for announcements.
                val bundle = Bundle()
                bundle.putInt("argument_action", 2)
                navigateFromDeepLinkWithBundle(R.id.communicationFragment, 3, false, bundle, withDelay)
            }
            "contracts" -> {
                navigateFromDeepLink(R.id.contractsFragment, 4, true, withDelay)
            }
            "announcements" -> {
                val bundle = Bundle()
                bundle.putInt("argument_action", 1)
                navigateFromDeepLinkWithBundle(R.id.communicationFragment, 3, false, bundle, withDelay)
            }
            "electricity_readings" -> {
                val bundle = Bundle()
                bundle.putInt("argument_action", 4)
                // Values 3, 4 and 5 pick consumption, readings or prices inside the electricity
                // container.
                navigateFromDeepLinkWithBundle(R.id.electricityContainer, 4, true, bundle, withDelay)
            }
            "electricity_consumption" -> {
                val bundle = Bundle()
                bundle.putInt("argument_action", 3)
                navigateFromDeepLinkWithBundle(R.id.electricityContainer, 4, true, bundle, withDelay)
            }
            "electricity_prices" -> {
                firebaseLogUtils.logEvent("electricity_prices_widget_link_opened")
                val bundle = Bundle()
                bundle.putInt("argument_action", 5)
                navigateFromDeepLinkWithBundle(R.id.electricityContainer, 4, true, bundle, withDelay)
            }
            "electricity" -> {
                navigateFromDeepLink(R.id.electricityContainer, 4, true, withDelay)
            }
            "store_map" -> {
                navigateFromDeepLink(R.id.shopsMapFragment, 4, true, withDelay)
            }
            "bill_details" -> {
                handleBillDetailDeeplink(extras, withDelay)
            }
        }
    }

    private fun navigateFromDeepLink(
        destinationFragmentId: Int,
        selectedTab: Int,
        includeMoreFragment: Boolean,
        withDelay: Boolean
    ) {
        navigateFromDeepLinkWithBundle(destinationFragmentId, selectedTab, includeMoreFragment, null, withDelay)
    }

    private fun navigateFromDeepLinkWithBundle(
        destinationFragmentId: Int,
        selectedTab: Int,
        includeMoreFragment: Boolean,
        bundle: Bundle?,
        withDelay: Boolean
    ) {
        // Example: withDelay true waits 1000 ms, false waits 100 ms, before navigating on the main
        // thread.
        val delay = if (withDelay) 1_000L else 100L
        Single.just(destinationFragmentId)
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { destinationId ->
                    if (includeMoreFragment) {
                        viewModel.navigateToMoreFragment(null)
                    }
                    bottomTabsHelper.selectTab(selectedTab)
                    if (bundle != null) {
                        navController.navigate(destinationId, bundle)
                    } else {
                        viewModel.openFragment(destinationId)
                    }
                },
                onError = { }
            )
            .addTo(disposables)
    }

    private fun openBillDetails(extras: Bundle) {
        viewModel.openFragment(R.id.homeFragment) // For expected behavior when pop backstack after bill details
        extras.getString(DEEP_LINK_BILL_NO_KEY)?.let { billNo ->
            showLoading(true)
            viewModel.reloadBillDetail(billNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { showLoading(false) },
                    onNext = {
                        showLoading(false)
                        showBillDialog(billNo)
                    }
                )
                .addTo(disposables)
        }
    }

    private fun handleBillDetailDeeplink(extras: Bundle, withDelay: Boolean) {
        val delay = if (withDelay) 1_000L else 100L
        Single.just(extras)
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { bundle ->
                    if (viewModel.isLoggedIn.get() == true) {
                        openBillDetails(bundle)
                    } else {
                        showLogin(
                            onCallbackCompleted = {
                                openBillDetails(bundle)
                            }
                        )
                    }
                },
                onError = { }
            )
            .addTo(disposables)
        // Logged as soon as this is called, before the delayed navigation runs.
        firebaseLogUtils.logEvent("open_single_dynamic_link")
    }

    fun showLogin(type: AuthorizationType = AuthorizationType.Login, onCallbackCompleted: (() -> Unit)? = null) {
        // The login tab gets openUrlInChromeTabs to open its page and runs the optional callback
        // after login completes.
        loginTab.setup(type, ::openUrlInChromeTabs, onCallbackCompleted)
    }

    // shows bottom sheet for switching customers
    private fun showCustomerSwitcher() {
        // One sheet instance is reused across calls.
        if (customerBottomSheet == null) {
            customerBottomSheet = CustomerSwitchBottomSheet()
        }

        // make sure the fragment is not already displayed
        if (supportFragmentManager.findFragmentByTag("customer-bottom-sheet") == null) {
            customerBottomSheet?.show(supportFragmentManager, "customer-bottom-sheet")
        }
    }

    private fun showUpdateDialog(forcedUpdateData: ForcedUpdateData) {
        // Each call creates a new dialog and replaces the reference, so hideUpdateDialog dismisses
        // only the latest one.
        updateDialog = UpdateDialog.newInstance(forcedUpdateData)
        updateDialog?.let {
            // The update dialog cannot be dismissed by the user. Only hideUpdateDialog closes it
            // (a copy the framework recreates closes itself, as this shows a new one).
            it.isCancelable = false
            it.show(supportFragmentManager, null)
        }
    }

    private fun hideUpdateDialog() {
        updateDialog?.dismiss()
    }

    /**
     * The four values are the offer id, campaign type, customer number and a flag passed under
     * "tetplus_into_helio".
     */
    private fun openContentOffer(offerData: Quadruple<String, Int, Long, Boolean>) {
        firebaseLogUtils.logEvent("tv_content_open_dashboard")
        val bundle = Bundle()
        bundle.putString("content_offer_id", offerData.first)
        bundle.putInt("campaign_type", offerData.second)
        bundle.putLong("customer_nr", offerData.third)
        bundle.putBoolean("tetplus_into_helio", offerData.fourth)
        viewModel.openFragmentWithArgs(R.id.contentOffersFragment, bundle)
    }

    fun navigateToProfile() = viewModel.openFragment(R.id.action_settingsFragment_to_profileFragment)

    fun navigateToLicences() = viewModel.openFragment(R.id.action_settingsFragment_to_licencesFragment)

    fun navigateToTesters() = viewModel.openFragment(R.id.action_settingsFragment_to_testersFragment)

    fun navigateToThemes() = viewModel.openFragment(R.id.action_settingsFragment_to_themes)

    fun openShop() = viewModel.openWebShop(this)

    fun openNewMessage(args: Bundle) = viewModel.navigateToNewMessage(args)

    fun openMessageDetail(args: Bundle) = viewModel.navigateToMessageDetail(args)

    fun openUrlInChromeTabs(url: String) = viewModel.openUrlInChromeTabs(url, this)

    fun navigateToNotificationSettings() {
        // The "app_package" and "app_uid" extras serve older Android versions, while the provider
        // extra serves API 26 and later, so one intent opens the page on both.
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    }

    // shows dialog with bill data
    // for dynamic links and bill push notifications
    private fun showBillDialog(billId: String) {
        // A new dialog is built on every call but shown only when none with this tag is already
        // attached.
        val dialog = BillDetailFragment.newInstance(billId)
        if (supportFragmentManager.findFragmentByTag("bill-data-dialog") == null) {
            dialog.show(supportFragmentManager, "bill-data-dialog")
        }
    }

    /**
     * Applies theme based on user's preference from settings
     */
    private fun applyThemeBasedOnPreference() {
        // Check if we need to navigate to Settings tab
        if (viewModel.shouldFocusSettingsTab()) {
            viewModel.clearShouldFocusSettings()
            bottomTabsHelper.selectTab(4)
        }

        val themeMode = viewModel.getThemeMode()
        // Only update if different from current
        if (AppCompatDelegate.getDefaultNightMode() != themeMode) {
            AppCompatDelegate.setDefaultNightMode(themeMode)
        }
    }

}

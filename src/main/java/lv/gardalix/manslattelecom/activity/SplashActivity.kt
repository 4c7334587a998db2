/*
 * Startup screen that prepares settings and then hands over to MainActivity. On create it fixes
 * the orientation, starts the remote config fetch, records the language user property and starts
 * UXCam on API 24 and above. When the fetch ends either way, it checks Play Services. If they are
 * available, it reads a Firebase dynamic link and maps its exact URL to a Destination key, stored
 * in the extras under DEEP_LINK_DESTINATION_KEY. Every branch ends in start, and onDestroy clears
 * the pending subscription.
 */
package lv.gardalix.manslattelecom.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.manager.config.LaunchConfigurationManager
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager

class SplashActivity : BaseActivity() {

    /**
     * Values passed to MainActivity under DEEP_LINK_DESTINATION_KEY; each pairs with the DeepLink
     * constant of the same name.
     */
    object Destination {
        const val HOME = "destination_home"
        const val ANNOUNCEMENTS = "destination_announcements"
        const val BILLS = "destination_bills"
        const val COMMUNICATION = "destination_communication"
        const val SETTINGS = "destination_settings"
        const val ELECTRICITY_READINGS = "destination_electricity_readings"
        const val ELECTRICITY_CONSUMPTION = "destination_electricity_consumption"
        const val SERVICES = "destination_services"
        const val STORE_MAP = "destination_store_map"
        const val CONTRACTS = "destination_contracts"
        const val CREDIT_LIMIT = "destination_credit_limit"
    }

    object DeepLink {
        const val HOME = "https://my.operator.example"
        const val ANNOUNCEMENTS = "https://my.operator.example/myportal/pazinojumi"
        const val BILLS = "https://my.operator.example/myportal/bills"
        const val COMMUNICATION = "https://my.operator.example/myportal/communication"
        const val SETTINGS = "https://my.operator.example/myportal/my_portal/Mans_profils/Mani_dati"
        const val ELECTRICITY_READINGS = "https://my.operator.example/myportal/my_portal/Elektriba/Skaititaju_radijumi"
        const val ELECTRICITY_CONSUMPTION = "https://my.operator.example/myportal/my_portal/Elektriba/Paterina_parskats"
        const val SERVICES = "https://my.operator.example/myportal/my_portal/Pakalpojumi/Mani_pakalpojumi"
        const val STORE_MAP = "https://help.operator.example/lv/kontakti"
        const val CONTRACTS = "https://my.operator.example/myportal/contracts"
        const val CREDIT_LIMIT = "https://my.operator.example/myportal/split-payments"
    }

    @Inject
    lateinit var launchConfigurationManager: LaunchConfigurationManager
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Holds the remote config subscription so that onDestroy can dispose it.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenOrientation(this, resources.getBoolean(R.bool.isTablet))

        // Navigation waits for this fetch to complete or fail, so the splash stays on screen until
        // then.
        tryToFetchRemoteConfig()
        setLanguageUserProperty()

        // Below API 24, UXCam is not started at all.
        if (Build.VERSION.SDK_INT >= 24) {
            setupUXCam()
        }
    }

    /**
     * Both outcomes lead to the same check, so a failed fetch never blocks startup. Results arrive
     * on the main thread because they lead to starting an activity.
     */
    private fun tryToFetchRemoteConfig() {
        remoteConfigManager.initAndFetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            checkGoogleApiAvailability()
                        },
                        onComplete = {
                            checkGoogleApiAvailability()
                        },
                ).addTo(subscriptions)
    }

    /**
     * Without Play Services, the dynamic link lookup is skipped and the launch intent's extras are
     * passed on as they are.
     */
    private fun checkGoogleApiAvailability() {
        val googleApiCheckResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (googleApiCheckResult == ConnectionResult.SUCCESS) {
            tryToParseDynamicLink()
        } else {
            start(intent.extras)
        }
    }

    private fun tryToParseDynamicLink() {
        // The catch handles exceptions thrown synchronously by getDynamicLink; asynchronous errors
        // go to the failure listener instead.
        try {
            Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link
                    // Unrecognised links map to null, and that null is still stored under the key.
                    val destination = when (deepLink?.toString()) {
                        DeepLink.HOME -> Destination.HOME
                        DeepLink.ANNOUNCEMENTS -> Destination.ANNOUNCEMENTS
                        DeepLink.BILLS -> Destination.BILLS
                        DeepLink.COMMUNICATION -> Destination.COMMUNICATION
                        DeepLink.SETTINGS -> Destination.SETTINGS
                        DeepLink.ELECTRICITY_READINGS -> Destination.ELECTRICITY_READINGS
                        DeepLink.ELECTRICITY_CONSUMPTION -> Destination.ELECTRICITY_CONSUMPTION
                        DeepLink.SERVICES -> Destination.SERVICES
                        DeepLink.STORE_MAP -> Destination.STORE_MAP
                        DeepLink.CONTRACTS -> Destination.CONTRACTS
                        DeepLink.CREDIT_LIMIT -> Destination.CREDIT_LIMIT
                        else -> null
                    }
                    // apply returns its receiver, so when the intent has extras, the destination
                    // is written into that Bundle. Only null extras fall to the elvis branch,
                    // which builds a new Bundle.
                    val bundle: Bundle = intent.extras.apply {
                        this?.putString(DEEP_LINK_DESTINATION_KEY, destination)
                    } ?: Bundle().apply {
                        putString(DEEP_LINK_DESTINATION_KEY, destination)
                    }
                    start(bundle)
                } else {
                    start(intent.extras)
                }
            }.addOnFailureListener {
                start(intent.extras)
            }
        } catch (e: Exception) {
            start(intent.extras)
        }
    }

    /**
     * Any language other than "ru" is reported as "lv"; for example, "en" gives "lv".
     */
    private fun setLanguageUserProperty() {
        val locale = MansGardalixApplication.instance.selectedLocale
        val language = locale.language
        // contentEquals compares the characters exactly and is case-sensitive.
        if ("ru".contentEquals(language)) {
            firebaseLogUtils.setUserProperty("language", "ru")
        } else {
            firebaseLogUtils.setUserProperty("language", "lv")
        }
    }

    private fun setupUXCam() {
        UXCam.startWithKey("UXCAM_APP_KEY")
        UXCam.allowShortBreakForAnotherApp(true)
        UXCam.setMultiSessionRecord(false)
    }

    /**
     * Single exit point used by every navigation branch above.
     */
    private fun start(extras: Bundle?) {
        startMainActivity(extras)
    }

    /**
     * The splash screen deliberately ignores connectivity changes.
     */
    override fun onInternetAvailable(isInternetAvailable: Boolean) {}

    override fun onDestroy() {
        // Disposing the fetch here stops its callbacks, and so any later navigation, after the
        // activity is destroyed.
        subscriptions.clear()
        super.onDestroy()
    }

    private fun startMainActivity(extras: Bundle?) {
        val intent = Intent(this, MainActivity::class.java)
        // Null extras leave MainActivity with no destination key at all.
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
        // Replaces the default activity transition with a cross-fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun startTutorialActivity() {
        TutorialActivity.show(this)
    }

    companion object {
        /**
         * MainActivity reads the Destination value under this key; it may hold null when the link
         * was not recognised.
         */
        const val DEEP_LINK_DESTINATION_KEY = "deep_link_destination"
    }
}

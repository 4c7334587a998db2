/*
 * Backs the settings screen. It turns each user emission into a list of rows, and for signed-in
 * users it loads the server notification settings into SharedPreferences. It also forwards
 * notification toggles to NotificationDataManager and requests an authorized consent URL. The row
 * list is built on the io scheduler and published to itemsSubject on the main thread.
 * createAuthorizedConsentUrl feeds the interactor, whose flow, collected in init, delivers the URL
 * through onWebAuthorised. Every Rx subscription goes into one CompositeDisposable, which is
 * cleared in onCleared.
 */
package lv.gardalix.manslattelecom.ui.settings

import android.app.Application
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.configuration.Environment
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.notification.NotificationResponse
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager
import lv.gardalix.manslattelecom.ui.customerswitch.model.NameData
import lv.gardalix.manslattelecom.ui.settings.model.SettingsData
import lv.gardalix.manslattelecom.ui.settings.model.SettingsDataAction
import lv.gardalix.manslattelecom.util.ErrorLogger

class SettingsViewModel @Inject constructor(
    userRepository: UserRepository,
    private val notificationDataManager: NotificationDataManager,
    private val sharedPreferences: SharedPreferences,
    private val observeAuthorizedWebUrl: ObserveAuthorizedWebUrlInteractor,
    application: MansTetApplication
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "SettingsViewModel"
        /**
         * createAuthorizedConsentUrl picks one of these by build environment.
         */
        private const val UrlConsentsDevelopment = "https://dev.portal.example/profile/my-data-processing"
        private const val UrlConsentsAccept = "https://accept.portal.example/profile/my-data-processing"
        private const val UrlConsentsProduction = "https://portal.example/profile/my-data-processing"
    }

    /**
     * A BehaviorSubject replays the latest list, so a screen that subscribes late still gets the
     * current rows at once.
     */
    private val itemsSubject: BehaviorSubject<List<SettingsData>> = BehaviorSubject.create()
    fun itemsData(): Observable<List<SettingsData>> = itemsSubject

    /**
     * Carries string resource ids; a PublishSubject holds nothing, so a message sent while no one
     * is subscribed is lost.
     */
    private val messageSubject: PublishSubject<Int> = PublishSubject.create()
    fun onMessage(): Observable<Int> = messageSubject

    private val webAuthorisedSubject = PublishSubject.create<String>()
    fun onWebAuthorised(): Observable<String> = webAuthorisedSubject

    private val disposable = CompositeDisposable()

    /**
     * Only a change to signed in triggers a fetch: emissions guest, user, user map to false, true,
     * true; distinctUntilChanged gives false, true; the filter keeps one true, so one request. An
     * error ends this chain, and no later sign-in fetches again.
     */
    init {
        userRepository
            .getUserObservable()
            .subscribeOn(Schedulers.io())
            .map { !it.isGuest }
            .distinctUntilChanged()
            .filter { it }
            .switchMapSingle { notificationDataManager.getNotificationSettings() }
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While getting notification preferences") },
                onNext = { updatePreferences(it) }
            )
            .addTo(disposable)

        // Rebuilds the whole list on every user emission. An error is only printed, and it ends
        // the chain, so the rows stop updating.
        userRepository
            .getUserObservable()
            .subscribeOn(Schedulers.io())
            .map { it.toSettingsItems() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                itemsSubject::onNext,
                Throwable::printStackTrace
            )
            .addTo(disposable)

        // The collector is cancelled with viewModelScope, not by disposable. The URL is published
        // first, and only then is the interactor invoked with a null URL.
        viewModelScope.launch {
            observeAuthorizedWebUrl.flow.collect {
                when (it) {
                    is AuthorizedWebUrlModel.Data -> {
                        webAuthorisedSubject.onNext(it.url)
                        setNoAuthorizedUrlState()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Signed-in users get 14 rows: the main block, the notification block with three switches, and
     * the legal block. Guests get 7 rows: title, theme, divider and the four legal rows.
     */
    private fun UserModel.toSettingsItems(): List<SettingsData> {
        val items = mutableListOf<SettingsData>()
        val themeButton = SettingsData.Button(R.string.settings_theme, SettingsDataAction.OpenThemeSettings)

        if (!isGuest) {
            items.add(SettingsData.Title(R.string.settings_main_title))
            items.add(SettingsData.ProfileButton(NameData.from(this).username))
            items.add(themeButton)

            items.add(SettingsData.Divider)

            // System notification state is read only while the list is built, so a change made in
            // system settings shows up only after the user observable emits again.
            val notificationManager = NotificationManagerCompat.from(getApplication<Application>().applicationContext)
            val notificationsEnabled = notificationManager.areNotificationsEnabled()

            // A switch is enabled only when app notifications are on and its channel is not
            // blocked. For example, with notifications on and services_info set to importance
            // NONE, only the bill switch is disabled. These prefsKey values are the keys that
            // updatePreferences writes.
            val billNotificationsEnabled = !isChannelDisabled("services_info", notificationManager)
            val loyaltyNotificationsEnabled = !isChannelDisabled("technical_offers", notificationManager)
            val contentNotificationsEnabled = !isChannelDisabled("content_offers", notificationManager)
            items.add(SettingsData.Title(R.string.settings_notifications))
            items.add(
                SettingsData.Switch(
                    title = R.string.settings_notifications_services,
                    prefsKey = "notification_bill_preference",
                    enabled = notificationsEnabled && billNotificationsEnabled
                )
            )
            items.add(
                SettingsData.Switch(
                    title = R.string.settings_notifications_loyalty,
                    prefsKey = "notification_loyalty_preference",
                    enabled = notificationsEnabled && loyaltyNotificationsEnabled
                )
            )
            items.add(
                SettingsData.Switch(
                    title = R.string.title_content_offers,
                    prefsKey = "notification_content_preference",
                    enabled = notificationsEnabled && contentNotificationsEnabled
                )
            )
            items.add(SettingsData.SwitchInfo(notificationsEnabled))
            items.add(SettingsData.Divider)
        } else {
            items.add(SettingsData.Title(R.string.settings_main_title))
            items.add(themeButton)
            items.add(SettingsData.Divider)
        }

        items.add(SettingsData.Title(R.string.settings_legal))
        items.add(SettingsData.Button(R.string.settings_legal_terms, SettingsDataAction.OpenRules))
        items.add(SettingsData.Button(R.string.settings_legal_privacy, SettingsDataAction.OpenPrivacy))
        items.add(SettingsData.Button(R.string.settings_legal_licences, SettingsDataAction.OpenLicences))

        return items
    }

    /**
     * A missing channel gives null, and null is not IMPORTANCE_NONE, so the channel counts as not
     * disabled. NotificationManagerCompat also returns null for channels before API 26.
     */
    private fun isChannelDisabled(channelId: String, notificationManager: NotificationManagerCompat): Boolean {
        val channel = notificationManager.getNotificationChannel(channelId)

        return channel?.importance == NotificationManagerCompat.IMPORTANCE_NONE
    }

    /**
     * Only the first customer is used. A failed status, null data or an empty customer list leaves
     * the stored values unchanged. apply() writes asynchronously, and this runs on the io thread
     * because that chain has no observeOn.
     */
    private fun updatePreferences(response: NotificationResponse) {
        if (response.status == ResponseStatus.Success && response.data != null) {
            response.data?.customerList?.firstOrNull()?.let { customer ->
                sharedPreferences
                    .edit()
                    .putBoolean("notification_bill_preference", customer.areBillNotificationEnabled())
                    .putBoolean("notification_loyalty_preference", customer.areLoyaltyNotificationEnabled())
                    .putBoolean("notification_content_preference", customer.areContentNotificationsEnabled())
                    .apply()
            }
        }
    }

    /**
     * Clearing disposes every subscription here, including toggle requests still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Nothing is signalled on success. On failure, only the generic_error id goes to onMessage.
     */
    fun toggleBill(enable: Boolean) {
        notificationDataManager
            .changeBillNotification(enable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                it.printStackTrace()
                messageSubject.onNext(R.string.generic_error)
            })
            .addTo(disposable)
    }

    /**
     * Same flow as toggleBill, for the loyalty setting.
     */
    fun toggleKvr(enable: Boolean) {
        notificationDataManager
            .changeLoyaltyNotification(enable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                it.printStackTrace()
                messageSubject.onNext(R.string.generic_error)
            })
            .addTo(disposable)
    }

    /**
     * Same flow as toggleBill, for content offers.
     */
    fun toggleContent(enable: Boolean) {
        notificationDataManager
            .changeContentNotification(enable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                it.printStackTrace()
                messageSubject.onNext(R.string.generic_error)
            })
            .addTo(disposable)
    }

    /**
     * The when covers all three Environment values. The result does not come back from this call;
     * it comes through the flow collected in init and then through onWebAuthorised.
     */
    fun createAuthorizedConsentUrl() {
        val url = when (Environment.from(BuildConfig.FLAVOR_environment)) {
            Environment.Development -> UrlConsentsDevelopment
            Environment.Accept -> UrlConsentsAccept
            Environment.Production -> UrlConsentsProduction
        }
        observeAuthorizedWebUrl.invoke(ObserveAuthorizedWebUrlInteractor.Params(urlToAuthorize = url))
    }

    /**
     * Called right after each delivered URL, from the collector in init.
     */
    private fun setNoAuthorizedUrlState() {
        observeAuthorizedWebUrl.invoke(ObserveAuthorizedWebUrlInteractor.Params(urlToAuthorize = null))
    }
}

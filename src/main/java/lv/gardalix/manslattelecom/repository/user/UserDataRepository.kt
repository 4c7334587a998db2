/*
 * Keeps the current user in a replaying subject, seeded from local storage and refreshed from the
 * remote source, and exposes it as an Observable and as a Flow. A lifecycle observer loads the
 * user and starts debounced history logging on ON_START, and it ends the shared subscriptions on
 * ON_STOP. Each login change refreshes the user and re-registers the push token. A per-customer
 * map of selected electricity objects is kept beside the user. Logout resets both subjects and
 * clears the database and stores; for a signed-in user it also removes the push token, cookies, a
 * secure preference, the server session and the auth data.
 */
package lv.gardalix.manslattelecom.repository.user

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.configuration.OnLoginChangeCallback
import lv.gardalix.manslattelecom.data.database.TetDatabase
import lv.gardalix.manslattelecom.data.repositories.StoreManager
import lv.gardalix.manslattelecom.data.responses.user.UserResponse
import lv.gardalix.manslattelecom.data.responses.user.UserResponseErrorOnly
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.models.user.UsernameChangeStatus
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.OAuthTokenException
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * remoteData and localData share the UserDataSource interface, and only their use here tells them
 * apart. The lifecycle parameter is used only to register the observer in init.
 */
class UserDataRepository(
    internal val remoteData: UserDataSource,
    private val localData: UserDataSource,
    private val secureSharedPreferences: SecureSharedPreferences,
    private val authConfigurationManager: AuthConfigurationManager,
    private val notificationDataManager: NotificationDataManager,
    private val database: TetDatabase,
    private val context: Context,
    internal val storeManager: StoreManager,
    lifecycle: Lifecycle
) : UserRepository {

    /**
     * Replays the latest UserModel to each new subscriber, and hasValue() tells whether any user
     * was loaded. Models are sometimes changed in place (active customer, username) and then
     * emitted again.
     */
    private val user: BehaviorSubject<UserModel> = BehaviorSubject.create()
    /**
     * A PublishSubject does not buffer, so entries emitted while no ON_START subscription is
     * active are dropped.
     */
    private val logEntryPublishSubject: PublishSubject<HistoryEntryModel> = PublishSubject.create()
    /**
     * Maps a customer number, as a string, to the chosen object. The same HashMap instance is
     * changed and emitted again rather than copied.
     */
    private val selectedObjectId: BehaviorSubject<HashMap<String, ElectricityObjectData>> =
        BehaviorSubject.create()

    /**
     * Cleared on ON_STOP, which ends user refreshes and the history subscription. clear() leaves
     * it usable, so the next ON_START can add to it again.
     */
    private val disposable = CompositeDisposable()
    /**
     * Tokens from onTokenUpdated reach the server only while the subscription built in
     * checkPushNotificationToken is alive.
     */
    private val tokenChange: PublishSubject<String> = PublishSubject.create()
    private var tokenDisposable: Disposable? = null
    private val gson: Gson by lazy {
        Gson()
    }

    init {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // A missing or blank access token in the default preferences is treated as logged
                // out.
                val accessToken = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("access_token", "")

                if (!accessToken.isNullOrBlank()) {
                    // load user from local db if there aren't any loaded yet
                    if (!user.hasValue()) {
                        // Gives subscribers a stored user quickly while the remote refresh is in
                        // flight.
                        refreshFromLocal()
                    }
                    // refresh user information from remote data
                    refreshUser()
                } else {
                    // user not logged in
                    if (!user.hasValue()) {
                        // An empty model stands in for a guest, so that subscribers waiting on the
                        // user still receive a value.
                        user.onNext(UserModel()) // load empty user
                    }
                }

                // Entries arriving within 100 ms of each other collapse to the last one, and an
                // entry equal to the previous one is skipped. Upload errors are swallowed by
                // onErrorComplete.
                logEntryPublishSubject
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .subscribe(
                        { logHistory -> remoteData.logHistory(logHistory).subscribeOn(Schedulers.io()).onErrorComplete().subscribe() },
                        { it.printStackTrace() }
                    ).addTo(disposable)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                disposable.clear()
            }
        })
        // Each login change replaces the previous token subscription, which is kept outside the
        // shared disposable so it is not ended by ON_STOP.
        authConfigurationManager.addOnLoginChangedCallback(object : OnLoginChangeCallback {
            override fun onLoginChanged() {
                refreshUser()
                checkPushNotificationToken()
            }
        })
    }

    private fun checkPushNotificationToken() {
        tokenDisposable?.dispose()
        // A Firebase token is fetched only when isGuest changes to false. Tokens from
        // onTokenUpdated are merged in while the latest user is not a guest. Each non-blank token
        // is posted.
        tokenDisposable = user
            .map { it.isGuest }
            .distinctUntilChanged()
            .filter { !it } // only for signed in users
            .flatMap {
                pushTokenObservable()
            }
            .filter { it.isNotBlank() }
            .mergeWith(
                tokenChange
                    .withLatestFrom(user.map { it.isGuest }) { token, isGuest ->
                        return@withLatestFrom Pair(token, isGuest)
                    }
                    .filter {
                        // don't push if the user is guest or the token is empty
                        !it.second && it.first.isNotBlank()
                    }
                    .map { it.first }
            )
            .flatMapCompletable {
                notificationDataManager
                    .postNotificationToken(it)
                    .doOnError { error -> error.printStackTrace() }
                    .onErrorComplete()
            }
            .subscribe()
    }

    private fun pushTokenObservable(): Observable<String> {
        // Emits once and completes on success. If the Firebase task fails, the observable neither
        // emits nor completes.
        return Observable.create<String> {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                it.onNext(token ?: "")
                it.onComplete()
            }
        }
    }

    private fun refreshFromLocal() {
        // The user is emitted on the io thread that did the read.
        localData.getUser().subscribeOn(Schedulers.io())
            .subscribe({ user.onNext(it) }, { it.printStackTrace() })
            .apply { addTo(disposable) }
    }

    override fun isActiveUserBusinessTypeObservable(): Observable<Boolean> {
        return getUserObservable().map {
            // A user with no active customer counts as not business.
            it.activeCustomerOrNull?.isBusinessType ?: false
        }
    }

    override fun getUserObservable(): Observable<UserModel> {
        return user
    }

    override fun observeUser(): Flow<UserModel> {
        return user.asFlow()
    }

    override fun getLocalUser(): Single<UserModel> {
        // Reads storage directly and bypasses the in-memory subject.
        return localData.getUser()
    }

    override fun getSelectedObjectObservable(): Observable<ElectricityObjectData> {
        // Emits whenever the non-guest user or the selection map changes. Example:
        // activeCustomerNr 42 gives the key "42". If that key is missing, Empty is returned and
        // written into the map without a new emission.
        return Observable.combineLatest(
            user.filter { !it.isGuest },
            selectedObjectId,
            { t1, t2 ->
                val key = t1.activeCustomerNr.toString()
                return@combineLatest t2[key] ?: ElectricityObjectData.Empty.also { t2[key] = it }
            }
        )
    }

    override fun getSelectedObjectObservableDistinct(): Observable<ElectricityObjectData> {
        return getSelectedObjectObservable()
            .distinctUntilChanged()
    }

    private fun setSelectedObjectId(
        customerNr: String,
        objectData: ElectricityObjectData,
        userAction: Boolean,
        forced: Boolean
    ) {
        // Before the first emission the subject has no value, so a new map is used.
        val map = this.selectedObjectId.value ?: HashMap()
        // keep an existing valid selection unless forced or chosen by the user
        if (!forced) {
            // Example: "42" holds objectEIC "A1". A call that is neither forced nor a user action
            // returns without change, and either flag replaces the entry. An entry whose EIC is
            // "EMPTY" is always replaced.
            if (map.containsKey(customerNr) && map[customerNr]?.objectEIC != "EMPTY" && !userAction) {
                return
            }
        }
        map[customerNr] = objectData
        this.selectedObjectId.onNext(map)
    }

    override fun setSelectedObjectId(
        customerNr: String,
        objectData: ElectricityObjectData,
        userAction: Boolean
    ) {
        // The public overload never forces.
        setSelectedObjectId(customerNr, objectData, userAction, false)
    }

    override fun setSelectedObjectId(
        customerNr: String,
        objectData: ElectricityObjectsModel,
        userAction: Boolean,
        forced: Boolean
    ) {
        val map = this.selectedObjectId.value ?: HashMap()

        // Picks Empty for an empty list, keeps the prior EIC if one is set, and otherwise takes
        // the first object.
        val selectedElObject = when {
            objectData.electricityObjectsOrEmpty().isEmpty() -> {
                ElectricityObjectData.Empty
            }
            // Example: prior "A1". If A1 is still listed, its fresh data is passed on; if not,
            // Empty is passed on. With neither forced nor userAction set, the private overload
            // returns early and the stored entry stays as it was.
            map.containsKey(customerNr) && map[customerNr]?.objectEIC != "EMPTY" -> {
                (objectData.electricityObjectsOrEmpty()
                    .find { it.objectEIC == map[customerNr]?.objectEIC.orEmpty() }
                    ?.let { ElectricityObjectData.from(it) } ?: ElectricityObjectData.Empty)
                    .also { setSelectedObjectId(customerNr, it, userAction, forced) }
                // The selection was already handed to the private overload, so the common call
                // below is skipped.
                return
            }
            else -> {
                objectData.electricityObjectsOrEmpty()
                    .firstOrNull()
                    ?.let { ElectricityObjectData.from(it) } ?: ElectricityObjectData.Empty
            }
        }

        setSelectedObjectId(customerNr, selectedElObject, userAction, forced)
    }

    override fun refreshUser() {
        // The result is stored locally and then emitted. Failures go to handleError.
        remoteData.getUser()
            .subscribeOn(Schedulers.io())
            .subscribe({ userModel ->
                localData.storeUser(userModel)
                user.onNext(userModel)
            }, {
                it.printStackTrace()
                // Only HTTP 403 and OAuthTokenException log the user out; other errors are just
                // printed.
                handleError(it)
            })
            .apply {
                addTo(disposable)
            }
    }

    private fun handleError(it: Throwable?) {
        when (it) {
            is HttpException -> // Forbidden
                if (it.code() == 403) {
                    logout()
                }
            is OAuthTokenException -> logout()
        }
    }

    override fun updateActiveCustomer(customerNr: Long) {
        // Skips the call when the customer is already active.
        val currentActiveCustomerNr = user.value?.activeCustomerNr
        if (currentActiveCustomerNr != null && currentActiveCustomerNr == customerNr) {
            return // already selected
        }

        // This call is not added to the shared disposable and has no scheduler set. The local
        // model is changed at once, whatever the remote result.
        remoteData.updateActiveCustomer(customerNr)
            .subscribe({}, { it.printStackTrace() })

        // set active customer in local data
        user.value?.let { user ->
            user.activeCustomerNr = customerNr
            this.user.onNext(user)
        }
    }

    /**
     * Unlike updateActiveCustomer, the local model changes only after the remote call completes,
     * and the caller must subscribe.
     */
    override fun updateActiveCustomerCompletable(customerNr: Long): Completable {
        val currentActiveCustomerNr = user.value?.activeCustomerNr
        if (currentActiveCustomerNr != null && currentActiveCustomerNr == customerNr) {
            return Completable.complete() // already selected
        }

        return remoteData.updateActiveCustomer(customerNr)
            .doOnComplete {
                // set active customer in local data
                user.value?.let { user ->
                    user.activeCustomerNr = customerNr
                    this.user.onNext(user)
                }
            }
    }

    override fun onTokenUpdated(token: String) {
        tokenChange.onNext(token)
    }

    override fun changeUsername(username: String): Observable<UsernameChangeStatus> {
        return remoteData.changeUserNickname(username)
            .doOnNext { updateUsername(it) }
            .map {
                return@map when (it.code()) {
                    202 -> UsernameChangeStatus.Success
                    else -> {
                        // Gson returns null for an empty body, which falls through to Error.
                        val responseError = gson.fromJson(
                            it.errorBody()?.string() ?: "",
                            UserResponseErrorOnly::class.java
                        )
                        // Only a first error titled "UniqueEntity" means the name is taken.
                        return@map if (responseError?.errors?.firstOrNull()?.title == "UniqueEntity")
                            UsernameChangeStatus.UsernameTaken
                        else
                            UsernameChangeStatus.Error
                    }
                }
            }
    }

    /**
     * Acts only on 202. take(1) edits the current user once, or waits for the first user if none
     * exists yet.
     */
    private fun updateUsername(response: Response<UserResponse>) {
        if (response.code() == 202) {
            response.body()?.data?.user?.username?.let { username ->
                getUserObservable()
                    .take(1)
                    .map {
                        it.username = username
                        return@map it
                    }
                    .subscribe({
                        user.onNext(it)
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    override fun logout() {
        // Logs the logout for the current customer before the reset. With no user or a guest user,
        // isUserLoggedIn is false.
        val isUserLoggedIn = user.value?.let {
            logLogout(it.activeCustomerNr)
            !it.isGuest
        } ?: false

        // Subscribers see the empty selection and a guest before storage is cleared.
        selectedObjectId.onNext(HashMap())
        user.onNext(UserModel())

        Observable.fromCallable {
            database.clearAllTables()
            // runBlocking makes the io thread wait until the suspending store clear finishes.
            runBlocking(Dispatchers.IO) {
                storeManager.clearAllStores()
            }
        }.subscribeOn(Schedulers.io())
            .subscribe()

        // Server, token, cookie and preference cleanup run only for a signed-in user.
        if (isUserLoggedIn) {
            deleteNotificationToken()
            clearCookies()
            clearSharedPreferences()
            requestHardLogoff()
            // The remote logoff above is asynchronous, so auth data may be deleted before it
            // finishes.
            deleteAuthData()
        }

    }

    private fun deleteAuthData() {
        authConfigurationManager.deleteUserData()
    }

    private fun requestHardLogoff() {
        remoteData.logoutUser()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    Timber.d("UserDataRepository :: Logout failed")
                },
                onComplete = {
                    Timber.d("UserDataRepository :: Logout success")
                }
            )
    }

    private fun clearCookies() {
        // No callback is needed; flush writes the cookie store's state to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun deleteNotificationToken() {
        // If the Firebase token cannot be fetched, no deletion is requested.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            notificationDataManager.deleteNotificationToken(token)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                        Timber.d("UserDataRepository :: Notification token deletion failed")
                    },
                    onComplete = {
                        Timber.d("UserDataRepository :: Notification token deleted")
                    }
                )
        }
    }

    private fun clearSharedPreferences() {
        secureSharedPreferences.removeSecure("seen-al-ids")
    }

    private fun logLogout(activeCustomerNr: Long) {
        val params = HashMap<String, String>()
        // The entry is sent only if the ON_START history subscription is active.
        params["source"] = "mtet_android"
        val historyEntryModel = HistoryEntryModel(activeCustomerNr, "usr_logout", params)
        logEntryPublishSubject.onNext(historyEntryModel)
    }
}

/*
 * Keeps the current user in memory as a replayable stream that the rest of the app observes, and
 * tracks one selected electricity object per customer number. On lifecycle start, a saved access
 * token decides between emitting a blank guest user and loading the stored user and then
 * refreshing it remotely; the same start hook begins sending debounced log entries, and stop
 * cancels that work. When a user becomes non-guest, or a new push token arrives while a non-guest
 * user is held, the token is posted to the notification manager. Logout resets the user and
 * selections and clears the database. For a non-guest user it also removes the push token, cookies
 * and a secure preference.
 */
package lv.gardalix.manslattelecom.repository.user

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import lv.gardalix.manslattelecom.manager.OAuthTokenException
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager
import lv.gardalix.manslattelecom.manager.auth_config.OnLoginChangeCallback
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.network.user.model.UserResponse
import lv.gardalix.manslattelecom.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.storage.TetDatabase
import lv.gardalix.manslattelecom.web.LogEntry
import retrofit2.Response

/**
 * Both sources share the UserDataSource type: the remote one is fetched on refresh, and the local
 * one is written after each remote fetch and read only while no user is held.
 */
class UserRepository(
    private val remoteData: UserDataSource,
    private val localData: UserDataSource,
    private val secureSharedPreferences: SecureSharedPreferences,
    private val authConfigurationManager: AuthConfigurationManager,
    private val notificationDataManager: NotificationDataManager,
    lifecycleOwner: Lifecycle,
    private val database: TetDatabase,
    private val context: Context
) {

    /**
     * Replays the last user to new subscribers; hasValue() tells onStart whether any user has been
     * emitted yet.
     */
    private val user: BehaviorSubject<User> = BehaviorSubject.create()
    /**
     * Entries pass through here so the ON_START subscription can debounce them and drop repeats
     * before sending.
     */
    private val logEntryPublishSubject = PublishSubject.create<LogEntry>()

    // Selected electricity object per customer number
    private val selectedObjectId: BehaviorSubject<HashMap<String, ElectricObjectData>> =
        BehaviorSubject.create()

    /**
     * Cleared on ON_STOP, so refreshes, local loads and the log sender stop with the lifecycle;
     * clear() rather than dispose() lets the next start add to it again.
     */
    private val disposable = CompositeDisposable()
    /**
     * Kept apart from disposable so the push-token pipeline built once in init survives ON_STOP.
     */
    private val tokenDisposable = CompositeDisposable()
    private val tokenChange = PublishSubject.create<String>()

    init {
        lifecycleOwner.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    val accessToken =
                        PreferenceManager.getDefaultSharedPreferences(
                            context
                        )
                            .getString("access_token", "")
                    // With no token, a guest User() is emitted only if nothing is held, so a user
                    // already in memory is kept.
                    if (accessToken.isNullOrBlank()) {
                        if (!user.hasValue()) {
                            user.onNext(User())
                        }
                    } else {
                        // The stored user is shown first only when nothing is held yet; the remote
                        // refresh runs on every start that has a token.
                        if (!user.hasValue()) {
                            refreshFromLocal()
                        }
                        refreshUser()
                    }

                    // Re-subscribed on each start because onStop clears it. Within any 100 ms
                    // burst only the last entry is sent, an entry equal to the previous one is
                    // dropped, and send failures are swallowed.
                    logEntryPublishSubject.debounce(100, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged().subscribe({ logEntry ->
                            remoteData.logHistory(logEntry).onErrorComplete().subscribe()
                        }, { error ->
                            error.printStackTrace()
                        }).addTo(disposable)


                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    disposable.clear()
                }
            })

        // Any login change refetches the user from the remote source.
        authConfigurationManager.addOnLoginChangedCallback(object : OnLoginChangeCallback {
            override fun onLoginChanged() {
                refreshUser()
            }
        })

        // Fires when the guest flag turns false, so repeated refreshes of the same registered user
        // do not repost the token; a failed Firebase lookup yields "" and is filtered out.
        val userRegistered = user.map { it.isGuest }
            .distinctUntilChanged()
            .filter { isGuest -> isGuest.not() }
            .flatMap { pushTokenObservable() }
            .filter { it.isNotBlank() }

        // Tokens arriving before any user is held are dropped by withLatestFrom, and tokens
        // arriving while the latest user is a guest are filtered out.
        val tokenChanged = tokenChange
            .withLatestFrom(user.map { it.isGuest }, BiFunction { token: String, isGuest: Boolean -> Pair(token, isGuest) })
            .filter { (_, isGuest) -> !isGuest }
            .filter { (token) -> token.isNotBlank() }
            .map { (token) -> token }

        // Errors from posting are printed and completed, so one failed post does not end the
        // merged stream.
        Observable.merge(userRegistered, tokenChanged)
            .flatMapCompletable { token ->
                notificationDataManager.postNotificationToken(token)
                    .doOnError { it.printStackTrace() }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(tokenDisposable)
    }

    /**
     * Adapts the Firebase callback to a one-value observable; on failure it emits "" instead of an
     * error.
     */
    private fun pushTokenObservable(): Observable<String> =
        Observable.create { obs ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
                    obs.onNext(if (task.isSuccessful) task.result.token else "")
                    obs.onComplete()
                })
        }

    private fun refreshFromLocal() {
        localData.getUser().subscribe(
            { newUser -> user.onNext(newUser) },
            { error -> error.printStackTrace() }
        ).addTo(disposable)
    }

    /**
     * Emits false when the user has no active customer.
     */
    fun isActiveUserBusinessTypeObservable(): Observable<Boolean> =
        userObservable.map {
            it.activeCustomerOrNull?.isBusinessType ?: false
        }

    val userObservable: Observable<User>
        get() = user

    /**
     * Emits only after a non-guest user and a selection map both exist. getOrPut writes into the
     * held map without re-emitting it; for example, active customer 5 with no "5" key stores and
     * returns EMPTY under "5".
     */
    val selectedObjectObservable: Observable<ElectricObjectData>
        get() = Observable.combineLatest(
            user.filter { !it.isGuest },
            selectedObjectId, BiFunction { t1: User, t2: HashMap<String, ElectricObjectData> -> t2.getOrPut(t1.activeCustomerNr.toString(),
                { ElectricObjectData.EMPTY })}
        )

    val selectedObjectObservableDistinct: Observable<ElectricObjectData>
        get() = selectedObjectObservable
            .distinctUntilChanged()

    /**
     * Overwrites only when forced, by user action, when no entry exists, or when the entry's EIC
     * is "EMPTY". The same HashMap instance is mutated and then re-emitted.
     */
    private fun setSelectedObjectId(customer: String, objectData: ElectricObjectData, userAction: Boolean, forced: Boolean) {
        val currentList = selectedObjectId.value ?: HashMap()
        if (forced || !currentList.containsKey(customer)
            || currentList[customer]?.objectEIC.equals("EMPTY")
            || userAction
        ) {
            currentList[customer] = objectData
            selectedObjectId.onNext(currentList)
        }
    }

    fun setSelectedObjectId(customer: String, objectData: ElectricObjectData, userAction: Boolean) {
        setSelectedObjectId(customer, objectData, userAction, false)
    }

    /**
     * Picks an object from the response. Say the current EIC is "A": a response with B and A keeps
     * A, a response with only B gives EMPTY, and a missing or EMPTY current entry takes the first
     * object. An empty list always gives EMPTY. That EMPTY replaces an existing entry only when
     * forced or userAction is set.
     */
    fun setSelectedObjectId(customer: String, objectData: ElectricityAddressResponse, userAction: Boolean, forced: Boolean) {
        val currentList = selectedObjectId.value ?: HashMap()
        val objectToSet = if (objectData.data.electricObjects.isEmpty()) ElectricObjectData.EMPTY else {
            if (!currentList.containsKey(customer)
                || currentList[customer]?.objectEIC.equals("EMPTY")
            ) {
                ElectricObjectData.from(objectData.data.electricObjects.first())
            } else {
                objectData.data.electricObjects.find {
                    it.objectEIC ==
                        (currentList[customer]?.objectEIC ?: "")
                }?.let {
                    ElectricObjectData.from(it)
                } ?: ElectricObjectData.EMPTY
            }
        }
        setSelectedObjectId(customer, objectToSet, userAction, forced)
    }

    /**
     * Fetched on the io scheduler; the result is stored locally before it is emitted.
     */
    fun refreshUser() {
        remoteData.getUser()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { user ->
                    localData.storeUser(user)
                    this.user.onNext(user)
                },
                { error ->
                    error.printStackTrace()
                    handleError(error)
                }
            )
            .addTo(disposable)
    }

    /**
     * Only a 403 HttpException or an OAuthTokenException logs out; other errors are just printed.
     */
    private fun handleError(it: Throwable?) {
        if (it is HttpException) {
            if (it.code() == 403)
                logout()
        } else if (it is OAuthTokenException) {
            logout()
        }
    }

    /**
     * No-op when the customer is already active. The held User is mutated and re-emitted at once,
     * without waiting for the server, and a server failure is only printed.
     */
    fun updateActiveCustomer(customerID: Long) {
        if (user.value?.activeCustomerNr == customerID) return
        remoteData.updateActiveCustomer(customerID)
            .subscribe({}, { error -> error.printStackTrace() })
        user.value?.apply {
            activeCustomerNr = customerID
            user.onNext(this)
        }
    }

    /**
     * Unlike updateActiveCustomer, the local user changes only after the remote call completes,
     * and only when the caller subscribes.
     */
    fun updateActiveCustomerCompletable(customerNr: Long): Completable =
        if (user.value?.activeCustomerNr == customerNr) {
            Completable.complete()
        } else {
            remoteData.updateActiveCustomer(customerNr)
                .doOnComplete {
                    user.value?.apply {
                        activeCustomerNr = customerNr
                        user.onNext(this)
                    }
                }
        }

    fun onTokenUpdated(token: String) {
        tokenChange.onNext(token)
    }

    fun changeUserNickname(nickname: String): Observable<Response<UserResponse>> {
        return remoteData.changeUserNickname(nickname).doOnNext { updateUsername(it) }
    }

    /**
     * Applies only on a 202 response with a non-null username; take(1) edits the currently held
     * user and re-emits it.
     */
    private fun updateUsername(response: Response<UserResponse>) {
        if (response.code() == 202) {
            val username = response.body()?.data?.user?.username
            if (username != null) {
                userObservable
                    .take(1)
                    .map { user ->
                        user.username = username
                        user
                    }
                    .subscribe(
                        { user -> this.user.onNext(user) },
                        { error -> error.printStackTrace() }
                    )
            }
        }
    }

    fun logout() {
        val user = this.user.value
        // Read before the user is replaced by a guest, so a guest or absent user skips token,
        // cookie and preference cleanup.
        val deleteAuthData = user?.isGuest?.not() ?: false
        if (user != null) {
            // Queued through the debounced log subject, so it is sent only if the ON_START
            // subscription is active.
            logLogout(user.activeCustomerNr)
        }
        selectedObjectId.onNext(HashMap())
        this.user.onNext(User())
        // Runs on the io scheduler and its result is ignored.
        Observable.fromCallable { database.clearAllTables() }.subscribeOn(Schedulers.io())
            .subscribe()
        if (deleteAuthData) {
            deleteNotificationToken()
            clearCookies()
            clearSharedPreferences()
        }
    }

    private fun deleteAuthData() {
        authConfigurationManager.deleteUserData()
    }

    private fun clearCookies() {
        // A null callback ignores the result; flush() then writes the cookie store to persistent
        // storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Auth data is deleted after the server call, whether it succeeds or fails, and also when the
     * Firebase lookup itself fails.
     */
    private fun deleteNotificationToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { result ->
                val token = result.token
                notificationDataManager.deleteNotificationToken(token)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { deleteAuthData() },
                        { error -> error.printStackTrace(); deleteAuthData(); }
                    )
            }
            .addOnFailureListener { deleteAuthData() }
    }

    private fun clearSharedPreferences() {
        secureSharedPreferences.removeSecure("seen-al-ids")
    }

    private fun logLogout(activeCustomerId: Long) {
        val params = mapOf("source" to "mltc_app")
        logEntryPublishSubject.onNext(LogEntry(activeCustomerId, "usr_logout", params))
    }
}

/*
 * Backs a profile settings screen: it publishes the signed-in user's profile and runs the flow for
 * changing the nickname. The screen pushes typed text through onNicknameChanged and save taps
 * through onSend into subjects that the init block wires into four Rx chains. These chains handle
 * profile mapping, save-button state, validation and the network request, in that order of the
 * flow. Results go out as LiveData (profile, save state) and Observables (nickname error, change
 * result, loading). Every subscription is added to one CompositeDisposable, which onCleared
 * clears.
 */
package lv.gardalix.manslattelecom.ui.settings_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.username
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.model.mainactivity.SendState
import lv.gardalix.manslattelecom.model.mainactivity.SendStateActive
import lv.gardalix.manslattelecom.model.mainactivity.SendStateInactive
import lv.gardalix.manslattelecom.network.user.model.UserResponse
import lv.gardalix.manslattelecom.network.user.model.UserResponseErrorOnly
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.settings_profile.model.NicknameError
import lv.gardalix.manslattelecom.ui.settings_profile.model.NicknameErrorData
import lv.gardalix.manslattelecom.ui.settings_profile.model.NicknameErrorNone
import lv.gardalix.manslattelecom.ui.settings_profile.model.UserProfileData
import lv.gardalix.manslattelecom.util.MatcherHelper
import retrofit2.Response

class ProfileViewModel @Inject
constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    // Collects every subscription made in init so that clearing it in onCleared stops all chains
    // together.
    private val disposable = CompositeDisposable()

    private val userData = MutableLiveData<UserProfileData>()
    fun userData(): LiveData<UserProfileData> = userData

    // Starts inactive so saving is disabled until a typed nickname differs from the stored one.
    private val saveState: MutableLiveData<SendState> =
        MutableLiveData(SendStateInactive())
    fun saveState(): LiveData<SendState> = saveState

    // A BehaviorSubject, so a subscriber that attaches later still receives the latest error
    // state, including NicknameErrorNone after a valid send.
    private val nicknameError: BehaviorSubject<NicknameError> = BehaviorSubject.create<NicknameError>()
    fun nicknameError(): Observable<NicknameError> = nicknameError

    // A PublishSubject, so results are one-shot events and a subscriber that attaches later misses
    // earlier ones.
    private val nicknameChangeResult: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    fun nicknameChangeResult(): Observable<Boolean> = nicknameChangeResult

    private val loading: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    fun loading(): Observable<Boolean> = loading

    private val gson: Gson by lazy { Gson() }

    // Latest typed nickname; onSend reads it with take(1), which waits for the first value if
    // nothing has been typed yet.
    private val newNickname: BehaviorSubject<String> = BehaviorSubject.create<String>()
    // onSend starts validation; onDoSend carries only nicknames that passed it to the network
    // chain.
    private val onSend: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val onDoSend: PublishSubject<String> = PublishSubject.create<String>()

    init {
        // Equality is the concatenated name, surname, email, username and customer usernames, so
        // repeated user emissions with the same values do not push new profile data.
        userRepository.getUserObservable()
            .distinctUntilChanged { t1, t2 ->
                (t1.name + t1.surname + t1.email + t1.username +
                        t1.customerList.joinToString { it.username }) ==
                        (t2.name + t2.surname + t2.email + t2.username +
                                t2.customerList.joinToString { it.username })
            }
            .map { user ->
                user.toUserData()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userData ->
                    this.userData.value = userData
                },
                { error ->
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            ).addTo(disposable)


        // Emits only after both sources have emitted, then again whenever the typed text or the
        // stored username changes; a null username is compared as "".
        Observable.combineLatest(
            newNickname,
            userRepository.getUserObservable().map { user -> user.username ?: "" },
            BiFunction { newNickname: String, oldNickname: String -> determineSaveState(newNickname, oldNickname)}
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state -> saveState.value = state },
                { error ->
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            ).addTo(disposable)


        // Each tap validates the current nickname once; a valid one is forwarded before the error
        // is cleared, and an invalid one shows the error together with the requirement text.
        onSend
            .flatMap { newNickname.take(1) }
            .map { validateNickname(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (valid, nickname) ->
                    if (valid) {
                        onDoSend.onNext(nickname)
                        nicknameError.onNext(NicknameErrorNone())
                    } else {
                        nicknameError.onNext(NicknameErrorData(R.string.profile_nickname_error, R.string.profile_nickname_requirement))
                    }
                },
                { error ->
                    error.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            ).addTo(disposable)


        // Request errors are handled in doOnError and then replaced by an empty stream, so the
        // outer chain survives a failure and no response reaches handleNicknameResponse; flatMap
        // lets requests from repeated taps overlap.
        onDoSend
            .doOnNext { loading.onNext(true) }
            .flatMap { newUsername ->
                userRepository.changeUserNickname(newUsername)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        loading.onNext(false)
                        nicknameChangeResult.onNext(false)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        error.printStackTrace()
                    }
                    .onErrorResumeNext(Observable.empty<Response<UserResponse>>())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    loading.onNext(false)
                    handleNicknameResponse(response)
                },
                { error ->
                    loading.onNext(false)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    error.printStackTrace()
                }
            ).addTo(disposable)
    }


    // Example: typed "anna" with stored "anna" gives inactive, "anna2" gives active, and "" gives
    // inactive whatever is stored.
    private fun determineSaveState(newNickname: String, oldNickname: String): SendState = when {

        newNickname.isEmpty() -> SendStateInactive()

        newNickname == oldNickname -> SendStateInactive()

        else -> SendStateActive()

    }

    private fun handleNicknameResponse(response: Response<UserResponse>) {
        // Only 202 counts as success, so any other code, including 200, goes to error parsing;
        // refreshing the user lets the user stream and the save state pick up the new username.
        if (response.code() == HttpURLConnection.HTTP_ACCEPTED) {
            nicknameChangeResult.onNext(true)
            userRepository.refreshUser()
        } else {

            // A missing body becomes "", and JSON that cannot be parsed is caught as null; the
            // null-safe check below then treats both as a generic failure.
            val errorBodyString = response.errorBody()?.string() ?: ""
            val errorBody: UserResponseErrorOnly? = try {
                gson.fromJson(
                    errorBodyString,
                    UserResponseErrorOnly::class.java
                )
            } catch (e: Exception) {
                null
            }

            // Only a first error titled "UniqueEntity" becomes a field error; every other failure
            // is sent as a false change result.
            if (errorBody?.errors?.firstOrNull()?.title == "UniqueEntity") {
                nicknameError.onNext(
                    NicknameErrorData(R.string.profile_nickname_not_unique)
                )
            } else {
                nicknameChangeResult.onNext(false)
            }
        }

    }

    /** Returns true to newNickname if validation succeeded */
    private fun validateNickname(newNickname: String): Pair<Boolean, String> {
        // Length is checked first, so "abc" fails without calling MatcherHelper, while "abcd"
        // depends on isNicknameValid; the input always travels back with the verdict for the
        // subscriber.
        return when {
            newNickname.length < 4 -> Pair(false, newNickname)

            !MatcherHelper.isNicknameValid(newNickname) -> Pair(false, newNickname)

            else -> Pair(true, newNickname)
        }
    }

    // Flattens customers to their usernames for contractList, the same values the distinct check
    // in init compares.
    private fun User.toUserData(): UserProfileData {
        return UserProfileData(
            name = name,
            surname = surname,
            email = email,
            nickname = username,
            contractList = customerList.map { it.username }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    // Feeds both the save-state chain and the value the next onSend validates.
    fun onNicknameChanged(nickname: String) {
        newNickname.onNext(nickname)
    }

    // The Boolean carries no meaning; only the emission triggers validation.
    fun onSend() {
        onSend.onNext(true)
    }

}

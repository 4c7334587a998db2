/*
 * Backs a profile settings screen. It copies the repository's user stream into LiveData, and it
 * enables saving only when the typed nickname is non-empty and differs from the stored username.
 * On send it validates the latest typed nickname and submits it through the repository. Input
 * comes in through the subjects newNickname and onSend, and valid names pass through onDoSend.
 * Outcomes go out through nicknameError, nicknameChangeResult and loading. Every subscription is
 * made in init and held in one CompositeDisposable, which is cleared in onCleared.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.models.user.UsernameChangeStatus
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getUsername
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendState
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateActive
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateInactive
import lv.gardalix.manslattelecom.ui.settingsprofile.model.NicknameError
import lv.gardalix.manslattelecom.ui.settingsprofile.model.NicknameErrorData
import lv.gardalix.manslattelecom.ui.settingsprofile.model.NicknameErrorNone
import lv.gardalix.manslattelecom.ui.settingsprofile.model.UserProfileData
import lv.gardalix.manslattelecom.util.MatcherHelper

class ProfileViewModel @Inject constructor(private val userRepository: UserRepository) :
        ViewModel() {

    //user data
    private val userData = MutableLiveData<UserProfileData>()
    fun userData(): LiveData<UserProfileData> = userData

    //save button
    private val saveState = MutableLiveData<SendState>(SendStateInactive())
    fun saveState(): LiveData<SendState> = saveState

    //username validation
    private val nicknameError: BehaviorSubject<NicknameError> = BehaviorSubject.create()
    fun nicknameError(): Observable<NicknameError> = nicknameError

    //username change success/failure
    private val nicknameChangeResult: PublishSubject<Boolean> = PublishSubject.create()
    fun nicknameChangeResult(): Observable<Boolean> = nicknameChangeResult

    //loading indicator
    private val loading : BehaviorSubject<Boolean> = BehaviorSubject.create()
    fun loading() : Observable<Boolean> = loading

    //pipes
    private val newNickname : BehaviorSubject<String> = BehaviorSubject.create()
    private val onSend : PublishSubject<Boolean> = PublishSubject.create()
    private val onDoSend : PublishSubject<String> = PublishSubject.create()

    private val disposable = CompositeDisposable()

    init {
        //load from repo, transform to user data
        userRepository.getUserObservable()
                .distinctUntilChanged { user ->
                    user.name + user.surname + user.email + user.username + user.customerList.map { it.getUsername() }.joinToString ()
                }
                .map { toUserData(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                        { user -> userData.value = user },
                        Throwable::printStackTrace
                ).addTo(disposable)

        //enable disable save button
        Observable.combineLatest(newNickname, userRepository.getUserObservable().map { it.username ?: "" },
                        BiFunction<String, String, SendState> { new : String, old : String ->
                            determineSaveState(new, old)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { sendState -> saveState.value = sendState },
                        { e -> e.printStackTrace() }
                ).addTo(disposable)

        //validate on send
        onSend.flatMap {
                    // take(1) reads the current typed value once per tap and completes, so later
                    // typing does not trigger another validation.
                    newNickname.take(1).map { validateNickname(it) }
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (valid, nickname) : Pair<Boolean, String> ->
                    if (valid) {
                        // A valid name is handed to the submit pipeline first, and then any shown
                        // error is cleared.
                        onDoSend.onNext(nickname)
                        nicknameError.onNext(NicknameErrorNone())
                    } else nicknameError.onNext(NicknameErrorData(R.string.profile_nickname_error, R.string.profile_nickname_requirement))
                }, {
                    it.printStackTrace()
                }).addTo(disposable)

        //send result of validation
        onDoSend.doOnNext { loading.onNext(true) }
                    .flatMap {
                        // Failures are logged and turned into UsernameChangeStatus.Error, so one
                        // failed request does not end the onDoSend stream for later sends.
                        userRepository.changeUsername(it)
                                .doOnError { e -> e.printStackTrace() }
                                .onErrorReturnItem(UsernameChangeStatus.Error)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            loading.onNext(false)
                            it.printStackTrace()
                        },
                        onNext = {
                            loading.onNext(false)
                            handleUsernameChange(it)
                        }
                    )
                    .addTo(disposable)
    }


    /**
     * On Success, refreshUser makes the repository emit a new user, which flows back through init
     * into userData and into the old name compared for saveState.
     */
    private fun handleUsernameChange(changeStatus: UsernameChangeStatus) {
        when (changeStatus) {
            UsernameChangeStatus.Success -> {
                // inform ui
                nicknameChangeResult.onNext(true)
                // trigger user load in repo
                userRepository.refreshUser()
            }
            UsernameChangeStatus.UsernameTaken -> {
                // username taken
                nicknameError.onNext(NicknameErrorData(R.string.profile_nickname_not_unique))
            }
            UsernameChangeStatus.Error -> {
                // failure
                nicknameChangeResult.onNext(false)
            }
            else -> {}
        }
    }

    /**
     * Examples: s "" gives inactive; s "neo" with old "neo" gives inactive; s "neo2" with old
     * "neo" gives active.
     */
    private fun determineSaveState(s: String, old: String): SendState = when {
        s.isEmpty() -> SendStateInactive()
        s == old -> SendStateInactive()
        else -> SendStateActive()
    }

    /**
     * "abc" fails on length before MatcherHelper is asked. "abcd" passes the length check and then
     * depends on MatcherHelper. The nickname is returned with the flag so the subscriber can
     * forward it.
     */
    private fun validateNickname(nickname: String) : Pair<Boolean, String> = when {
        nickname.length < 4 || !MatcherHelper.isNicknameValid(nickname) -> Pair(false, nickname)
        else -> Pair(true, nickname)
    }

    /**
     * A null customer username becomes an empty string, while the user's own username is passed on
     * as is.
     */
    private fun toUserData(user: UserModel) : UserProfileData = UserProfileData(
            user.name, user.surname, user.email, user.username, user.customerList.map { it.getUsername().orEmpty() }
    )

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription made in init, so repository and subject emissions stop
        // reaching this ViewModel.
        disposable.clear()
    }

    fun onNicknameChanged(nickname: String) = newNickname.onNext(nickname)
    /**
     * The value true is never read; only the emission triggers validation.
     */
    fun onSend() = onSend.onNext(true)
}

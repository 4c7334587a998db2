/*
 * Tracks whether the current user is logged in, meaning not a guest, and exposes it as LiveData.
 * The value comes from the user repository stream, which is subscribed on the io scheduler and
 * delivered on the main thread. The view model also saves and restores the last shown
 * communication tab in secure preferences. getLastPosition can override the saved tab once, when
 * there are unread notifications. Subscriptions are cleared in onCleared so the stream stops with
 * the view model.
 */
package lv.gardalix.manslattelecom.ui.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class CommunicationFragmentViewModel @Inject constructor(
    userRepository: UserRepository,
    private val communicationRepository: CommunicationDataRepository,
    private val preferences: SecureSharedPreferences
) : ViewModel() {
    private val isLoggedIn = MutableLiveData<Boolean>()
    var loggedIn: LiveData<Boolean> = isLoggedIn

    val subscriptions = CompositeDisposable()

    init {
        // distinctUntilChanged passes only real changes. For example, guest, guest, member posts
        // false and then true. An error is printed and ends the stream, so loggedIn then keeps its
        // last value.
        userRepository.getUserObservable()
            .map { !it.isGuest }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn.value = it }, { it.printStackTrace() })
            .addTo(subscriptions)
    }

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    fun saveLastPosition(position: Int) {
        preferences.putSecureInt("last_comm_fr_pos", position)
    }

    /**
     * For example, with unread notifications and the flag still 0, this stores 1 in the flag and
     * returns tab 1. A later call, even with unread notifications, finds the flag at 1 and returns
     * the saved position. If no position was saved, it returns 0.
     */
    fun getLastPosition(): Int {
        val hasCurrentUnreadNotifications = communicationRepository.getHasCurrentUnreadNotifications()
        val sectionOpenedOnce = preferences.getSecureInt("preference_communication_section_opened", 0)

        // If user has unread notifications and haven't opened Communication section.
        return when {
            hasCurrentUnreadNotifications && sectionOpenedOnce == 0 -> {
                preferences.putSecureInt(
                    "preference_communication_section_opened",
                    1
                )
                1
            }
            else -> {
                preferences.getSecureInt("last_comm_fr_pos", 0)
            }
        }
    }
}

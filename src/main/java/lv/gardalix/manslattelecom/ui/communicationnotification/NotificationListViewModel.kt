/*
 * Drives the notification list screen by loading announcements together with seen alert ids,
 * turning them into adapter items and exposing them with a loading flag. Refresh requests from
 * start() or refresh() are merged with a guest-to-registered change of the user. Each request sets
 * loading to true, and switchMap fetches the announcements and seen ids into initialData. A second
 * chain maps initialData on an io thread into a NotificationsResult and clears loading. A third
 * chain matches initialData against a content id and type from the launch bundle and opens that
 * notification once. Every subscription is held in one CompositeDisposable, which is cleared in
 * onCleared.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

import android.os.Bundle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.data.getAnnouncementListWithSeenValues
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResult
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResultError
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResultServerError
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResultSuccess
import lv.gardalix.manslattelecom.ui.communicationnotification.viewholder.NotificationAdapterItem
import lv.gardalix.manslattelecom.ui.reusable.adapteritems.EmptyAdapterItem
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.apache.commons.lang3.ObjectUtils

/**
 * View model for notification list screen
 * */
class NotificationListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val navigationManager: NavigationManager,
    private val communicationRepository: CommunicationDataRepository,
    private val firebaseLogUtils: FirebaseLogUtils
) : ViewModel(), BaseItemClickListener {

    /**
     * A BehaviorSubject, so a screen that subscribes late still gets the last mapped result.
     */
    private val notifications = BehaviorSubject.create<NotificationsResult>()

    private val navigateToContract = PublishSubject.create<Long>()

    /**
     * Holds the latest loading flag: true on each refresh request, false once mapping finishes or
     * fails.
     */
    private val loadingState = BehaviorSubject.create<Boolean>()

    private val disposable = CompositeDisposable()

    // Notification refresh events
    private val refreshNotifications = PublishSubject.create<Boolean>()

    // Pending content id and content type to open once data is loaded
    private val pendingExtra = PublishSubject.create<Pair<String, String>>()

    // Store initial notification data to provide for combining latest
    private val initialData = BehaviorSubject.create<Pair<NotificationsResponse, List<String>>>()

    init {

        // The filter passes only false values, so after the dropped first emission a change from
        // guest to non-guest emits once; a guest value or a repeated value emits nothing.
        val observableNoLogin = userRepository.getUserObservable()
            .skip(1) // We don't care about first emission
            // is new value different from previos value
            .map { it.isGuest }
            .distinctUntilChanged()
            .filter { isGuest -> isGuest.not() }
            .map {
                // A login change always asks the repository for a forced reload.
                true
            } // force reload notifications

        // Require refresh of notifications. Subscribed at once (no subscribeOn): refreshNotifications is a
        // PublishSubject, and start() emits into it right after this view model is made.
        Observable.merge(
            observableNoLogin,  // Force check on user loging change triggered by user repository.
            refreshNotifications  // Refresh requested from the screen
        )
            .doOnNext { loadingState.onNext(true) }
            .switchMap { forced ->
                Observable.combineLatest(
                    communicationRepository
                        .getAnnouncements(forced)
                        .onErrorReturn {
                            // A failed fetch becomes a response with Error status instead of an
                            // error signal, so the merged chain stays alive and the screen
                            // receives NotificationsResultError.
                            NotificationsResponse().apply {
                                status = ResponseStatus.Error
                            }
                        },
                    communicationRepository.getSeenAlertIds(),
                    {
                            // combineLatest emits a new pair each time either source emits, once
                            // both have emitted at least once.
                            pushData:

                            NotificationsResponse,
                            seenAlertIds: List<String> ->
                        pushData to seenAlertIds
                    }).subscribeOn(Schedulers.io())
            }.subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { initialData.onNext(it) }
            ).addTo(disposable)

        // Because initialData is a BehaviorSubject, both this chain and the pending-extra chain
        // see the latest pair even if it arrived before they needed it.
        initialData
            .observeOn(Schedulers.io())
            .map { item -> toAdapterItems(item) }
            .subscribeBy(
                onError =
                    {
                        it.printStackTrace()
                        loadingState.onNext(false)
                    },
                onNext = {
                    loadingState.onNext(false)
                    notifications.onNext(it)
                }
            ).addTo(disposable)

        // If extra data must be set as soon as first data is pushed
        Observable.combineLatest(
            initialData, pendingExtra,
            { data, content ->
                findNotificationIdByContent(data, content)
            }
        )
            .subscribeOn(Schedulers.trampoline())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotBlank() }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { id ->
                    onItemClick(id)
                    pendingExtra.onNext("" to "")
                }
            )
            .addTo(disposable)
    }

    /**
     * Returns the id of the first announcement whose contentId and contentType both match, or ""
     * when the content is blank, the status is not Success or nothing matches; the caller filters
     * out blank results.
     */
    private fun findNotificationIdByContent(
        data: Pair<NotificationsResponse, List<String>>,
        content: Pair<String, String>
    ): String {
        // The ("", "") pair sent after a match is handled fails here, so a later data refresh does
        // not open the same notification again.
        if (content.first.isNotBlank() && content.second.isNotBlank() && data.first.status == ResponseStatus.Success) {
            return data.first.data.find {
                // Find announcement by content id and content type
                content.first == it.contentId && content.second == it.contentType
            }?.id.orEmpty()
        }
        return ""
    }

    fun announcements(): Observable<NotificationsResult> {
        return notifications
    }

    fun navigateToContract(): Observable<Long> {
        return navigateToContract
    }

    fun loadingState(): Observable<Boolean> {
        return loadingState
    }

    /**
     * For example, a Success response whose merged list is empty gives a single empty-state item,
     * the same as an Empty status.
     */
    private fun toAdapterItems(nt: Pair<NotificationsResponse, List<String>>): NotificationsResult {

        return when (nt.first.status) {
            ResponseStatus.Success -> {
                val announcements =
                    getAnnouncementListWithSeenValues(nt.first.data.toMutableList(), nt.second.toMutableList())

                if (announcements.isNotEmpty()) {
                    NotificationsResultSuccess(
                        announcements.map { a ->
                            NotificationAdapterItem(a.copy())
                        }
                    )
                } else {
                    NotificationsResultSuccess(getEmptyItem())
                }
            }
            ResponseStatus.Empty ->
                NotificationsResultSuccess(getEmptyItem())
            ResponseStatus.ServerError ->
                NotificationsResultServerError()
            // These three statuses share the generic error result, while ServerError has its own.
            ResponseStatus.Error,
            ResponseStatus.LegalReasons,
            ResponseStatus.RequestDuplicate ->
            NotificationsResultError()
        }
    }

    /**
     * The list holds one empty-state item built from a drawable, a string and a colour resource.
     */
    private fun getEmptyItem(): List<BaseAdapterItem> {
        return listOf(
            EmptyAdapterItem(
                R.drawable.img_no_notification,
                R.string.notifications_empty,
                R.color.background_color_secondary
            )
        )
    }

    /**
     * Navigates to the notification detail screen with the id as its argument, then logs an
     * analytics event. The adapter calls this on a click, and the pending-extra chain calls it on
     * the main thread.
     */
    override fun onItemClick(id: String) {
        navigationManager.navigate(
            R.id.notificationFragment,
            NotificationFragment.bundleArgs(id)
        )

        firebaseLogUtils.logEventWithParam(
            "announcements_single_open_list",
            "contentType",
            id
        )
    }

    /**
     * The forced flag is passed on to getAnnouncements, and switchMap drops any fetch still
     * running when a new request arrives.
     */
    fun refresh(forced: Boolean) {
        refreshNotifications.onNext(forced)
    }

    /**
     * Sets the active customer in the user repository before navigating to the contracts screen.
     */
    fun openContractsList(customerId: Long) {
        userRepository.updateActiveCustomer(customerId)
        navigationManager.navigate(R.id.contractsFragment)
    }

    /**
     * The id is read from "universal_id" and, if that is null, from its upper-case key. A null
     * bundle, or a missing id or type, falls through to a non-forced load.
     */
    fun start(bundle: Bundle?) {
        if (bundle != null) {
            val type = bundle.getSerializable("notif_type") as ContentType?
            val id = ObjectUtils.firstNonNull(
                bundle.getString("universal_id"),
                bundle
                    .getString("universal_id".uppercase(Locale.ROOT))
            )

            if (id != null && type != null) {
                // The pending pair is emitted before the refresh, so the combineLatest chain
                // already holds it when fresh data arrives; if initialData already has a value, it
                // is also matched against that value at once.
                pendingExtra.onNext(id to ContentType.asString(type))

                // Force a refresh so the pending notification can be resolved
                refreshNotifications.onNext(true)
                return
            }
        }

        refreshNotifications.onNext(false)
    }

    /**
     * Clearing disposes the three chains; the subjects remain, but nothing is subscribed to them
     * any longer.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}

/*
 * Loads the announcement list together with the IDs the user has already seen, turns them into
 * list items, and opens a single announcement when one was requested through start(). Explicit
 * refresh and start calls, and the moment the user stops being a guest, all feed one reload
 * pipeline. Each trigger switches to a fresh pairing of the repository's announcement and seen-ID
 * streams, and listData holds the latest pair. Two consumers read listData: one maps it to a
 * NotificationsResult and clears the loading flag, and the other matches it against the pending
 * request and navigates. All subscriptions share one CompositeDisposable, which is cleared in
 * onCleared.
 */
package lv.gardalix.manslattelecom.ui.communication_notification

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.manager.data.getAnnouncementListWithSeenValues
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResult
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResultError
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResultServerError
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResultSuccess
import lv.gardalix.manslattelecom.ui.communication_notification.viewholder.NotificationAdapterItem
import lv.gardalix.manslattelecom.ui.reusable.adapter_items.EmptyAdapterItem
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.apache.commons.lang3.ObjectUtils
import timber.log.Timber

class NotificationListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val navigationManager: NavigationManager,
    private var diagnosticsDataManager: CommunicationRepository,
    private val firebaseLogUtils: FirebaseLogUtils
) : ViewModel(),
    BaseItemClickListener {
    /**
     * Behavior subjects replay their latest value, so a view that subscribes after loading still
     * gets the current list and the current loading flag.
     */
    private val announcements = BehaviorSubject.create<NotificationsResult>()
    private val navigateToContract = PublishSubject.create<Long>()
    private val loadingState = BehaviorSubject.create<Boolean>()

    private val disposable = CompositeDisposable()

    /**
     * Carries the forced flag, which is passed on to getAnnouncements; true also raises the
     * loading indicator.
     */
    private val refreshObservable = PublishSubject.create<Boolean>()
    /**
     * Pending open request as (contentId, contentType string); a pair of blank strings means
     * nothing is pending.
     */
    private val pendingContentData = PublishSubject.create<Pair<String, String>>()

    /**
     * Latest announcement response paired with the seen IDs; both the list mapping and the
     * pending-open lookup read it.
     */
    private val listData = BehaviorSubject.create<Pair<NotificationsResponse, List<String>>>()

    init {

        // Reload when the user stops being a guest, or on explicit refresh requests
        Observable.merge(
            userRepository.getUserObservable()
                .skip(1L)
                .map { it.isGuest }.distinctUntilChanged().filter { !it }.map { true },
            refreshObservable
        )
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // Only forced loads show the indicator; a non-forced trigger leaves the current
                // loading state unchanged.
                if (it) loadingState.onNext(true)
            }.switchMap {
                // switchMap drops the previous trigger's streams, so an older response cannot
                // overwrite a newer one. Announcement errors become an ERROR-status response, so
                // the screen gets an error result and the chain keeps running.
                val announcements = diagnosticsDataManager.getAnnouncements(it)
                    .onErrorReturn {
                        NotificationsResponse().apply {
                            status = ResponseStatus.ERROR
                        }
                    }
                val seenAnnouncementIds = diagnosticsDataManager.getSeenAlertIds()
                // combineLatest emits once both sources have produced a value, then again whenever
                // either changes, so a change in seen IDs updates the list without refetching
                // announcements.
                Observable.combineLatest(announcements, seenAnnouncementIds, { t1, t2 ->
                    return@combineLatest Pair(t1, t2)
                }).subscribeOn(Schedulers.io())
            }.subscribe({
                listData.onNext(it)
            }, {
                // An error that reaches this point ends the whole trigger chain; announcement
                // errors are already converted above, so only failures elsewhere, such as in the
                // seen-ID stream, arrive here.
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(disposable)


        // Mapping to adapter items runs on an io thread instead of the caller's.
        listData
            .observeOn(Schedulers.io())
            .map { notifications -> notifications.toAdapterItems() }
            .subscribe({
                // Loading is cleared on every emission, including error and empty results.
                loadingState.onNext(false)
                announcements.onNext(it)
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
                loadingState.onNext(false)
            }).addTo(disposable)

        // Opens the notification requested via start() once the list containing it is loaded
        Observable.combineLatest(
            listData,
            pendingContentData,
            { data, content -> findNotificationIdByContent(data, content) }
        ).subscribeOn(Schedulers.trampoline())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotBlank() }
            .subscribe({
                // The lookup result is observed on the main thread, so navigation starts from
                // there.
                onItemClick(it)
                // Resetting the request to blanks makes the lookup return "", which the filter
                // drops, so later list emissions do not reopen the same notification.
                pendingContentData.onNext("" to "")
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(disposable)
    }

    /**
     * Returns the id of the first notification whose contentId and contentType both match the
     * request. It returns "" when either request part is blank, the status is not SUCCESS, data is
     * null or nothing matches. For example, a request of ("42", "X") finds an item with contentId
     * "42" and contentType "X" and returns that item's id.
     */
    private fun findNotificationIdByContent(
        data: Pair<NotificationsResponse, List<String>>,
        content: Pair<String, String>
    ): String {
        return if (content.first.isBlank() || content.second.isBlank() || data.first.status != ResponseStatus.SUCCESS) "" else {
            data.first.data?.filter {
                it.contentId == content.first && content.second == it.contentType
            }?.firstOrNull()?.id ?: ""
        }
    }

    fun announcements(): Observable<NotificationsResult> {
        return announcements
    }

    fun navigateToContract(): Observable<Long> = navigateToContract

    fun loadingState(): Observable<Boolean> = loadingState

    /**
     * On SUCCESS the seen IDs are merged into the list. A SUCCESS result with no items, and the
     * EMPTY status, both yield the single placeholder item. SERVER_ERROR yields its own result,
     * while ERROR and any other status yield NotificationsResultError.
     */
    private fun Pair<NotificationsResponse, List<String>>.toAdapterItems(): NotificationsResult {
        val list = first.data
        return when (first.status) {
            ResponseStatus.SUCCESS -> {
                val result = list.getAnnouncementListWithSeenValues(second)
                if (result.isEmpty()) {
                    NotificationsResultSuccess(getEmptyItem())
                } else NotificationsResultSuccess(result.map { NotificationAdapterItem(it.copy()) })
            }
            ResponseStatus.ERROR -> NotificationsResultError()
            ResponseStatus.EMPTY-> NotificationsResultSuccess(getEmptyItem())
            ResponseStatus.SERVER_ERROR -> NotificationsResultServerError()
            else -> NotificationsResultError()
        }
    }

    private fun getEmptyItem(): List<BaseAdapterItem> = listOf(
        EmptyAdapterItem(
            R.drawable.img_no_notification,
            R.string.notifications_empty,
            R.color.white
        )
    )

    /**
     * Also called by the pending-open flow, so an announcement opened from start() logs the same
     * event as a tap in the list.
     */
    override fun onItemClick(id: String) {
        Timber.d("On item clicked")
        navigationManager.navigate(R.id.notificationFragment, NotificationFragment.bundleArgs(id))
        firebaseLogUtils.logEventWithParam("announcements_single_open_list", "contentType", id)
    }

    fun refresh(forced: Boolean){
        refreshObservable.onNext(
            forced
        )
    }

    fun openContractsList(customerNr: Long) {
        Timber.d("Navigation to Contracts screen")
        userRepository.updateActiveCustomer(customerNr)
        navigationManager.navigate(R.id.contractListFragment)
    }

    /**
     * An id (read under "universal_id" or its upper-case form, first non-null wins) plus a content
     * type queues an open request and starts a forced load; otherwise, including a null bundle, a
     * non-forced load runs.
     */
    fun start(arguments: Bundle?) {
        arguments?.let { bundle ->
            val contentType = bundle.getSerializable("notif_type") as ContentType?
            val id = ObjectUtils.firstNonNull(bundle.getString("universal_id"),bundle.getString("universal_id".uppercase()))
            if (id == null || contentType == null) refreshObservable.onNext(false)
            else {
                // The request is queued before the refresh, so the lookup runs against any list
                // already loaded and again when the new list arrives.
                pendingContentData.onNext(id to contentType.asString())
                refreshObservable.onNext(true)

            }
        }?:refreshObservable.onNext(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes all three subscriptions started in init.
        disposable.clear()
    }
}

/*
 * Loads one notification, either by id or by a content id and type, and turns it into screen state
 * for a notification detail view. Both load paths feed the same model subject, which is given the
 * customer's name and then published as NoData or Data. Button taps are paired with the latest
 * model and lead to navigation and analytics or, for installation notifications, a contract lookup
 * whose match is emitted to start service installation. A tap has no effect until a model has been
 * emitted, and every stream built in init is cleared in onCleared.
 */
package lv.gardalix.manslattelecom.ui.communication_notification

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.getUsername
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.repository.contract.ContractRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.communication_notification.ContentType.*
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class NotificationViewModel @Inject constructor(
    private val notificationsRepository: CommunicationRepository,
    private val userRepository: UserRepository,
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val contractRepository: ContractRepository
) : ViewModel() {

    companion object {
        private const val TAG = "NotificationViewModel"
    }

    //States and events
    private val screenState = MutableLiveData<NotificationScreenState>()
    /**
     * A PublishSubject keeps no value, so a contract emitted while nothing is subscribed is not
     * delivered later.
     */
    private val startServiceInstallation = PublishSubject.create<Contract>()
    private val showPrimaryButtonProgressBar = PublishSubject.create<Boolean>()

    //Subjects
    private val navigateEventPrimary = PublishSubject.create<Boolean>()
    /**
     * The subject replays the latest id to its single switchMap subscriber, and a newer id
     * replaces any lookup still in flight.
     */
    private val notificationId: BehaviorSubject<String> = BehaviorSubject.create()
    private val notificationContent: PublishSubject<Pair<String, String>> =
        PublishSubject.create<Pair<String, String>>()
    /**
     * Holds the latest model so that button taps and contract fetches can read it through
     * withLatestFrom. Both the id path and the content path write into it.
     */
    private val notificationModel: BehaviorSubject<NotificationModel> = BehaviorSubject.create()
    /**
     * Only the tick matters here, and the Boolean value is ignored downstream.
     */
    private val fetchContracts: PublishSubject<Boolean> = PublishSubject.create()

    private val subscriptions: CompositeDisposable = CompositeDisposable()

    init {
        // Load errors never reach this onError, because getNotificationModel turns them into
        // NotificationModel.EMPTY.
        notificationId
            .switchMap { id -> getNotificationModel(id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing notification id") },
                onNext = { notificationModel.onNext(it) }
            )
            .addTo(subscriptions)

        notificationContent
            .switchMap { data -> getNotificationModel(data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing notification content") },
                onNext = { notificationModel.onNext(it) }
            )
            .addTo(subscriptions)

        // A model that arrives before the user observable has emitted anything is dropped by
        // withLatestFrom. apply sets customerName on the same model object that the subject holds,
        // so later taps see the name too.
        notificationModel
            .withLatestFrom(userRepository.getUserObservable()) { model, user ->
                model.apply { customerName = getUserName(customerId, user) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing notification model") },
                onNext = { handleNotificationModel(it) }
            )
            .addTo(subscriptions)

        // true means the primary button and false the secondary one. A tap made before any model
        // exists is dropped.
        navigateEventPrimary
            .withLatestFrom(notificationModel) { isPrimaryClick, content ->
                Pair(isPrimaryClick, content)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing navigation event") },
                onNext = { events ->
                    handleNavigationRequest(
                        isPrimaryClick = events.first,
                        notificationModel = events.second
                    )
                }
            )
            .addTo(subscriptions)

        // switchMapMaybe cancels an earlier contract request when the button is tapped again. The
        // contract list is requested for the user's active customer, which handleNavigationRequest
        // has just set.
        fetchContracts
            .withLatestFrom(
                userRepository.getUserObservable(),
                notificationModel
            ) { _, user, model -> Pair(user, model) }
            .switchMapMaybe { userAndNotification ->
                contractRepository
                    .getContractList(
                        customerNumber = userAndNotification.first.activeCustomerNr,
                        isFromMenu = false
                    )
                    .map { it to userAndNotification.second }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // The spinner is hidden and the error logged inside the inner stream, then
                        // onErrorComplete ends only that request, so fetchContracts keeps its
                        // subscription and a later tap can retry.
                        showPrimaryButtonProgressBar.onNext(false)
                        ErrorLogger.create(
                            throwable = it,
                            tag = TAG,
                            message = "While getting contract with service installation"
                        )
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    showPrimaryButtonProgressBar.onNext(false)
                    ErrorLogger.create(
                        throwable = it,
                        tag = TAG,
                        message = "While getting contract with service installation"
                    )
                },
                onNext = { findContract(it.first, it.second) }
            )
            .addTo(subscriptions)
    }

    /**
     * The value is exposed as read-only LiveData, so only this class sets the state.
     */
    fun screenState(): LiveData<NotificationScreenState> = screenState

    fun startServiceInstallation(): Observable<Contract> = startServiceInstallation

    fun showPrimaryButtonProgressBar(): Observable<Boolean> = showPrimaryButtonProgressBar

    /**
     * The spinner is hidden first on every call. The method returns without emitting if data or
     * contractList is null, or if no contract has an id equal to the notification id.
     */
    private fun findContract(
        contractsListResponse: ContractsListResponse,
        notificationModel: NotificationModel
    ) {
        showPrimaryButtonProgressBar.onNext(false)
        val contractList = contractsListResponse.data?.contractList ?: return
        val contract = contractList.firstOrNull { it.id == notificationModel.id }
            ?: return
        startServiceInstallation.onNext(contract)
    }

    fun setNotificationId(id: String) = notificationId.onNext(id)

    /**
     * The two strings are passed in this order to getNotificationByContent.
     */
    fun setContent(contentId: String, contentType: String) {
        notificationContent.onNext(Pair(contentId, contentType))
    }

    /**
     * Runs addSeenAlertId once on the io scheduler. The result is ignored, and the call is not
     * tracked by subscriptions.
     */
    private fun setNotificationSeen(id: String) {
        Observable
            .fromCallable { notificationsRepository.addSeenAlertId(id) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun primaryButtonClicked() = navigateEventPrimary.onNext(true)
    fun secondaryButtonClicked() = navigateEventPrimary.onNext(false)

    private fun handleNavigationRequest(
        isPrimaryClick: Boolean,
        notificationModel: NotificationModel
    ) {
        // The notification's customer becomes the active one before either branch runs. This lets
        // the target screens and the fetchContracts request, which reads activeCustomerNr, use
        // that customer.
        userRepository.updateActiveCustomer(notificationModel.customerId)

        when (isPrimaryClick) {
            true -> handlePrimaryNavigation(notificationModel.contentType)
            false -> handleSecondaryNavigation(notificationModel.contentType)
        }
    }

    /**
     * For example, TOS_DOS opens billListFragment and logs "announcements_bill_button".
     * INSTALLATION_PENDING does not navigate: it starts the contract lookup instead, and other
     * types do nothing.
     */
    private fun handlePrimaryNavigation(contentType: ContentType) {
        when (contentType) {
            CONTRACT,
            ELE_CONTRACT_EXTENSION,
            ELE_BY_LESS_PRICE -> {
                navigateTo(R.id.contractListFragment, "announcements_contract_button")
            }
            TOS_DOS,
            TOS_DOS_WARNING -> {
                navigateTo(R.id.billListFragment, "announcements_bill_button")
            }
            INSTALLATION_AVAILABLE,
            INSTALLATION_PENDING -> {
                // The spinner stays visible until findContract runs or the lookup fails.
                showPrimaryButtonProgressBar.onNext(true)
                fetchContracts.onNext(true)
            }
            else -> {
                //no-op
            }
        }
    }

    /**
     * Only the two ELE types react to the secondary button. They open the new-message screen with
     * theme SERVICE_NEW, and no analytics event is logged.
     */
    private fun handleSecondaryNavigation(contentType: ContentType) {
        when (contentType) {
            ELE_CONTRACT_EXTENSION,
            ELE_BY_LESS_PRICE -> {
                navigationManager.navigate(
                    R.id.messageNew,
                    Bundle().apply { putString("theme", "SERVICE_NEW") }
                )
            }
            else -> {
                //no-op
            }
        }
    }

    /**
     * The analytics event is logged after the navigation call, each time this runs.
     */
    private fun navigateTo(@IdRes actionId: Int, analyticsKey: String) {
        navigationManager.navigate(actionId)
        firebaseLogUtils.logEvent(analyticsKey)
    }

    /**
     * Returns "" for a guest user. Otherwise it takes the first customer whose customerNr equals
     * customerId, so for customerId 5 and customers [3, 5] it is customer 5's getUsername(). If no
     * customer matches, it returns "".
     */
    private fun getUserName(customerId: Long, user: User): String {
        return when {
            user.isGuest -> ""
            else -> user.customerList.firstOrNull { it.customerNr == customerId }
                ?.getUsername() ?: ""
        }
    }

    /**
     * A failure is recorded in Crashlytics and replaced by EMPTY, so the screen shows NoData and
     * the outer switchMap stream stays alive.
     */
    private fun getNotificationModel(id: String): Observable<NotificationModel> {
        return notificationsRepository
            .getNotificationById(id)
            .subscribeOn(Schedulers.io())
            .map { NotificationModel.from(it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
            .onErrorReturn { NotificationModel.EMPTY }
    }

    /**
     * This mirrors the id overload but looks the notification up by content id and content type.
     */
    private fun getNotificationModel(
        contentData: Pair<String, String>
    ): Observable<NotificationModel> {
        return notificationsRepository
            .getNotificationByContent(contentData.first, contentData.second)
            .subscribeOn(Schedulers.io())
            .map { NotificationModel.from(it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
            .onErrorReturn { NotificationModel.EMPTY }
    }

    private fun handleNotificationModel(model: NotificationModel) {
        // EMPTY is detected with ==, so the result depends on how NotificationModel defines
        // equality.
        screenState.value = when (model == NotificationModel.EMPTY) {
            true -> NotificationScreenState.NoData
            false -> {
                // The notification is marked seen each time a non-empty model is emitted,
                // including repeats.
                setNotificationSeen(model.id)
                NotificationScreenState.Data(model)
            }
        }
    }

    override fun onCleared() {
        // clear disposes every subscription made in init but keeps the container reusable. Calls
        // started by setNotificationSeen are not included.
        subscriptions.clear()
        super.onCleared()
    }
}

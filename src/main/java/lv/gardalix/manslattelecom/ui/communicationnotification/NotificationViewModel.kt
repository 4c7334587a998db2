/*
 * Loads one notification for a detail screen, either by its id or by a content id and content type
 * pair; both lookups feed the same model subject. Each model is paired with the latest user to
 * fill in the customer name, then published as screen state and marked seen. Button clicks are
 * paired with the latest model and routed by content type to plain navigation or, for installation
 * notices, to a contracts request whose matching order is emitted through
 * startServiceInstallation. Translated texts for the message-sent alert are loaded once at
 * construction, and every stream is disposed in onCleared.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.extensions.getUsername
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessageSentResultText
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

/**
 * The streams are wired in init, so the public setters and click methods only push values into
 * subjects and never call the repositories themselves.
 */
class NotificationViewModel @Inject constructor(
    private val communicationRepository: CommunicationDataRepository,
    private val userRepository: UserRepository,
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val contractsRepository: ContractsRepository,
    private val getTranslation: GetTranslationInteractor,
) : ViewModel() {

    private val _screenState = MutableLiveData<NotificationScreenState>()
    /**
     * Carries the installation type, the matched order number and that order's installation postal
     * address, in that order.
     */
    private val _startServiceInstallation = PublishSubject.create<Triple<InstallationType, String, String>>()
    /**
     * Emits true when a contracts request starts and false once it ends by a match, a miss, a
     * guest user or an error.
     */
    private val _showPrimaryButtonProgressBar = PublishSubject.create<Boolean>()
    /**
     * True means the primary button was pressed and false the secondary one.
     */
    private val navigateEventPrimary = PublishSubject.create<Boolean>()
    private val notificationId = BehaviorSubject.create<String>()
    private val notificationContent = PublishSubject.create<Pair<String, String>>()
    /**
     * A BehaviorSubject is used because withLatestFrom in the click and contracts streams needs
     * the most recent model, not only future ones.
     */
    private val notificationModel = BehaviorSubject.create<NotificationModel>()
    private val fetchContracts = PublishSubject.create<InstallationType>()
    private val subscriptions = CompositeDisposable()

    fun screenState(): LiveData<NotificationScreenState> = _screenState

    fun startServiceInstallation(): Observable<Triple<InstallationType, String, String>> = _startServiceInstallation

    fun showPrimaryButtonProgressBar(): Observable<Boolean> = _showPrimaryButtonProgressBar

    private val _messageSentText = MutableLiveData<MessageSentResultText?>(null)
    val messageSentText: LiveData<MessageSentResultText?> = _messageSentText

    init {
        // switchMap drops a lookup that is still running when a new id arrives; lookup errors
        // become NotificationModel.EMPTY, so this chain does not end on a failed request.
        notificationId
            .switchMap { getNotificationModel(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing notification id") },
                onNext = { notificationModel.onNext(it) }
            )
            .addTo(subscriptions)

        notificationContent
            .switchMap { getNotificationModel(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing notification content") },
                onNext = { notificationModel.onNext(it) }
            )
            .addTo(subscriptions)

        // withLatestFrom drops any model emitted before the user observable has produced a value,
        // so no screen state is set for it. The customer name is written onto the model object
        // itself before it is passed on.
        notificationModel
            .withLatestFrom(userRepository.getUserObservable()) { notificationModel, userModel ->
                notificationModel.customerName = getUserName(notificationModel.customerId, userModel)
                notificationModel
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing notification model") },
                onNext = {
                    handleNotificationModel(it)
                }
            )
            .addTo(subscriptions)

        // A click that happens before any model has arrived is dropped, because withLatestFrom has
        // nothing to pair it with.
        navigateEventPrimary
            .withLatestFrom(notificationModel) { b, notificationModel -> Pair(b, notificationModel) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing navigation event") },
                onNext = {
                    handleNavigationRequest(it.first, it.second)
                }
            )
            .addTo(subscriptions)

        // Guest users are filtered out, so no contract request is made for them. switchMapMaybe
        // replaces an unfinished request when the button is pressed again.
        fetchContracts
            .withLatestFrom(userRepository.getUserObservable(), notificationModel) { type, user, notificationModel ->
                Triple(type, user, notificationModel)
            }
            .filter {
                // The progress bar was switched on in handlePrimaryNavigation, so it has to be
                // switched off here before the guest is filtered out.
                if (it.second.isGuest) _showPrimaryButtonProgressBar.onNext(false)
                !it.second.isGuest
            }
            .switchMapMaybe { typeUserNotificationModel ->
                contractsRepository.getContractList(
                    typeUserNotificationModel.second.activeCustomerNr,
                    false
                )
                    .map {
                        // Keeps the installation type and the notification alongside the fetched
                        // contracts so that findOrder receives all three.
                        Triple(
                            typeUserNotificationModel.first,
                            it,
                            typeUserNotificationModel.third
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // An error only hides the progress bar and is logged; onErrorComplete then
                        // turns it into an empty result, so the outer stream stays alive for the
                        // next click.
                        _showPrimaryButtonProgressBar.onNext(false)
                        ErrorLogger.create(it, TAG, "While getting contracts response")
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    _showPrimaryButtonProgressBar.onNext(false)
                    ErrorLogger.create(it, TAG, "While getting contracts response")
                },
                onNext = {
                    findOrder(it.first, it.second, it.third)
                }
            )
            .addTo(subscriptions)

        loadTranslations(false)
    }

    /**
     * Switches the active customer to the notification's customer before routing, for both
     * buttons.
     */
    private fun handleNavigationRequest(isPrimary: Boolean, notificationModel: NotificationModel) {
        userRepository.updateActiveCustomer(notificationModel.customerId)
        if (isPrimary) handlePrimaryNavigation(notificationModel.contentType)
        else handleSecondaryNavigation(notificationModel.contentType)
    }

    /**
     * Content types that are not listed here do nothing on the primary button.
     */
    private fun handlePrimaryNavigation(contentType: ContentType) {
        when (contentType) {
            ContentType.CONTRACT,
            ContentType.ELE_CONTRACT_EXTENSION,
            ContentType.ELE_BY_LESS_PRICE -> {
                navigateTo(
                    R.id.contractsFragment,
                    "announcements_contract_button"
                )
            }
            ContentType.TOS_DOS,
            ContentType.TOS_DOS_WARNING -> {
                navigateTo(
                    R.id.billListFragment,
                    "announcements_bill_button"
                )
            }
            // Installation notices do not navigate directly: they show progress and request
            // contracts, and the result reaches findOrder through the fetchContracts stream.
            ContentType.INSTALLATION_AVAILABLE -> {
                _showPrimaryButtonProgressBar.onNext(true)
                fetchContracts.onNext(InstallationType.Available)
            }
            ContentType.INSTALLATION_PENDING -> {
                _showPrimaryButtonProgressBar.onNext(true)
                fetchContracts.onNext(InstallationType.Pending)
            }
            else -> {
            }
        }
    }

    /**
     * Only the two electricity offer types have a secondary action, which opens a new message with
     * the theme argument set to SERVICE_NEW.
     */
    private fun handleSecondaryNavigation(contentType: ContentType) {
        when (contentType) {
            ContentType.ELE_BY_LESS_PRICE,
            ContentType.ELE_CONTRACT_EXTENSION -> {
                val args = Bundle().apply { putString("theme", "SERVICE_NEW") }
                navigationManager.navigate(R.id.messageNew, args)
            }
            else -> {
            }
        }
    }

    /**
     * Navigates first and then logs the analytics event under the given key.
     */
    private fun navigateTo(resId: Int, eventAnalyticsKey: String) {
        navigationManager.navigate(resId)
        firebaseLogUtils.logEvent(eventAnalyticsKey)
    }

    /**
     * Returns an empty string for a guest or when no customer in the list has the notification's
     * customer number.
     */
    private fun getUserName(customerNr: Long, user: UserModel): String {
        if (user.isGuest) return ""

        return user.customerList.firstOrNull { it.customerNr == customerNr }?.getUsername() ?: return ""
    }

    /**
     * Any repository error is printed and replaced by NotificationModel.EMPTY, which
     * handleNotificationModel turns into NoData.
     */
    private fun getNotificationModel(notificationId: String): Observable<NotificationModel> {
        return communicationRepository.getNotificationById(notificationId)
            .subscribeOn(Schedulers.io())
            .map {
                NotificationModel.from(it)
            }
            .doOnError { it.printStackTrace() }
            .onErrorReturn {
                NotificationModel.EMPTY
            }
    }

    /**
     * Same mapping and error handling as the id lookup, but it queries by content id and content
     * type.
     */
    private fun getNotificationModel(content: Pair<String, String>): Observable<NotificationModel> {
        return communicationRepository.getNotificationByContent(content.first, content.second)
            .subscribeOn(Schedulers.io())
            .map {
                NotificationModel.from(it)
            }
            .doOnError { it.printStackTrace() }
            .onErrorReturn {
                NotificationModel.EMPTY
            }
    }

    private fun handleNotificationModel(notificationModel: NotificationModel) {
        // Only a real model is marked seen; EMPTY yields NoData and writes nothing to the
        // repository.
        val state = if (notificationModel != NotificationModel.EMPTY) {
            setNotificationSeen(notificationModel.id)
            NotificationScreenState.Data(notificationModel)
        } else
            NotificationScreenState.NoData
        _screenState.value = state
    }

    /**
     * Runs the repository write on the io scheduler; the returned value is ignored and the
     * subscription is not added to subscriptions.
     */
    private fun setNotificationSeen(notificationId: String) {
        Observable.fromCallable {
            communicationRepository.addSeenAlertId(notificationId)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Hides the progress bar first, so it is cleared even when nothing is emitted.
     */
    private fun findOrder(
        type: InstallationType,
        contractsModel: ContractsModel,
        notificationModel: NotificationModel
    ) {
        _showPrimaryButtonProgressBar.onNext(false)
        when (contractsModel) {
            is ContractsModel.Data -> {
                // The notification's contentId is matched against order numbers; for example,
                // contentId 5501 and an order numbered 5501 emit Triple(type, 5501, that order's
                // address). If no order matches, or the model is not Data, nothing is emitted.
                contractsModel.orders.find { it.orderNumber == notificationModel.contentId }?.also {
                    _startServiceInstallation.onNext(Triple(type, it.orderNumber, it.installationPostalAddress))
                }
            }
            else -> {}
        }
    }

    /**
     * Each call starts a new id lookup, and it replaces one still in progress.
     */
    fun setNotificationId(id: String) {
        notificationId.onNext(id)
    }

    /**
     * The pair is kept as (contentId, contentType), which getNotificationModel passes to the
     * repository in that order.
     */
    fun setContent(contentId: String, contentType: String) {
        notificationContent.onNext(Pair(contentId, contentType))
    }

    fun primaryButtonClicked() {
        navigateEventPrimary.onNext(true)
    }

    fun secondaryButtonClicked() {
        navigateEventPrimary.onNext(false)
    }

    override fun onCleared() {
        // Disposes every stream wired in init.
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Fetches the title and then the description in sequence with the same group, language and
     * refresh flag, and posts both together once the second one has returned.
     */
    private fun loadTranslations(forceRefresh: Boolean) {
        viewModelScope.launch {
            val type = TranslationsGroup.Messaging
            val language = getSelectedLanguage()
            val title = GetTranslationInteractor.Params(
                type,
                language,
                key = "question_sent_alert_title",
                forceRefresh = forceRefresh
            ).let { getTranslation(params = it) }
            val description = GetTranslationInteractor.Params(
                type,
                language,
                key = "question_sent_alert_description",
                forceRefresh = forceRefresh
            ).let { getTranslation(params = it) }

            _messageSentText.postValue(
                MessageSentResultText(
                    title,
                    description,
                )
            )
        }
    }

    companion object {
        private const val TAG = "NotificationViewModel"
    }

}

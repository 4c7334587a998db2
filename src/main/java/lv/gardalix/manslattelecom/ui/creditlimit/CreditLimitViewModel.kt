/*
 * Turns checkbox and button events into CreditLimitViewState values, all pushed through one
 * PublishSubject that the view observes. On creation it reads the user once, after a one-second
 * delay, and either emits why the check cannot proceed or shows the limit returned by
 * getCalculatedCreditLimit. Checking the box posts a consent for the active customer, and pressing
 * the button fetches the limit and maps its result code to a state. Each chain reads the current
 * user with take(1) and switches, so a newer event abandons an older in-flight request. All
 * subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package lv.gardalix.manslattelecom.ui.creditlimit

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponseData
import lv.gardalix.manslattelecom.domain.models.user.AccessType
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.util.ErrorLogger
import retrofit2.HttpException

class CreditLimitViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val specialOfferDataManager: SpecialOfferDataManager)
    : ViewModel() {

    /**
     * Collects every subscription made in init, so onCleared can dispose of them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Input relays fed by checkBoxStateChanged() and creditLimitButtonClicked(); the button
     * relay's Boolean is ignored, because only the event matters.
     */
    private val checkBoxStateChanged: PublishSubject<Boolean> = PublishSubject.create()
    private val creditLimitButtonClicked: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A PublishSubject keeps no last value, so any state emitted before the view subscribes is
     * lost.
     */
    private val viewState: PublishSubject<CreditLimitViewState> = PublishSubject.create()
    fun viewState(): Observable<CreditLimitViewState> = viewState

    init {
        // Errors here are only logged and emit no state, so the view keeps whatever it showed
        // before.
        userRepository
                .getUserObservable()
                // we just want to check it once when view is opened
                .take(1)
                // force a delay for a second here
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorLogger.create(it, TAG, "While observing userObservable")
                        },
                        onNext = { user -> validateUser(user) }
                )
                .addTo(disposables)

        // Every toggle updates the view first, but only a check (true) continues to the consent
        // request; unchecking just resets the views.
        checkBoxStateChanged
                .doOnNext { checked ->
                    if (checked) {
                        viewState.onNext(CreditLimitViewState.CheckBoxWaiting)
                    } else {
                        viewState.onNext(CreditLimitViewState.ResetViews)
                    }
                }
                .filter { checked -> checked }
                .switchMap { userRepository                    // lets proceed only if user just checked it
                        .getUserObservable()
                        .take(1)
                }
                .switchMapCompletable {
                    // Errors are shown and then swallowed by onErrorComplete, so the outer chain
                    // survives and later toggles can still post; CheckBoxChecked is emitted before
                    // observeOn, so it may fire on the request's thread.
                    specialOfferDataManager
                            .postCreditLimitConsent(it.activeCustomerNr)
                            .doOnComplete { viewState.onNext(CreditLimitViewState.CheckBoxChecked) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { e -> showRequestError(e, "While observing postCreditLimitConsent response") }
                            .onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorLogger.create(it, TAG, "While observing postCreditLimitConsent response")
                            if (it is HttpException) {
                                // Reached only when an error escapes the inner recovery, such as
                                // one from getUserObservable; an HTTP failure passes its status
                                // code, and any other error gets the default dialog.
                                viewState.onNext(CreditLimitViewState.ShowErrorDialog(it.code()))
                            } else {
                                viewState.onNext(CreditLimitViewState.ShowErrorDialog())
                            }
                        }
                )
                .addTo(disposables)

        // ButtonLoading is emitted at once, and a second click during a request discards the first
        // response through switchMap.
        creditLimitButtonClicked
                .doOnNext { viewState.onNext(CreditLimitViewState.ButtonLoading) }
                .switchMap { userRepository
                        .getUserObservable()
                        .take(1)
                }
                .switchMap {
                    // A failure becomes a shown error plus an empty stream, so nothing reaches
                    // processCreditLimitResponse and the click stream stays alive for retries.
                    specialOfferDataManager
                            .getCreditLimit(it.activeCustomerNr)
                            .toObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { e -> showRequestError(e, "While observing getCreditLimit response") }
                            .onErrorResumeNext(Observable.empty<CreditLimitResponse>())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorLogger.create(it, TAG, "While observing getCreditLimit response")
                            if (it is HttpException) {
                                viewState.onNext(CreditLimitViewState.ShowErrorDialog(it.code()))
                            } else {
                                viewState.onNext(CreditLimitViewState.ShowErrorDialog())
                            }
                        },
                        onNext = this::processCreditLimitResponse
                )
                .addTo(disposables)

    }

    /**
     * clear() disposes of all subscriptions, including a still-delayed initial user check.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Conditions are checked in order and the first match wins, so a guest is NotLoggedIn even if
     * other conditions also hold; a customer with no Owner-access account gets LimitedPermissions.
     */
    private fun validateUser(user: UserModel) {
        when {
            user.isGuest -> viewState.onNext(CreditLimitViewState.NotLoggedIn)
            user.activeCustomer.isBusinessType -> viewState.onNext(CreditLimitViewState.BusinessClient)
            user.activeCustomer.accountList.none { it.access.accessType == AccessType.Owner } -> {
                viewState.onNext(CreditLimitViewState.LimitedPermissions)
            }
            else -> {
                // Non-null data from this synchronous lookup is shown as the result-code-10 state;
                // a null result or null data resets the views.
                specialOfferDataManager
                        .getCalculatedCreditLimit(user.activeCustomerNr)
                        ?.data
                        ?.let { viewState.onNext(CreditLimitViewState.CreditLimitResultCode10(it)) }
                        ?: run { viewState.onNext(CreditLimitViewState.ResetViews) }
            }
        }
    }

    /**
     * The response needs both Success status and non-null data, so a Success response with null
     * data still ends in an error dialog carrying statusCode.
     */
    fun processCreditLimitResponse(response: CreditLimitResponse) {
        if (response.status == ResponseStatus.Success && response.data != null) {
            determineSuccessState(response.data!!)
        } else {
            viewState.onNext(CreditLimitViewState.ShowErrorDialog(response.statusCode))
        }
    }

    /**
     * Codes 10, 12, 14, 16, 30 and 32 carry the response data into their state, and 99 is treated
     * as a business client; an unlisted code such as 11 opens a dialog with resultErrorCode = 11.
     */
    private fun determineSuccessState(data: CreditLimitResponseData) {
        when (data.resultCode) {
            0 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode0)
            10 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode10(data))
            12 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode12(data))
            14 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode14(data))
            16 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode16(data))
            20 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode20)
            22 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode22)
            24 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode24)
            26 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode26)
            30 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode30(data))
            32 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode32(data))
            50 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode50)
            52 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode52)
            54 -> viewState.onNext(CreditLimitViewState.CreditLimitResultCode54)
            99 -> viewState.onNext(CreditLimitViewState.BusinessClient)
            else -> viewState.onNext(CreditLimitViewState.ShowErrorDialog(resultErrorCode = data.resultCode))
        }
    }

    /**
     * These only push into the relays; all the work happens in the chains built in init.
     */
    fun checkBoxStateChanged(isChecked: Boolean) {
        checkBoxStateChanged.onNext(isChecked)
    }

    fun creditLimitButtonClicked() {
        creditLimitButtonClicked.onNext(true)
    }

    /**
     * Shared by both inner chains: a 404 HttpException yields ShowErrorDialog(404), and any other
     * error uses the dialog's default arguments.
     */
    private fun showRequestError(error: Throwable, message: String) {
        ErrorLogger.create(error, TAG, message)
        if (error is HttpException) {
            viewState.onNext(CreditLimitViewState.ShowErrorDialog(error.code()))
        } else {
            viewState.onNext(CreditLimitViewState.ShowErrorDialog())
        }
    }

    companion object {
        private const val TAG: String = "CreditLimitViewModel"
    }
}

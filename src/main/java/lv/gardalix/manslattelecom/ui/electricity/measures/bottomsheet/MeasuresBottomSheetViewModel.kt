/*
 * Runs the electricity-reading submit flow for a bottom sheet. onSubmit pushes a reading into
 * onSubmitted and raises the loading flag. The init pipeline pairs each reading with the current
 * customer number, submits it and reduces the outcome to a Boolean. handleResult then clears
 * loading and reports success or failure through submitFinished.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository

class MeasuresBottomSheetViewModel @Inject constructor(
    userRepository: UserRepository,
    private val electricityDataRepository: ElectricityDataRepository,
) : ViewModel() {
    private val onSubmitted = PublishSubject.create<SubmitMeasureModel>()
    /**
     * A BehaviorSubject replays the latest loading value to late subscribers, while submitFinished
     * reaches only observers already subscribed.
     */
    private val loadingState = BehaviorSubject.create<Boolean>()
    private val submitFinished = PublishSubject.create<Boolean>()

    private val disposable = CompositeDisposable()

    init {
        // withLatestFrom pairs each reading with the newest customer number, so a reading sent
        // before the user observable has emitted produces no pair and no submission.
        onSubmitted
            .withLatestFrom(
                userRepository
                    .getUserObservable()
                    .map { it.activeCustomerNr }
            ) { measureObj, id ->
                return@withLatestFrom Pair(measureObj, id)
            }
            .flatMap {
                // Mapping failure to false keeps the stream alive, so one failed submission does
                // not stop later ones.
                electricityDataRepository.submitElectricityReadings(it)
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
                    .toObservable()
            }
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { handleResult(it) }
            )
            .addTo(disposable)
    }

    fun loading(): Observable<Boolean> {
        return loadingState
    }

    fun onSubmitFinished(): Observable<Boolean> {
        return submitFinished
    }

    private fun handleResult(success: Boolean) {
        if (success) {
            // Objects are refreshed only after a successful submit, before observers hear the
            // result.
            electricityDataRepository.forceRefreshObjects()
            loadingState.onNext(false)
            submitFinished.onNext(true)
        } else {
            loadingState.onNext(false)
            submitFinished.onNext(false)

        }
    }

    fun onSubmit(data: SubmitMeasureModel) {
        onSubmitted.onNext(data)
        loadingState.onNext(true)
    }

    override fun onCleared() {
        // Disposing here stops the submit subscription when the view model is cleared.
        disposable.dispose()
        super.onCleared()
    }
}

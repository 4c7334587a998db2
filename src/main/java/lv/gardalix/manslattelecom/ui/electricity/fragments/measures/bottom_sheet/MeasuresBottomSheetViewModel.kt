/*
 * Turns meter-reading submissions from a bottom sheet into repository calls and reports progress
 * back as streams. onSubmit pushes the reading into a subject and raises the loading flag. The
 * init pipeline pairs the reading with the user's current active customer number and submits it.
 * handleResult then lowers the flag and emits the outcome. One subscription lives from
 * construction until onCleared disposes it.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures.bottom_sheet

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure

class MeasuresBottomSheetViewModel @Inject constructor(
    userRepository: UserRepository,
    private val electricityDataRepository: ElectricityDataRepository
) : ViewModel() {

    private val onSubmitted: PublishSubject<SubmitMeasure> = PublishSubject.create()
    private val loadingState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val submitFinished: PublishSubject<Boolean> = PublishSubject.create()
    private val disposable = CompositeDisposable()

    init {
        // withLatestFrom fires only when onSubmitted emits, so a reading sent before
        // userObservable has produced any value is dropped.
        onSubmitted
            .withLatestFrom(
                userRepository.userObservable.map {
                    it.activeCustomerNr
                },
                { t1, t2 -> t1 to t2 }
            )
            .flatMap {
                // Failures become false, so the outer stream never terminates and later
                // submissions still run. flatMap lets overlapping submissions run concurrently.
                electricityDataRepository.submitMeasure(it)
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
                    .toObservable()
            }
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    handleResult(it)
                }
            )
            .addTo(disposable)
    }

    fun loading(): Observable<Boolean> = loadingState

    fun onSubmitFinished(): Observable<Boolean> = submitFinished

    /**
     * On success the repository is asked to reload objects before the sheet is told the submission
     * finished.
     */
    private fun handleResult(success: Boolean) {
        if (success) {
            electricityDataRepository.forceRefreshObjects()
            loadingState.onNext(false)
            submitFinished.onNext(true)
        } else {
            loadingState.onNext(false)
            submitFinished.onNext(false)
        }
    }

    fun onSubmit(data: SubmitMeasure) {
        onSubmitted.onNext(data)
        loadingState.onNext(true)
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}

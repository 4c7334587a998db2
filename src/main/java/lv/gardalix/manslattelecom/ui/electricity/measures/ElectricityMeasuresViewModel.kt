/*
 * Turns the selected object's electricity counters, the user's login status and the objects'
 * loading flag into one stream of screen states, and decides when to open a single counter by
 * itself. Each source is subscribed in init and pushes its state on the main thread into one
 * shared subject. The view reads uiState() and openCounter(), and drives the model through
 * refresh() and maybeOpenBottomSheet().
 */
package lv.gardalix.manslattelecom.ui.electricity.measures

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.ui.electricity.readings.model.ElectricityCounterModel

class ElectricityMeasuresViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val electricityRepository: ElectricityDataRepository,
) : ViewModel() {

    /**
     * Every stream here pushes into this one subject, so the latest push wins. uiState() gives a
     * late subscriber, such as a recreated view, the latest counter list first, then this state.
     */
    private val uiState = BehaviorSubject.create<MeasuresUiState>()

    /**
     * Publish subject, so a counter sent while no view is subscribed is dropped and not replayed
     * later.
     */
    private val openCounter = PublishSubject.create<ElectricityCounterModel>()

    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Only ever receives true; each value just triggers one check in subscribeToOpenBottomSheet().
     */
    private val maybeOpenBottomSheet = BehaviorSubject.create<Boolean>()
    /**
     * Holds every counter list of the selected object, including an empty one.
     */
    private val electricityCounterModels = BehaviorSubject.create<List<ElectricityCounterModel>>()

    init {
        subscribeToSelectedObjectObservable()
        subscribeToUserObservable()
        subscribeToObjectsLoadingStateObservable()
        subscribeToOpenBottomSheet()
    }

    /**
     * If no counter list has arrived yet, listOfNotNull gives an empty list and nothing is
     * prepended; a non-empty list is prepended as SUCCESS, an empty one as EMPTY.
     */
    fun uiState(): Observable<MeasuresUiState> = uiState.startWith(listOfNotNull(electricityCounterModels.value)
        .map { if (it.isNotEmpty()) MeasuresUiState.success(it) else MeasuresUiState.empty() })

    fun openCounter(): Observable<ElectricityCounterModel> = openCounter

    private fun subscribeToSelectedObjectObservable() {
        // Objects equal to Empty or without data are skipped; distinctUntilChanged stops an equal
        // counter list from being pushed again when the same object is emitted again.
        userRepository.getSelectedObjectObservable()
            .subscribeOn(Schedulers.io())
            .filter { it != ElectricityObjectData.Empty }
            .filter { it.data != null }
            .switchMap { electricityObjectData -> Observable.just(ElectricityCounterModel.countersFrom(electricityObjectData.data!!)) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ electricityCounterModels ->
                if (electricityCounterModels.isNotEmpty()) {
                    this.electricityCounterModels.onNext(electricityCounterModels)
                    uiState.onNext(MeasuresUiState.success(electricityCounterModels))
                } else {
                    // An empty list is stored too, so uiState() can later replay EMPTY, and the
                    // bottom sheet check sees zero counters and opens none.
                    this.electricityCounterModels.onNext(electricityCounterModels)
                    uiState.onNext(MeasuresUiState.empty())
                }
            }, {
                // An error ends this subscription, so later object changes no longer reach this
                // model.
                uiState.onNext(MeasuresUiState.error())
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    private fun subscribeToUserObservable() {
        // Only changes of the guest flag pass, so repeated user emissions with the same status do
        // not push LOGGED_IN or LOGGED_OUT again.
        userRepository.getUserObservable()
            .map { !it.isGuest }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn ->
                if (isLoggedIn) {
                    uiState.onNext(MeasuresUiState.loggedIn())

                } else {
                    uiState.onNext(MeasuresUiState.loggedOut())
                }
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    private fun subscribeToObjectsLoadingStateObservable() {
        electricityRepository.getObjectsLoadingStateObservable()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoading ->
                if (isLoading) {
                    uiState.onNext(MeasuresUiState.loading())
                } else {
                    uiState.onNext(MeasuresUiState.notLoading())
                }
            }, {
                // NOT_LOADING is pushed after ERROR, so it is the value uiState holds afterwards
                // and the one a late subscriber receives.
                uiState.onNext(MeasuresUiState.error())
                uiState.onNext(MeasuresUiState.notLoading())
                it.printStackTrace()
            }).addTo(disposable)
    }

    /**
     * Each trigger waits one second, then takes the counter list once: the current one if present,
     * otherwise the first to arrive. A counter is opened only when exactly one is submittable;
     * with two submittable counters, or none, nothing is sent.
     */
    private fun subscribeToOpenBottomSheet() {
        maybeOpenBottomSheet
            .delay(1, TimeUnit.SECONDS)
            .switchMap { electricityCounterModels.take(1) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { electricityCounterModels ->
                electricityCounterModels.filter { it.counterSubmission.isSubmittable }
                    .let { submittableCounters ->
                        if (submittableCounters.size == 1) {
                            openCounter.onNext(submittableCounters[0])
                        }
                    }
            }, onError = { it.printStackTrace() })
            .addTo(disposable)
    }

    /**
     * The loading flag this causes reaches the view through
     * subscribeToObjectsLoadingStateObservable().
     */
    fun refresh() {
        electricityRepository.forceRefreshObjects()
    }

    fun maybeOpenBottomSheet() {
        maybeOpenBottomSheet.onNext(true)
    }

    override fun onCleared() {
        // clear() disposes every subscription made in init.
        disposable.clear()
        super.onCleared()
    }
}

/*
 * Feeds the electricity measures screen one stream of MeasuresUiState built from three repository
 * streams: the selected object's counters, whether the user is a guest, and whether objects are
 * loading. Each subscription starts in init, runs on the io scheduler, is delivered on the main
 * thread and pushes into the shared uiState subject, so the last stream to emit sets the current
 * state. The counter list is also kept in its own subject. uiState() reads it to put a success or
 * empty state first, and the auto-open flow reads it once, one second after maybeOpenBottomSheet()
 * is called. All subscriptions are held in one CompositeDisposable that is cleared in onCleared.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures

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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model.ElectricityCounterModel
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.view.isValidReadingSubmitTime

import org.joda.time.DateTime

import timber.log.Timber

class ElectricityMeasuresViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val electricityRepository: ElectricityDataRepository
) : ViewModel() {

    /**
     * Replays the latest state to a new subscriber, such as a recreated view, after the latest
     * counter list, which a later state (notLoading) would otherwise hide from it.
     */
    private val uiState = BehaviorSubject.create<MeasuresUiState>()
    /**
     * The counter list is read when this method is called, not when a subscriber subscribes. If
     * the cached list holds two counters, the subscriber first gets success with those two and
     * then the subject's replayed latest state, for example notLoading. If no list has arrived
     * yet, nothing is put first.
     */
    fun uiState(): Observable<MeasuresUiState> = uiState.startWith(listOfNotNull(electricityCounterModels.value)
        .map { if (it.isNotEmpty()) MeasuresUiState.success(it) else MeasuresUiState.empty() })

    private val openCounter = PublishSubject.create<ElectricityCounterModel>()
    fun openCounter(): Observable<ElectricityCounterModel> = openCounter

    private val disposable = CompositeDisposable()

    private val maybeOpenBottomSheet = BehaviorSubject.create<Boolean>()
    /**
     * Receives every counter list of the selected object, including an empty one.
     */
    private val electricityCounterModels = BehaviorSubject.create<List<ElectricityCounterModel>>()

    /**
     * This block must stay below the field declarations, because Kotlin runs initializers in order
     * and these subscriptions use the subjects declared above.
     */
    init {
        subscribeToSelectedObjectObservable()
        subscribeToUserObservable()
        subscribeToObjectsLoadingStateObservable()
        subscribeToOpenBottomSheet()
    }

    private fun subscribeToSelectedObjectObservable() {
        Timber.d("Subscribing to selected object observable")
        userRepository.getSelectedObjectObservable()
            .subscribeOn(Schedulers.io())
            .filter { it != ElectricObjectData.EMPTY }
            .switchMap {
                Observable.just(
                    ElectricityCounterModel.from(it.data)
                )
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both branches cache the list, so an empty list also replaces an older
                    // non-empty one and the auto-open flow sees it.
                    if(it.isNotEmpty()) {
                        electricityCounterModels.onNext(it)
                        uiState.onNext(MeasuresUiState.success(it))

                    } else {
                        electricityCounterModels.onNext(it)
                        uiState.onNext(MeasuresUiState.empty())
                    }
                },
                { t ->
                    Timber.d("Failed to fetch selected object")
                    // After onError this subscription ends, so no later selected object reaches
                    // the screen.
                    uiState.onNext(MeasuresUiState.error())
                    t.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            ).addTo(disposable)
    }

    private fun subscribeToUserObservable() {
        Timber.d("Subscribing to user observable")
        // Mapping to a Boolean and dropping repeats means only changes between guest and
        // registered user emit a state.
        userRepository.getUserObservable()
            .map { !it.isGuest() }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        uiState.onNext(MeasuresUiState.loggedIn())
                    } else {
                        uiState.onNext(MeasuresUiState.loggedOut())
                    }
                },
                { t ->
                    t.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            ).addTo(disposable)
    }

    private fun subscribeToObjectsLoadingStateObservable() {
        Timber.d("Subscribing to objects loading state observable")
        electricityRepository.getObjectsLoadingStateObservable()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        uiState.onNext(MeasuresUiState.loading())
                    } else {
                        uiState.onNext(MeasuresUiState.notLoading())
                    }
                },
                { t ->
                    Timber.d("Failed to get objects loading state")
                    // Error is sent before notLoading so a live view stops its loading indicator.
                    // A later subscriber gets only notLoading replayed.
                    uiState.onNext(MeasuresUiState.error())
                    uiState.onNext(MeasuresUiState.notLoading())
                    FirebaseCrashlytics.getInstance().recordException(t)
                    t.printStackTrace()
                }
            ).addTo(disposable)
    }

    // Opens a counter automatically when exactly one counter still awaits a manual reading
    private fun subscribeToOpenBottomSheet() {
        // Each call is delayed by one second. switchMap then takes the current counter list, or
        // waits for the first one if none is cached yet, and take(1) keeps it from reacting to
        // later lists.
        val observable = maybeOpenBottomSheet
            .delay(1, TimeUnit.SECONDS)
            .switchMap {
                electricityCounterModels.take(1)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                 onError = { t ->
                     t.printStackTrace()
                 },
                 onNext = { counters ->
                     val filteredCounters = counters.filter { counter ->
                         !counter.isSmartCounter()
                             && isValidReadingSubmitTime(DateTime().dayOfMonth)
                             && !counter.isAlreadySubmitted()
                     }

                     if(filteredCounters.size == 1) {
                         openCounter.onNext(filteredCounters[0])
                     }
                 }
             ).addTo(disposable)
    }

    /**
     * This emits nothing itself. Any new state reaches the screen only through the subscriptions
     * made in init.
     */
    fun refresh() {
        Timber.d("Refresh objects data")
        electricityRepository.forceRefreshObjects()
    }

    fun maybeOpenBottomSheet() {
        // The value carries no meaning. Only the event starts the delayed check.
        maybeOpenBottomSheet.onNext(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every subscription made in init, so the subjects stop receiving
        // updates from the repositories.
        disposable.clear()
    }
}

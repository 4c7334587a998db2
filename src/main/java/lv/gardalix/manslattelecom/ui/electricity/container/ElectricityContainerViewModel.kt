/*
 * Drives the electricity container screen from the user stream. Guests get IsGuest. For other
 * users, it loads the electricity objects of the active customer number and maps the result to a
 * view state, emitting Loading, then the result, then NotLoading on the main thread. Loaded Data
 * is kept in a subject that object selection reads. A chosen EIC is saved as the user's selected
 * object only once a matching list exists. The last list position is kept in secure preferences.
 */
package lv.gardalix.manslattelecom.ui.electricity.container

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository

class ElectricityContainerViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferences: SecureSharedPreferences,
    private val electricityRepository: ElectricityDataRepository
): ViewModel() {

    /**
     * Being a BehaviorSubject, it replays the latest state to each new subscriber of viewState.
     */
    private val viewStateSubject: BehaviorSubject<ElectricityContainerViewState> = BehaviorSubject.create()
    private val selectObjectObservable: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Holds the latest loaded Data model. Only toViewState writes it, and the selection chain
     * reads it.
     */
    private val objectsObservable: BehaviorSubject<ElectricityObjectsModel> = BehaviorSubject.create()

    val viewState: Observable<ElectricityContainerViewState>
        get() = viewStateSubject

    private val disposable = CompositeDisposable()

    init {
        // Triggers one refresh for the first user value, and only when that user is not a guest.
        // Later user changes do not refresh here.
        userRepository.getUserObservable()
            .take(1)
            .filter { user -> !user.isGuest }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> error.printStackTrace() },
                onNext = { electricityRepository.refreshObjects() }
            )
            .addTo(disposable)

        // For each user value, takes the first objects model whose customer number matches, or
        // Empty (shown as NoElectricity) on error. For example, Data for customer 1 is skipped
        // when customer 2 is requested.
        userRepository.getUserObservable()
            .filter { user ->
                if (user.isGuest) {
                    // Guests get IsGuest directly and never reach Loading or a repository call.
                    viewStateSubject.onNext(ElectricityContainerViewState.IsGuest)
                    return@filter false
                }
                return@filter true
            }
            .map { user -> user.activeCustomerNr.toString() }
            .doOnNext { viewStateSubject.onNext(ElectricityContainerViewState.Loading) }
            .flatMapSingle { customerNr ->
                electricityRepository.getObjects(customerNr)
                    .filter { model ->
                        if (model is ElectricityObjectsModel.Data) model.customerNr == customerNr else true
                    }
                    .firstOrError()
                    .onErrorReturn { ElectricityObjectsModel.Empty }
                    .map { Pair(it, customerNr) } 
            }
            // Skip data that belongs to a different customer than the one requested
            .filter { (model, customerNr) ->
                if (model is ElectricityObjectsModel.Data) model.customerNr == customerNr else true 
            }
            .map { pair -> toViewState(pair.first) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> error.printStackTrace() },
                onNext = { state ->
                    viewStateSubject.onNext(state)
                    viewStateSubject.onNext(ElectricityContainerViewState.NotLoading)
                })
            .addTo(disposable)

        // Pairs the chosen EIC with the latest objects model, waiting until one exists. take(1)
        // ends the chain after the first pair.
        selectObjectObservable
            .switchMap { objectEic -> objectsObservable.map { Pair(objectEic, it) } }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> error.printStackTrace() },
                onNext = { (objectEic, objectsModel) -> updateSelectedObject(objectEic, objectsModel) }
            )
            .addTo(disposable)
    }

    private fun toViewState(model: ElectricityObjectsModel): ElectricityContainerViewState = when (model) {
        is ElectricityObjectsModel.Data -> {
            // Stores the data before returning Success so that a pending selection can resolve
            // against it.
            objectsObservable.onNext(model)
            ElectricityContainerViewState.Success
        }
        is ElectricityObjectsModel.Empty -> ElectricityContainerViewState.NoElectricity
        is ElectricityObjectsModel.Error -> ElectricityContainerViewState.Error
        is ElectricityObjectsModel.ServerError -> ElectricityContainerViewState.ServerError
    }

    private fun updateSelectedObject(objectEIC: String, objectsModel: ElectricityObjectsModel) {
        // A non-Data model, or an EIC not in the list, ends the call without saving anything.
        val data = objectsModel as? ElectricityObjectsModel.Data ?: return
        val object_ = data.electricityObjects.firstOrNull { it.objectEIC == objectEIC } ?: return

        userRepository.setSelectedObjectId(data.customerNr, ElectricityObjectData.from(object_), true)
    }

    fun saveLastPosition(position: Int) {
        preferences.putSecureInt("last_el_fr_pos", position)
    }

    /**
     * Reads the key written by saveLastPosition, returning 0 when none was saved.
     */
    fun getLastPosition(): Int = preferences.getSecureInt("last_el_fr_pos", 0)

    fun selectObject(objectEic: String) {
        selectObjectObservable.onNext(objectEic)
    }

    fun refresh() {
        electricityRepository.refreshObjects()
    }

    override fun onCleared() {
        // Disposes all three subscriptions so the subjects stop driving work once the ViewModel is
        // cleared.
        disposable.clear()

        super.onCleared()
    }
}

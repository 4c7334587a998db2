/*
 * Turns the user repository's user stream and the electricity repository's object lists into
 * main-thread streams the screen subscribes to: a guest flag, a no-electricity signal, an error
 * notice state and the selected electricity object. All pipelines are wired in init, share one
 * CompositeDisposable and are cleared in onCleared. A successful address response is cached in
 * addressObservable, and selectObject pairs a picked EIC with that cache to set the selection on
 * the user repository. The last shown tab position is kept in secure preferences.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.container

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObject
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import lv.gardalix.manslattelecom.util.ErrorLogger
import timber.log.Timber

class ElectricityContainerViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferences: SecureSharedPreferences,
    private val electricityRepository: ElectricityDataRepository
) : ViewModel() {

    /**
     * BehaviorSubject, so a late subscriber gets the current guest flag at once.
     */
    private val userGuestObservable = BehaviorSubject.create<Boolean>()
    /**
     * PublishSubject: subscribers only see signals emitted after they subscribe.
     */
    private val noElectricityObservable = PublishSubject.create<Boolean>()
    private val errorNoticeState = BehaviorSubject.create<NoticeState>()
    private val selectedObject = PublishSubject.create<ElectricityAddressDataObject>()
    /**
     * Holds the last picked EIC until an address response is available to match it against.
     */
    private val selectObjectObservable = BehaviorSubject.create<String>()
    /**
     * Written only from toNoticeState, and only for a SUCCESS response that arrived while loading
     * was false.
     */
    private val addressObservable = BehaviorSubject.create<ElectricityAddressResponse>()

    private val disposable = CompositeDisposable()

    init {
        // Only the first user emission is looked at, so a refresh runs at most once here, and
        // never if that first user is a guest.
        userRepository.userObservable
            .take(1)
            .filter { !it.isGuest }
            .subscribe({
                electricityRepository.refreshObjects()
            }, {it.printStackTrace()})
            .addTo(disposable)

        userRepository.userObservable
            .map { it.isGuest }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userGuestObservable.onNext(it)
            }, {it.printStackTrace()})
            .addTo(disposable)

        // switchMap drops the previous customer's request when the user changes, and onErrorReturn
        // keeps the chain alive. Only EMPTY responses pass, so noElectricity only ever emits true.
        // Guests are not filtered out here.
        userRepository.userObservable
            .map { it.activeCustomerNr }
            .switchMap { electricityRepository.getObjects(it.toString()).onErrorReturn {
                ElectricityAddressResponse().apply {
                    this.status = ResponseStatus.ERROR
                }
            } }
            .filter { it.status == ResponseStatus.EMPTY }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                noElectricityObservable.onNext(true)
            }, {it.printStackTrace()})
            .addTo(disposable)

        // A guest maps to a blank string that the filter drops, so guests never produce a notice
        // state. distinctUntilChanged stops a repeated customer number from starting a new
        // request.
        userRepository.userObservable
            .subscribeOn(Schedulers.io())
            .map { if (it.isGuest) "" else it.activeCustomerNr.toString() }
            .distinctUntilChanged()
            .filter { it.isNotBlank() }
            .switchMap { customerNr ->
                electricityRepository.getObjects(customerNr)
                    .onErrorReturn {
                        it.printStackTrace()
                        ElectricityAddressResponse().apply {
                            this.status = ResponseStatus.ERROR
                        }
                    }
                    .withLatestFrom(electricityRepository.objectsLoadingStateObservable) { t1, t2 ->
                        return@withLatestFrom Pair(t1, t2)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toNoticeState() }
            .subscribe({
                errorNoticeState.onNext(it)
            }, {it.printStackTrace()})
            .addTo(disposable)

        // No pair is built until addressObservable holds a response. take(1) ends this pipeline
        // after its first pair, so only the first pick that meets a cached response is applied.
        selectObjectObservable
            .switchMap { pickedEic ->
                addressObservable
                    .map {
                        Pair(pickedEic, it)
                    }
            }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    updateSelectedObject(it.first, it.second)
                }
            )
            .addTo(disposable)

        // The EMPTY placeholder is skipped, and an object equal to the previous one is not
        // forwarded again.
        userRepository
            .selectedObjectObservable
            .filter { it != ElectricObjectData.EMPTY }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing selected electricity object")
                },
                onNext = {
                    selectedObject.onNext(it.data)
                }
            )
            .addTo(disposable)
    }

    fun userGuest(): Observable<Boolean> = userGuestObservable

    fun noElectricity(): Observable<Boolean> = noElectricityObservable

    fun errorNoticeState(): Observable<NoticeState> = errorNoticeState

    fun selectedObject(): Observable<ElectricityAddressDataObject> = selectedObject

    /**
     * A loading flag of true wins: the result is IDLE and the response is not cached. For example,
     * (SUCCESS, false) caches the response and gives IDLE, while (EMPTY, false) gives ERROR.
     */
    private fun Pair<ElectricityAddressResponse, Boolean>.toNoticeState(): NoticeState {
        if (second) return NoticeState.IDLE
        return when(first.status) {
            ResponseStatus.SUCCESS -> {
                addressObservable.onNext(first)
                NoticeState.IDLE
            }
            ResponseStatus.EMPTY -> NoticeState.ERROR
            ResponseStatus.ERROR -> NoticeState.ERROR
            ResponseStatus.SERVER_ERROR -> NoticeState.SERVER_ERROR
        }
    }

    private fun updateSelectedObject(
        objectEic: String,
        objectsResponse: ElectricityAddressResponse
    ) {
        // If no object carries the EIC, the method returns and the current selection is left as it
        // is.
        val selected = objectsResponse.data.electricObjects.firstOrNull { it.objectEIC == objectEic } ?: return
        userRepository.setSelectedObjectId(
            objectsResponse.customerID,
            ElectricObjectData.from(selected),
            isManual = true
        )
    }

    fun saveLastPosition(position: Int) {
        Timber.d("Saving last position $position")
        preferences.putSecureInt(PREF_LAST_FRAGMENT_POS, position)
    }

    fun getLastPosition(): Int{
        // Falls back to position 0 when nothing has been saved.
        return preferences.getSecureInt(PREF_LAST_FRAGMENT_POS, 0)
    }

    fun selectObject(objectEic: String) {
        selectObjectObservable.onNext(objectEic)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every init subscription, so the subjects get no further emissions.
        disposable.clear()
    }

    companion object {
        private const val TAG = "ElectricityContainerViewModel"
        private const val PREF_LAST_FRAGMENT_POS = "last_el_fr_pos"
    }

    fun refresh() {
        // Unlike the one-time refresh in init, this runs whether or not the user is a guest.
        electricityRepository.refreshObjects()
    }
}

/*
 * Drives an address picker for electricity objects: it loads the customer's objects, marks which
 * one is selected, and stores the user's choice in the user repository. Object lists from
 * ElectricityDataRepository pass through handleResponse, which sends Data into addressObservable
 * and failures or empty results straight into uiState. A combineLatest of that data with the
 * repository's selected object turns each pair into a success state and a selected-address title.
 * Clicks and address-text selections both read the latest data and write the matching object
 * through setSelectedObjectId. Every subscription lives in one CompositeDisposable that onCleared
 * clears.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel.Data
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel.Empty
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel.Error
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel.ServerError
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.AddressUiState.Companion.empty
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.AddressUiState.Companion.error
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.AddressUiState.Companion.loading
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.AddressUiState.Companion.loggedOut
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.AddressUiState.Companion.success
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.model.Address
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.viewholder.AddressAdapterItem
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class ElectricityAddressFilterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val firebaseLogUtils: FirebaseLogUtils,
    electricityDataRepository: ElectricityDataRepository
) : ViewModel() {

    /**
     * Holds every subscription made in init so that onCleared can drop them together.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val selectedAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Public input for list clicks. updateRepository compares each value with objectEIC, so it
     * must carry an object's EIC, not its address.
     */
    val clickObservable: PublishSubject<String> = PublishSubject.create()
    private val selectAddressObservable: Subject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject keeps the latest Data, so withLatestFrom and take(1) in the click and
     * selection chains see the current list even when it arrived earlier. Only handleResponse
     * pushes here, and only Data.
     */
    private val addressObservable: Subject<ElectricityObjectsModel> = BehaviorSubject.create()
    /**
     * Replays the current state to each new observer of uiState(). The loading, error, empty,
     * loggedOut and success states are all written here from several chains.
     */
    private val uiState: BehaviorSubject<AddressUiState> = BehaviorSubject.create()
    /**
     * Pulses from refreshAddress; the Boolean value itself is ignored.
     */
    private val forceRefresh: Subject<Boolean> = PublishSubject.create()

    fun selectedAddress(): LiveData<String> = selectedAddress

    fun uiState(): Observable<AddressUiState> = uiState

    init {
        // combineLatest emits only once both the object list and a selected object have arrived,
        // then again on each new value of either. Until then a Data response leaves uiState at
        // loading.
        Observables.combineLatest(
            addressObservable,
            userRepository.getSelectedObjectObservableDistinct()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> product(data) }, { error -> error.printStackTrace() })
            .addTo(disposable)

        // Manual refresh: each pulse takes the current user, skips guests, shows loading and asks
        // the repository to refresh before reading objects again. skip(1) drops the first value
        // getObjects emits, and errors become Empty.
        forceRefresh
            .withLatestFrom(userRepository.getUserObservable()) { _, user -> user }
            .filter { !it.isGuest }
            .map { it.activeCustomerNr.toString() }
            .doOnNext {
                // doOnNext runs on the thread that called refreshAddress, because subscribeOn does
                // not move the emissions of a subject.
                uiState.onNext(loading())
                electricityDataRepository.refreshObjects()
            }
            .switchMap { customerNr ->
                electricityDataRepository.getObjects(customerNr)
                    .skip(1)
                    .onErrorReturn { Empty }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.handleResponse(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        // Automatic load: guests map to "" and are filtered out. distinctUntilChanged fetches only
        // when the active customer number changes, so 123 then 123 fetches once, while 123 then
        // 456 fetches again. switchMap drops the previous customer's stream.
        userRepository.getUserObservable()
            .map { if (it.isGuest) "" else it.activeCustomerNr.toString() }
            .distinctUntilChanged()
            .filter { customerNr -> customerNr.isNotBlank() }
            .doOnNext { uiState.onNext(loading()) }
            .switchMap { customerNr ->
                electricityDataRepository.getObjects(customerNr)
                    .onErrorReturn {
                        // The error is only printed and then shown as the empty state, so this
                        // chain never produces error().
                        it.printStackTrace()
                        Empty
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.handleResponse(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        // Guests get the loggedOut state instead of a list; non-guest users emit nothing here.
        userRepository.getUserObservable()
            .map { it.isGuest }
            .filter { it }
            .subscribe(
                { uiState.onNext(loggedOut()) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        // withLatestFrom drops any click made before the first Data reaches addressObservable.
        clickObservable
            .withLatestFrom(addressObservable) { address, data -> Pair(address, data) }
            .subscribe({
                // The event is logged before matching, so a click that matches no object is still
                // counted.
                firebaseLogUtils.logEvent("electricity_object_filter_selected")
                updateRepository(it.first, it.second)
            },
                { it.printStackTrace() })
            .addTo(disposable)

        // Matching waits for the objects (the list already held, else the first one that arrives),
        // then one second more. Subscribed at once (no subscribeOn): selectAddressObservable is a
        // PublishSubject, and the fragment gives the address right after this view model is made.
        selectAddressObservable
            .switchMap { address -> addressObservable.take(1).map { data -> Pair(address, data) } }
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    selectObjectByAddress(it.first, it.second)
                }
            )
            .addTo(disposable)
    }

    /**
     * Data goes on through addressObservable and combineLatest. ServerError and Error both become
     * error(), and Empty becomes empty().
     */
    private fun handleResponse(model: ElectricityObjectsModel) {
        when (model) {
            is Data -> addressObservable.onNext(model)
            is ServerError -> uiState.onNext(error())
            is Error -> uiState.onNext(error())
            is Empty -> uiState.onNext(empty())
        }
    }

    /**
     * This has an effect only when getUserObservable has already emitted a non-guest user.
     */
    fun refreshAddress() {
        forceRefresh.onNext(true)
    }

    /**
     * The list state is emitted before the title LiveData is set.
     */
    private fun product(data: Pair<ElectricityObjectsModel, ElectricityObjectData>) {
        populateList(data)
        populateSelectedTitle(data)
    }

    /**
     * The title is "" when the selected object's EIC is not in the current list.
     */
    private fun populateSelectedTitle(data: Pair<ElectricityObjectsModel, ElectricityObjectData>) {
        selectedAddress.value = formatAddress(data.second, data.first)
    }

    private fun populateList(data: Pair<ElectricityObjectsModel, ElectricityObjectData>) {
        uiState.onNext(success(toListItems(data)))
    }

    /**
     * clear disposes all subscriptions but leaves the container usable.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * Does nothing for a non-Data model, or when no object has exactly this EIC.
     */
    private fun updateRepository(objectEIC: String, model: ElectricityObjectsModel) {
        if (model !is Data) return

        model.electricityObjects.firstOrNull { it.objectEIC == objectEIC }?.let {
            userRepository.setSelectedObjectId(
                model.customerNr,
                ElectricityObjectData.from(it),
                true
            )
        }
    }

    /**
     * Picks the first object whose full address contains the given text, ignoring case. An empty
     * text matches the first object in the list, and no match leaves the selection unchanged.
     */
    private fun selectObjectByAddress(address: String, model: ElectricityObjectsModel) {
        if (model !is Data) return

        model.electricityObjects.firstOrNull {
            it.fullAddress.contains(address,
                ignoreCase = true
            )
        }?.let {
            userRepository.setSelectedObjectId(
                model.customerNr,
                ElectricityObjectData.from(it),
                true
            )
        }
    }

    private fun formatAddress(
        selectedObject: ElectricityObjectData,
        model: ElectricityObjectsModel
    ): String {
        // A non-Data model gives "".
        val data = model as? Data ?: return ""
        return data.electricityObjects.firstOrNull {
            it.objectEIC == selectedObject.objectEIC
        }?.fullAddress.orEmpty()
    }

    /**
     * Builds one adapter item per object with two flags. An item is selected when its EIC equals
     * the selected object's, and it is last at the final index, so with three objects only index 2
     * is marked last.
     */
    private fun toListItems(data: Pair<ElectricityObjectsModel, ElectricityObjectData>): List<BaseAdapterItem> {
        val model = data.first
        val items = model.electricityObjectsOrEmpty()
        return items.mapIndexed { index, electricityObjects ->
            AddressAdapterItem(
                Address(
                    electricityObjects.fullAddress,
                    electricityObjects.objectEIC
                ),
                electricityObjects.objectEIC == data.second.objectEIC,
                items.size - 1 == index
            )
        }
    }

    /**
     * The text is fed into selectAddressObservable. Matching runs about one second after the
     * object list is available, on the main thread.
     */
    fun selectAddress(address: String) {
        selectAddressObservable.onNext(address)
    }
}

/*
 * Loads electricity objects for the current user and feeds an address picker with list states and
 * a selected-address title. User changes and forced refreshes both turn into a customer number,
 * fetch objects and pass each response to handleResponse. Only SUCCESS responses land in
 * addressObservable, which is combined with the selected object to build list items and the title.
 * Row clicks and typed addresses are paired with the latest response to find an object, which is
 * written back to userRepository. Every subscription joins one CompositeDisposable, which is
 * cleared in onCleared.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.extension.getFullAddress
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.model.electricity.ElectricObjectData
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObject
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.model.Address
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.viewholder.AddressAdapterItem
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class ElectricityAddressFilterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val firebaseLogUtils: FirebaseLogUtils,
    electricityDataRepository: ElectricityDataRepository
) : ViewModel() {

    /**
     * Every subscription made in init is added here, so onCleared can dispose them all at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds the selected object's formatted address, or an empty string when that object is not in
     * the latest response.
     */
    private val selectedAddress = MutableLiveData<String>()

    /**
     * Receives objectEIC values from clicked rows. A click before any SUCCESS response is dropped
     * by withLatestFrom.
     */
    val clickObservable: PublishSubject<String> = PublishSubject.create()
    private val selectAddressObservable: PublishSubject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject, so withLatestFrom and combineLatest subscribers always get the last
     * SUCCESS response, even one emitted before they subscribed.
     */
    private val addressObservable: BehaviorSubject<ElectricityAddressResponse> = BehaviorSubject.create()
    /**
     * Replays the current state to each new subscriber.
     */
    private val uiState: BehaviorSubject<AddressUiState> = BehaviorSubject.create()
    private val forceRefresh: PublishSubject<Boolean> = PublishSubject.create()

    fun selectedAddress() = selectedAddress as LiveData<String>
    fun uiState(): Observable<AddressUiState> = uiState

    init {

        // A refresh trigger is dropped if userObservable has not emitted yet. Guest users are
        // filtered out, so forcing a refresh as a guest does nothing.
        val forceRefreshUserObservable = forceRefresh
            .withLatestFrom(userRepository.userObservable, BiFunction { _: Boolean, data: User -> data })
            .filter { !it.isGuest }
            .map { it.activeCustomerNr.toString() }

        // load data reactively to user changes
        userRepository.userObservable
            .map { if (it.isGuest) "" else it.activeCustomerNr.toString() }
            .distinctUntilChanged()
            .filter { it.isNotBlank() }
            .doOnNext { uiState.onNext(AddressUiState.loading()) }
            .subscribeOn(Schedulers.io())
            .switchMap { customerNumber ->
                electricityDataRepository
                    .getObjects(customerNumber)
                    .onErrorReturn {
                        it.printStackTrace()
                        // A failed fetch is turned into an ERROR response inside switchMap, so the
                        // outer stream keeps running and later customer changes still load.
                        ElectricityAddressResponse().apply {
                            status = ResponseStatus.ERROR
                        }
                    }
            }
            .subscribe(::handleResponse, {
                it.printStackTrace()
            }).addTo(disposable)

        // force refresh objects
        forceRefreshUserObservable
            .doOnNext {
                uiState.onNext(AddressUiState.loading())
                // refreshObjects runs before getObjects is subscribed. The skip(1) below then
                // discards the first item getObjects emits, so only later items reach
                // handleResponse.
                electricityDataRepository.refreshObjects()
            }
            .subscribeOn(Schedulers.io())
            .switchMap { customerNumber ->

                electricityDataRepository
                    .getObjects(customerNumber)
                    .skip(1)
                    .onErrorReturn {
                        ElectricityAddressResponse().apply {
                            status = ResponseStatus.ERROR
                        }
                    }
            }
            .subscribe(::handleResponse, {
                it.printStackTrace()
            }).addTo(disposable)

        // Only guest users push loggedOut; for other users, the state comes from the loading
        // chain.
        userRepository.userObservable
            .map { it.isGuest }
            .filter { it }
            .subscribe(
                { uiState.onNext(AddressUiState.loggedOut()) },
                { it.printStackTrace() }
            ).addTo(disposable)

        // Emits once both sources have emitted, then again whenever either one changes. It is
        // observed on the main thread because populateSelectedTitle sets LiveData.value.
        Observable
            .combineLatest(
                addressObservable,
                userRepository.selectedObjectObservableDistinct,
                BiFunction<ElectricityAddressResponse, ElectricObjectData, Pair<ElectricityAddressResponse, ElectricObjectData>> { t1, t2 -> t1 to t2 }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The success list state is pushed before the title is updated.
                populateList(it)
                populateSelectedTitle(it)
            }) { it.printStackTrace() }
            .addTo(disposable)

        clickObservable
            .withLatestFrom(addressObservable, BiFunction<String, ElectricityAddressResponse, Pair<String, ElectricityAddressResponse>> { t1, t2 ->
                t1 to t2
            })
            .subscribe({
                firebaseLogUtils.logEvent("electricity_object_filter_selected")
                // Finds the object whose EIC equals the clicked value; if none matches, nothing is
                // selected.
                updateRepository(it.first, it.second)
            }) { it.printStackTrace() }
            .addTo(disposable)

        // Pairs the address with the response current at selection time, before the one-second
        // delay, then matches it on the main thread.
        selectAddressObservable
            .withLatestFrom(addressObservable, BiFunction<String, ElectricityAddressResponse, Pair<String, ElectricityAddressResponse>> { t1, t2 ->
                t1 to t2
            })
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    selectObjectByAddress(it.first, it.second)
                }
            ).addTo(disposable)
    }

    private fun handleResponse(response: ElectricityAddressResponse) {
        // Any other status is ignored, so the UI stays in whatever state it last had, such as
        // loading.
        when (response.status) {
            ResponseStatus.EMPTY -> {
                uiState.onNext(AddressUiState.empty())
            }
            ResponseStatus.SUCCESS -> {
                // SUCCESS does not set a ui state here; the list appears through combineLatest
                // once a selected object is also known.
                addressObservable.onNext(response)
            }
            ResponseStatus.ERROR -> uiState.onNext(AddressUiState.error())
            else -> {}
        }
    }

    fun refreshAddress() {
        forceRefresh.onNext(true)
    }

    private fun populateSelectedTitle(data: Pair<ElectricityAddressResponse, ElectricObjectData>) {
        val selected = formatAddress(data.second, data.first)
        selectedAddress.value = selected
    }

    private fun populateList(data: Pair<ElectricityAddressResponse, ElectricObjectData>) {
        val success = AddressUiState.success(toListItems(data))
        uiState.onNext(success)
    }

    private fun updateRepository(objectEIC: String, response: ElectricityAddressResponse) {
        response.data.electricObjects.firstOrNull { it.objectEIC == objectEIC }
            ?.let {
                userRepository.setSelectedObjectId(response.customerID, ElectricObjectData.from(it), forceUpdate = true)
            }
    }

    //if failed, nothing gets selected
    private fun selectObjectByAddress(address: String, response: ElectricityAddressResponse) {
        response.data.electricObjects.firstOrNull {
            // Only the text before the first comma is compared, ignoring case. For example,
            // "Street 1, City" is compared as "Street 1"; a string with no comma is compared
            // whole.
            it.general.getFullAddress().equals(address.substringBefore(","), ignoreCase = true)
        }?.let {
            // forceUpdate = true is passed, with the customer ID taken from the response, the same
            // as on a click.
            userRepository.setSelectedObjectId(response.customerID, ElectricObjectData.from(it), forceUpdate = true)
        }
    }

    /**
     * @return empty string if the selected object isn't part of the response
     */
    private fun formatAddress(selectedObject: ElectricObjectData, response: ElectricityAddressResponse): String {
        // selected object must be part of pair object
        val electricityAddressDataObject = response.data.electricObjects
            .firstOrNull { it.objectEIC == selectedObject.objectEIC }
            ?: return ""

        // Adds city, village and region after the full address, each with a ", " prefix, and only
        // when not blank. With city "A", a blank village and region "B", the result is "<full
        // address>, A, B".
        return StringBuffer()
            .apply {
                append(electricityAddressDataObject.general.getFullAddress())
                if (electricityAddressDataObject.general.addressCity.isNotBlank()) append(", " + electricityAddressDataObject.general.addressCity)
                if (electricityAddressDataObject.general.addressVillage.isNotBlank()) append(", " + electricityAddressDataObject.general.addressVillage)
                if (electricityAddressDataObject.general.addressRegion.isNotBlank()) append(", " + electricityAddressDataObject.general.addressRegion)
            }
            .toString()
    }

    /**
     * Each item is marked selected when its EIC equals the selected object's EIC. The last flag is
     * true only at the final index; for three objects, that is index 2.
     */
    private fun toListItems(data: Pair<ElectricityAddressResponse, ElectricObjectData>): List<BaseAdapterItem> =
        data.first.data.electricObjects.mapIndexed { index, item ->
            AddressAdapterItem(
                Address(
                    formatTitle(item),
                    item.objectEIC
                ),
                item.objectEIC == data.second.objectEIC,
                data.first.data.electricObjects.size - 1 == index
            )
        }

    /**
     * List titles use the object name after the address, unlike the selected title, which uses
     * city, village and region.
     */
    private fun formatTitle(dataObject: ElectricityAddressDataObject) =
        dataObject.general.getFullAddress() + ", " + dataObject.general.objectName

    fun selectAddress(address: String) {
        // The match against the response happens one second after this call.
        selectAddressObservable.onNext(address)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription but leaves the subjects open.
        disposable.clear()
    }
}

/*
 * Feeds the customer-switch sheet from the user repository's observable. Two subscriptions made in
 * init map each user into customer rows or name data and set them on LiveData on the main thread.
 * Both are held in one CompositeDisposable that is cleared in onCleared. setActiveId, logout and
 * refreshUserData only log events and call the repository. The LiveData change only when the
 * observable emits.
 */
package lv.gardalix.manslattelecom.ui.customerswitch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.ui.customerswitch.model.CustomerData
import lv.gardalix.manslattelecom.ui.customerswitch.model.NameData
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class CustomerSwitchViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val firebaseLogUtils: FirebaseLogUtils,
) : ViewModel() {

    private val customersData = MutableLiveData<List<CustomerData>>()
    private val nameData = MutableLiveData<NameData>()
    private val disposable = CompositeDisposable()

    init {
        // Example key: active customer 5 with customers 5 and 7 gives "5;5, 7". A renamed customer
        // with the same numbers gives the same key, so its row is not rebuilt. An error is printed
        // and ends this subscription for good.
        userRepository.getUserObservable()
            // Only rebuild the list when the customer numbers or the active customer change
            .distinctUntilChanged { user ->
                user.activeCustomerNr.toString() + ";" + user.customerList.joinToString { it.customerNr.toString() }
            }
            .map { user ->
                user.customerList.map { customer ->
                    CustomerData(
                        getCustomerName(customer),
                        customer.customerNr,
                        user.activeCustomerNr == customer.customerNr
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ customers ->
                customersData.value = customers
            }, { throwable ->
                throwable.printStackTrace()
            })
            .addTo(disposable)
        // Unlike the customer list, name data passes through on every user emission with no
        // distinct filter.
        userRepository.getUserObservable()
            .map { user ->
                NameData.from(user)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                nameData.value = it
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    fun customersData(): LiveData<List<CustomerData>> = customersData

    fun nameData(): LiveData<NameData> = nameData

    /**
     * For a private customer, name "A" and surname "B" give "A B"; any other type uses
     * companyName.
     */
    private fun getCustomerName(customer: CustomerModel): String {
        return if (customer.isPrivateType) customer.name + " " + customer.surname else customer.companyName
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The id comes from the tapped row's tag, which holds that CustomerData's clientId.
     */
    fun setActiveId(id: Long) {
        firebaseLogUtils.logEvent("toggle_users")
        userRepository.updateActiveCustomer(id)
    }

    fun logout() {
        firebaseLogUtils.logEvent("toggle_logout")
        userRepository.logout()
    }

    fun refreshUserData () {
        userRepository.refreshUser()
    }
}

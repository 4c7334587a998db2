/*
 * Turns UserRepository's userObservable into two LiveData streams set on the main thread: customer
 * rows with an active flag, and name data. Both subscriptions start in init and share one
 * CompositeDisposable, which onCleared clears. Switching, logout and refresh log an analytics
 * event where given and forward to the repository. Their effects come back only through new
 * userObservable emissions, not through return values.
 */
package lv.gardalix.manslattelecom.ui.client_switch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import lv.gardalix.manslattelecom.model.common.Customer
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.client_switch.model.CustomerData
import lv.gardalix.manslattelecom.ui.client_switch.model.NameData
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class CustomerSwitchViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils,
) : ViewModel() {

    // User LiveData streams
    private val customersData = MutableLiveData<List<CustomerData>>()
    private val nameData = MutableLiveData<NameData>()

    // Rx disposables
    private val disposable = CompositeDisposable()

    init {
        // The distinct key is the customer numbers joined with ", ", e.g. 101 and 202 give "101,
        // 202". An emission where only the active customer or a name changes has the same key and
        // is dropped, so the rows are not rebuilt.
        userRepository.userObservable
            .distinctUntilChanged { user: User ->
                user.customerList.joinToString { it.customerNr.toString() }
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
            .subscribe(
                {
                    // Direct value assignment is valid here because observeOn moved delivery to
                    // the main thread.
                    customersData.value = it
                },
                {
                    // After an error the Rx stream terminates, so customersData gets no further
                    // updates for this view model.
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // This stream has no distinct filter, so every user emission pushes fresh NameData.
        userRepository.userObservable
            .map { user ->
                NameData.from(user)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    nameData.value = it
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)
    }

    fun customersData(): LiveData<List<CustomerData>> {
        return customersData
    }

    fun nameData(): LiveData<NameData> {
        return nameData
    }

    /**
     * Private customers show name and surname joined by a space, e.g. "A" and "B" give "A B";
     * others show companyName.
     */
    private fun getCustomerName(customer: Customer): String {
        return if (customer.isPrivateType) {
            customer.name + " " + customer.surname
        } else {
            customer.companyName
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both subscriptions so no further emission writes to the LiveData fields.
        disposable.clear()
    }

    fun setActiveId(id: Long) {
        firebaseLogUtils.logEvent("toggle_users")
        // The new active customer reaches the UI only when userObservable emits again.
        userRepository.updateActiveCustomer(id)
    }

    fun logout() {
        firebaseLogUtils.logEvent("toggle_logout")
        userRepository.logout()
    }

    fun refreshUserData() {
        userRepository.refreshUser()
    }
}

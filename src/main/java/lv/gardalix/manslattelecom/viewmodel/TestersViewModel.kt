/*
 * Exposes two LiveData values: a text summary of the current user's customers and the current
 * access token. Both subscriptions start in init blocks and share one CompositeDisposable, which
 * onCleared clears. Errors are only logged, so each LiveData keeps its last value.
 */
package lv.gardalix.manslattelecom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager
import lv.gardalix.manslattelecom.model.common.Customer
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.repository.user.UserRepository
import timber.log.Timber

class TestersViewModel @Inject constructor(
    userRepository: UserRepository,
    authConfigurationManager: AuthConfigurationManager
) : ViewModel() {

    private val disposable = CompositeDisposable()

    private val customers = MutableLiveData<String>()

    init {
        // map runs on whatever thread the repository emits on; observeOn moves delivery to the
        // main thread because LiveData.value must be set there.
        disposable.add(userRepository.getUserObservable()
            .map { formatCustomers(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                customers.value = it
            }, {
                Timber.d(it.message)
            })
        )
    }

    private val authToken = MutableLiveData<String>()

    init {
        disposable.add(authConfigurationManager.getAccessToken()
            .subscribe({
                authToken.value = it
            }, {
                Timber.d(it.message)
            })
        )
    }

    private fun formatCustomers(user: User): String {
        return StringBuilder().apply {
            // A guest gets only the fixed message and no customer lines, even if customerList has
            // entries.
            if (user.isGuest) {
                append("Lietotājs nav ielogojies")
                return@apply
            }

            user.customerList.forEach {
                // Adds a newline before every entry except the first, so two customers give "A B -
                // 1\nCo - 2"; an empty list gives an empty string.
                if (isNotBlank()) append("\n")

                val customerInfo = "${getName(it)} - ${it.customerNr}"

                append(customerInfo)
            }
        }.toString()
    }

    private fun getName(customer: Customer): String {
        // Business customers show companyName; others show name and surname joined by a space.
        return if (customer.isBusinessType) customer.companyName
        else "${customer.name} ${customer.surname}"
    }

    fun customers(): LiveData<String> = customers
    fun authToken(): LiveData<String> = authToken

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}

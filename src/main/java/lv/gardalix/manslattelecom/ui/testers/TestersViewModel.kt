/*
 * Prepares the data for the tester screen. In init, it subscribes to the repository's user stream
 * and turns each emitted user into newline-joined customer lines, published through customers. It
 * also loads the access token once into authToken in a coroutine. Both are exposed only as
 * read-only LiveData. The Rx subscription lives in a CompositeDisposable that is cleared in
 * onCleared, while viewModelScope cancels the coroutine.
 */
package lv.gardalix.manslattelecom.ui.testers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import timber.log.Timber

class TestersViewModel @Inject constructor(
    userRepository: UserRepository,
    authConfigurationManager: AuthConfigurationManager
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val customers = MutableLiveData<String>()
    private val authToken = MutableLiveData<String>()

    init {
        disposable.add(
            userRepository.getUserObservable()
                .map { toCustomers(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    customers.value = it
                }, {
                    // An error only gets logged and ends the stream, so customers keeps its last
                    // text.
                    Timber.d(it.message)
                })
        )

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value here is allowed. The
            // token is read only once, and later changes are not reflected.
            authToken.value = authConfigurationManager.getAccessToken()
        }
    }

    fun customers(): LiveData<String> = customers

    fun authToken() : LiveData<String> = authToken

    // One "name - customer number" line per customer
    private fun toCustomers(user: UserModel) =
        mutableListOf<String>().apply {
            // A guest yields the single fixed line. A user with an empty customer list yields an
            // empty string. Two customers give, for example, "A B - 1\nC - 2".
            if (user.isGuest)
                add("Lietotājs nav ielogojies")
            else{
                user.customerList.forEach {
                    add("${getName(it)} - ${it.customerNr}")
                }
            }
        }.joinToString("\n")

    /**
     * Business customers show companyName. Everyone else shows name and surname separated by a
     * space.
     */
    private fun getName(customer: CustomerModel): String =
        if (customer.isBusinessType) customer.companyName else "${customer.name} ${customer.surname}"

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

}

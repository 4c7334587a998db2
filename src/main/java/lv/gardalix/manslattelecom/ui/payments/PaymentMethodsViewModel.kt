/*
 * Loads bank-link payment methods once when created and exposes them as two LiveData lists: the
 * first response group becomes the bank methods, and all later groups are merged into the card
 * methods. It also collects payment-state updates and payments-group translations into holders the
 * view can observe. One loading flag is shared across these steps. It is set true in init, cleared
 * when the method request finishes, raised again when a method is selected, and cleared one second
 * after a state reports InChromeTab.
 */
package lv.gardalix.manslattelecom.ui.payments

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethod
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponseData
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentMethodsInteractor
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor
import lv.gardalix.manslattelecom.interactors.payment.SetSelectedPaymentMethodInteractor

class PaymentMethodsViewModel @Inject constructor(
    private val getPaymentMethodsInteractor: GetPaymentMethodsInteractor,
    private val setSelectedPaymentMethodInteractor: SetSelectedPaymentMethodInteractor,
    private val getPaymentStateInteractor: GetPaymentStateInteractor,
    private val observeTranslations: ObserveTranslationsInteractor
) : ViewModel() {

    private val disposable = CompositeDisposable()

    private val mutableBankPaymentMethods = MutableLiveData<List<BankLinkPaymentMethod>>()
    val bankPaymentMethods: LiveData<List<BankLinkPaymentMethod>> = mutableBankPaymentMethods

    private val mutableCardPaymentMethods = MutableLiveData<List<BankLinkPaymentMethod>>()
    val cardPaymentMethods: LiveData<List<BankLinkPaymentMethod>> = mutableCardPaymentMethods

    private val mutablePaymentStateForView = MutableLiveData<PaymentState>()
    fun paymentStateForView(): LiveData<PaymentState> = mutablePaymentStateForView

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableTranslationsObservable = MutableStateFlow<TranslationsModel>(TranslationsModel.NoData)
    fun translationsObservable(): StateFlow<TranslationsModel> = mutableTranslationsObservable

    /**
     * Loading is raised before the three coroutines start, so the view shows the loader until the
     * payment-method request completes.
     */
    init {
        mutableLoading.value = true
        getPaymentMethods()
        getPaymentState()
        observeTranslations()
    }

    private fun observeTranslations() {
        val params = ObserveTranslationsInteractor.Params(TranslationsGroup.MtetPayments, getSelectedLanguage())
        // The interactor is called with the group and selected language before its flow is
        // collected, and each emitted model replaces the NoData starting value.
        observeTranslations(params)
        viewModelScope.launch {
            observeTranslations.flow.collect {
                mutableTranslationsObservable.value = it
            }
        }
    }

    private fun getPaymentMethods() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = getPaymentMethodsInteractor() as List<BankLinkPaymentMethodsResponseData>?
            if (list != null) {
                mutableBankPaymentMethods.value = list.firstOrNull()?.paymentMethods
                mutableCardPaymentMethods.value = list.combineOtherPaymentMethods()
            }
            // This runs even when the interactor returns null, so the loader is hidden while both
            // method lists stay unset.
            mutableLoading.value = false
        }
    }

    /**
     * Every group after index 0 adds its methods in order, and groups whose list is null are
     * skipped. For example, groups [A, B(null), C] yield only C's methods, and a list of one group
     * yields an empty list.
     */
    private fun List<BankLinkPaymentMethodsResponseData>.combineOtherPaymentMethods(): List<BankLinkPaymentMethod> {
        val list = ArrayList<BankLinkPaymentMethod>()
        this.filterIndexed { index, _ -> index != 0 } //Skip first element of list
            .forEach { if (it.paymentMethods != null) list.addAll(it.paymentMethods!!) }
        return list
    }

    private fun getPaymentState() {
        viewModelScope.launch {
            val flow = getPaymentStateInteractor().asFlow()
            flow.collect {
                // Every state is forwarded, but only InChromeTab schedules hiding the loader that
                // paymentMethodSelected raised.
                mutablePaymentStateForView.postValue(it)
                if (it is PaymentState.InChromeTab)
                    delayedLoaderHiding()
            }
        }
    }

    fun paymentMethodSelected(bankId: String) {
        // The flag stays true until delayedLoaderHiding runs after the state flow reports
        // InChromeTab.
        mutableLoading.postValue(true)
        viewModelScope.launch {
            setSelectedPaymentMethodInteractor(params = SetSelectedPaymentMethodInteractor.Params(paymentMethodIdentifier = bankId))
        }
    }

    private fun delayedLoaderHiding() {
        // The post goes to the main looper outside viewModelScope, so the flag drops 1000 ms
        // later, even after onCleared.
        Handler(Looper.getMainLooper()).postDelayed({
            mutableLoading.postValue(false)
        }, 1000L)
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}

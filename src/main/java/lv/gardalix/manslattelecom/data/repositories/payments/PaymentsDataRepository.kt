/*
 * Drives a bank-link payment and publishes its progress as PaymentState LiveData.
 * getBankLinkPaymentMethods and getBankLinkPaymentUrl fetch from PaymentsDataSource and move the
 * state to PaymentMethodList, Error or InChromeTab, keeping the chosen method identifier between
 * calls. When the browser redirects back, handlePaymentCallBack compares the URL with redirect
 * URLs built here and posts Success, Cancel or Close. reactIfPaymentChromeTabManuallyClosed
 * handles a tab closed without a redirect. Terminal paths call resetPaymentState, which returns to
 * NotHappening 200 ms later, and a SharedPreferences flag tells bill readers to skip cached data
 * for a while after a payment.
 */
package lv.gardalix.manslattelecom.data.repositories.payments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponseData
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentResponse
import lv.gardalix.manslattelecom.domain.models.payments.BankLinkPaymentParamsModel
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.domain.models.user.UserModel

class PaymentsDataRepository(
    private val remoteData: PaymentsDataSource,
    private val sharedPreferences: SharedPreferences,
    private val paymentReturnUrl: String,
    private val context: Context
) {

    enum class PaymentRedirectType {
        Success,
        Fail,
        Cancel
    }

    /**
     * Starts at NotHappening; every change goes through setPaymentState, so observers receive it
     * on the main thread.
     */
    private val _paymentState: MutableLiveData<PaymentState> =
        MutableLiveData(PaymentState.NotHappening)
    private val paymentState: LiveData<PaymentState> = _paymentState

    /**
     * Survives between calls until resetPaymentState clears it, so a method chosen once is reused
     * by later URL requests.
     */
    private var currentPaymentMethod: String? = null

    suspend fun getBankLinkPaymentUrl(
        type: PayableType,
        paymentBaseInfo: PaymentBaseInfo,
        user: UserModel,
        selectedPaymentMethodIdentifier: String?
    ): BankLinkPaymentResponse? {
        // A non-null argument replaces the stored method; a null argument keeps whatever
        // setPaymentMethodSelected stored earlier.
        if (selectedPaymentMethodIdentifier != null) {
            currentPaymentMethod = selectedPaymentMethodIdentifier
        }
        // With no method known, the state asks for the method list, yet the request below is still
        // sent with a null paymentMethodUrl.
        if (currentPaymentMethod == null) {
            setPaymentState(
                PaymentState.PaymentMethodList
            )
        }
        val params = BankLinkPaymentParamsModel(
            type = typeForPayment(type),
            referenceId = paymentBaseInfo.billNr,
            language = getLanguage(),
            accountNo = paymentBaseInfo.accountNr,
            customerNo = paymentBaseInfo.customerNr,
            userId = user.id.toString(),
            amount = paymentBaseInfo.amount.toString(),
            successRedirectUrl = getRedirectURL(PaymentRedirectType.Success),
            failRedirectUrl = getRedirectURL(PaymentRedirectType.Fail),
            cancelRedirectUrl = getRedirectURL(PaymentRedirectType.Cancel),
            paymentMethodUrl = currentPaymentMethod
        )
        val response = remoteData.getPaymentMethodSelectionUrl(params)
        // Success needs both a Success status and non-null data; otherwise the state drops to
        // NotHappening and the caller gets null.
        return if (response.status == ResponseStatus.Success && response.data != null) {
            setPaymentState(
                PaymentState.InChromeTab(
                    billNum = paymentBaseInfo.billNr
                )
            )
            response
        } else {
            setPaymentState(PaymentState.NotHappening)
            null
        }
    }

    suspend fun getBankLinkPaymentMethods(): List<BankLinkPaymentMethodsResponseData?>? {
        val response = remoteData.getPaymentMethods()
        if (response.status == ResponseStatus.Success && response.data != null) {
            // An empty group list and groups that hold no methods both count as a gateway error,
            // e.g. two groups with null and empty paymentMethods flatten to zero entries.
            if (response.data!!.isEmpty()) {
                gatewayError()
                return null
            }
            val paymentMethodCount = mutableListOf<Any>()
            response.data!!.forEach { payment ->
                paymentMethodCount.addAll(payment?.paymentMethods ?: emptyList())
            }
            if (paymentMethodCount.isEmpty()) {
                gatewayError()
                return null
            } else setPaymentState(PaymentState.PaymentMethodList)
            return response.data
        }
        // Reached on a non-success status or null data, which are reported as a generic error
        // rather than a gateway error.
        setPaymentState(PaymentState.Error(PaymentMethodsError.Generic))
        resetPaymentState()
        return null
    }

    private fun gatewayError() {
        setPaymentState(PaymentState.Error(PaymentMethodsError.GatewayError))
        resetPaymentState()
    }

    fun reactIfPaymentChromeTabManuallyClosed() {
        val h = Handler(Looper.getMainLooper())
        // After 200 ms a state still at InChromeTab means no redirect callback arrived, so the
        // bill list is told to reload for that bill and the state becomes Close.
        h.postDelayed({
            if (paymentState.value is PaymentState.InChromeTab) {
                val currentState = paymentState.value
                if (currentState is PaymentState.InChromeTab) {
                    val intent = Intent(ActionReloadBills)
                    intent.putExtra(BillNr, currentState.billNum)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    setPaymentState(PaymentState.Close(currentState.billNum))
                }
                resetPaymentState()
            }
        }, 200)
    }

    fun handlePaymentCallBack(intent: Intent) {
        val data = intent.data
        val dataString: String? = data?.toString()

        val currentState = paymentState.value
        // Redirects are only handled while a tab is open; in any other state the intent is ignored
        // apart from the reset below.
        if (currentState is PaymentState.InChromeTab) {
            when {
                dataString == getRedirectURL(PaymentRedirectType.Success) -> {
                    setForceReloadBillFlag(true)
                    setPaymentState(PaymentState.Success(currentState.billNum))
                    setForceReloadBillFlag(false)
                }
                dataString == getRedirectURL(PaymentRedirectType.Cancel) -> {
                    setPaymentState(PaymentState.Cancel)
                }
                dataString == getRedirectURL(PaymentRedirectType.Fail) -> {
                    // A failed payment produces the same Cancel state as a cancelled one.
                    setPaymentState(PaymentState.Cancel)
                }
                else -> {
                    // Any other URL, including a null intent data, is treated as the tab closing,
                    // and bills are still flagged for reload.
                    setForceReloadBillFlag(true)
                    setPaymentState(PaymentState.Close(currentState.billNum))
                    setForceReloadBillFlag(false)
                }
            }
        }
        resetPaymentState()
    }

    fun state(): LiveData<PaymentState> {
        return paymentState
    }

    fun getForceReloadBillFlag(): Boolean {
        return sharedPreferences.getBoolean(BillNoCacheException, false)
    }

    fun setPaymentMethodSelected(identifier: String?) {
        currentPaymentMethod = identifier
        // The identifier is always stored, but the state only moves to PaymentMethodSelected while
        // the method list is being shown.
        if (paymentState.value is PaymentState.PaymentMethodList) {
            if (paymentState.value is PaymentState.PaymentMethodList)
            setPaymentState(
                PaymentState.PaymentMethodSelected(identifier)
            )
        }
    }

    private fun setForceReloadBillFlag(enable: Boolean) {
        // The flag is set at once but cleared only after 10 s, so bill loads during that window
        // still see true.
        if (enable) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(BillNoCacheException, true)
            editor.apply()
        } else {
            val h = Handler(Looper.getMainLooper())
            h.postDelayed({
                val editor = sharedPreferences.edit()
                editor.putBoolean(BillNoCacheException, false)
                editor.apply()
            }, 10000)
        }
    }

    private fun resetPaymentState() {
        currentPaymentMethod = null
        val h = Handler(Looper.getMainLooper())
        // The delay lets observers handle the terminal state posted just before this reset returns
        // to NotHappening.
        h.postDelayed({
            setPaymentState(PaymentState.NotHappening)
        }, 200)
    }

    private fun setPaymentState(state: PaymentState) {
        // postValue is used so this works off the main thread; several posts before the main
        // thread runs deliver only the last one.
        _paymentState.postValue(state)
    }

    private fun getRedirectURL(type: PaymentRedirectType): String {
        // Builds the return URL followed by a fixed suffix, e.g. Cancel yields paymentReturnUrl
        // plus bill_cancelled; handlePaymentCallBack depends on these strings matching exactly.
        return paymentReturnUrl + when (type) {
            PaymentRedirectType.Success -> BillPaymentSuccess
            PaymentRedirectType.Fail -> BillPaymentFailed
            PaymentRedirectType.Cancel -> BillPaymentCanceled
        }
    }

    private fun typeForPayment(type: PayableType): String {
        return when (type) {
            // Credit notes are sent with the bill type; only advance documents use SLIP.
            PayableType.BILL, PayableType.CREDIT -> "BILL"
            PayableType.ADVANCE_DOCUMENT -> "SLIP"
        }
    }

    private fun getLanguage(): String {
        return "lv"
    }

    /**
     * Redirect suffixes, the preference key for the reload flag, and the local broadcast action
     * with its bill number extra.
     */
    companion object {
        private const val BillPaymentCanceled = "bill_cancelled"
        private const val BillPaymentSuccess = "bill_paid"
        private const val BillPaymentFailed = "bill_failed"
        private const val BillNoCacheException: String = "MANS_TET_APP_BILLS_NO_CACHE_EXCEPTION"
        private const val ActionReloadBills = "reload_bills_list"
        private const val BillNr = "bill_nr"
    }
}

/*
 * Loads MACD options through a Store keyed by request parameters, and runs a small state machine
 * for the ordering flow in a browser tab. Option loading turns each Store response into a
 * ServicesMacdOptionsModel. Flow state lives in one LiveData, exposed as a Flow. It moves
 * NotHappening → MacdOptionSelected → InChromeTab → a final result only when calls arrive in that
 * order, since each setter first checks the current state. The final result comes from the
 * redirect URL, or is Close when the tab ends without one, and resetMacdStateWithDelay returns the
 * state to NotHappening.
 */
package lv.gardalix.manslattelecom.data.repositories.servicesmacd

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.MacdRedirectType
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class ServicesMacdDataRepository(
    private val servicesMacdStore: Store<MacdRequestParamsModel, ServicesMacdOptionsModel>,
    private val macdReturnUrl: String,
) : ServicesMacdRepository {

    /**
     * Any failure of the forced fetch is caught and dropped, so this call never throws to its
     * caller.
     */
    override suspend fun updateMacdOptions(requestParameters: MacdRequestParamsModel) {
        try {
            servicesMacdStore.fresh(requestParameters)
        } catch (_: Throwable) {
        }
    }

    /**
     * StoreRequest.fresh makes the stream fetch anew rather than settle for cached data, and each
     * Store response kind maps to exactly one options model state.
     */
    override fun observeMacdOptions(requestParameters: MacdRequestParamsModel): Flow<ServicesMacdOptionsModel> =
        servicesMacdStore.stream(StoreRequest.fresh(requestParameters))
            .map { response ->
                when (response) {
                    is StoreResponse.Loading -> ServicesMacdOptionsModel.Loading
                    is StoreResponse.Data -> response.value
                    is StoreResponse.NoNewData -> ServicesMacdOptionsModel.NoData
                    is StoreResponse.Error -> ServicesMacdOptionsModel.Error
                }
            }

    companion object {
        /**
         * Suffixes appended to macdReturnUrl to build the redirect URLs that handleMacdWebCallback
         * compares exactly, e.g. macdReturnUrl + "macd_success".
         */
        private const val MacdSuccess = "macd_success"
        private const val MacdError = "macd_error"
        private const val MacdCanceled = "macd_cancelled"
        private const val MacdBill = "macd_bill"
    }

    // MACD web view flow state
    private val _macdWebState: MutableLiveData<MacdWebViewProcessState> =
        MutableLiveData(MacdWebViewProcessState.NotHappening)

    override fun state(): Flow<MacdWebViewProcessState> = _macdWebState.asFlow()

    /**
     * postValue lets this run off the main thread, and observers receive the new state on the main
     * thread.
     */
    private fun setMacdState(state: MacdWebViewProcessState) =
        _macdWebState.postValue(state)

    /**
     * After 500 ms on the main looper, this sets NotHappening whatever the current state is, which
     * lets setStateMacdOrderSelected start a new flow.
     */
    override fun resetMacdStateWithDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            setMacdState(MacdWebViewProcessState.NotHappening)
        }, 500L)
    }

    /**
     * Ignored while a flow is under way, so a second selection cannot restart an active one.
     */
    override fun setStateMacdOrderSelected(macdOrder: MacdOrderType) {
        if (_macdWebState.value is MacdWebViewProcessState.NotHappening)
            setMacdState(MacdWebViewProcessState.MacdOptionSelected(macdOrder))
    }

    /**
     * Only a selected order can move to the tab, and the URL travels inside the state for the
     * observer to open.
     */
    override fun setStateOpenMacdWeb(authorizedUrl: String) {
        if (_macdWebState.value is MacdWebViewProcessState.MacdOptionSelected)
            setMacdState(MacdWebViewProcessState.InChromeTab(authorizedUrl))
    }

    /**
     * Acts only while the tab is open. A null URL, or any URL that matches none of the four built
     * ones, ends the flow as Error.
     */
    override fun handleMacdWebCallback(redirectUrl: String?) {
        if (_macdWebState.value is MacdWebViewProcessState.InChromeTab) {
            when (redirectUrl) {
                redirectValue(MacdRedirectType.Success) -> setMacdState(MacdWebViewProcessState.Success)
                redirectValue(MacdRedirectType.Error) -> setMacdState(MacdWebViewProcessState.Error)
                redirectValue(MacdRedirectType.Cancel) -> setMacdState(MacdWebViewProcessState.Cancel)
                redirectValue(MacdRedirectType.Bill) -> setMacdState(MacdWebViewProcessState.Bill)
                else -> setMacdState(MacdWebViewProcessState.Error)
            }
        }
    }

    private fun redirectValue(type: MacdRedirectType) = macdReturnUrl + when (type) {
        MacdRedirectType.Success -> MacdSuccess
        MacdRedirectType.Error -> MacdError
        MacdRedirectType.Cancel -> MacdCanceled
        MacdRedirectType.Bill -> MacdBill
    }

    /**
     * The 200 ms wait gives a redirect callback time to move the state out of InChromeTab. If none
     * did, the tab counts as closed without a result.
     */
    override suspend fun reactIfChromeTabClosed() {
        delay(200)
        if (_macdWebState.value is MacdWebViewProcessState.InChromeTab)
            setMacdState(MacdWebViewProcessState.Close)
    }
}

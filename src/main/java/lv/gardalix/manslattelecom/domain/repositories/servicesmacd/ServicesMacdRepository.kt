/*
 * Exposes the MACD web process as a state stream from state(). The setters, the reset and the
 * callback handler all return nothing, so their outcome can only be seen through state() or
 * observeMacdOptions within this interface.
 */
package lv.gardalix.manslattelecom.domain.repositories.servicesmacd

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

interface ServicesMacdRepository {
    fun state(): Flow<MacdWebViewProcessState>
    suspend fun updateMacdOptions(requestParameters: MacdRequestParamsModel)
    fun observeMacdOptions(requestParameters: MacdRequestParamsModel): Flow<ServicesMacdOptionsModel>
    fun setStateOpenMacdWeb(authorizedUrl: String)
    fun setStateMacdOrderSelected(macdOrder: MacdOrderType)
    suspend fun reactIfChromeTabClosed()
    fun resetMacdStateWithDelay()
    /**
     * Accepts a null redirect URL, so callers may pass a missing redirect through unchanged.
     */
    fun handleMacdWebCallback(redirectUrl: String?)
}

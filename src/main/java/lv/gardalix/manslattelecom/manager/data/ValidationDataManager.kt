/*
 * Thin pass-through that fetches validation data by handing the base URL and token straight to the
 * injected provider and returning its Single unchanged.
 */
package lv.gardalix.manslattelecom.manager.data

import io.reactivex.Single
import lv.gardalix.manslattelecom.model.contract.ValidateResponse

class ValidationDataManager(private var provider: ApiValidationProvider) {

    fun getValidationData(baseUrl: String, token : String): Single<ValidateResponse> {
        return provider.getUserValidationData(baseUrl, token)
    }

    interface ApiValidationProvider {
        fun getUserValidationData(baseUrl: String, token: String): Single<ValidateResponse>
    }
}

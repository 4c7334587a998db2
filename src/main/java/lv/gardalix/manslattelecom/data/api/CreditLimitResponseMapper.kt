/*
 * Converts a Retrofit credit limit response into its body type. Every branch sets status and the
 * HTTP code, so callers read one object instead of the wrapper.
 */
package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import retrofit2.Response

internal object CreditLimitResponseMapper :
    Function1<Response<CreditLimitResponse>, CreditLimitResponse> {
    override fun invoke(it: Response<CreditLimitResponse>): CreditLimitResponse {
        return if (it.isSuccessful)
            // A 204 carries no body, so a new instance is built by reflection, which needs a
            // no-argument constructor.
            if (it.code() == 204) CreditLimitResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } else it.body()?.apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } ?: CreditLimitResponse::class.java.newInstance().apply {
                status = ResponseStatus.Error
                statusCode = it.code()
            }
        else CreditLimitResponse::class.java.newInstance().apply {
            status = ResponseStatus.fromResponseCode(it.code())
            statusCode = it.code()
        }
    }
}

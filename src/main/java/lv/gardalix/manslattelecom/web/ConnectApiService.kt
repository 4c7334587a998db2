/*
 * Declares one form-encoded POST to validate that sends an external token as the token field and
 * emits a ValidateResponse.
 */
package lv.gardalix.manslattelecom.web

import io.reactivex.Single
import lv.gardalix.manslattelecom.model.contract.ValidateResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConnectApiService {
    @FormUrlEncoded
    @POST("validate")
    fun validate(
        @Field("token") externalToken: String
    ): Single<ValidateResponse>
}

package lv.gardalix.manslattelecom.data.api.services

import io.reactivex.Single
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NordPoolTokenAPI {

    /**
     * OAuth2 password grant; the reply's access_token is sent as Bearer to NordPoolAPI.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun getToken(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Single<NordPoolTokenResponse>
}

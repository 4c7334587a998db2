/*
 * Declares how the app reads the current user and changes its active customer number or nickname.
 * The nickname change emits the raw Retrofit Response, so callers check HTTP success before
 * reading UserResponse.
 */
package lv.gardalix.manslattelecom.network.user

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.network.user.model.UserResponse
import lv.gardalix.manslattelecom.web.response.GetUserResponse
import retrofit2.Response

interface ApiUserProvider {

    fun getUser(): Single<GetUserResponse>

    fun changeUserActiveCustomerNr(activeCustomerNr: Int): Completable

    fun changeUserNickname(nickname: String): Observable<Response<UserResponse>>
}

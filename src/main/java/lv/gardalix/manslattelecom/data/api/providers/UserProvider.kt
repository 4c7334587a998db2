/*
 * A contract for the signed-in user: fetching it, renaming it, switching the active customer
 * number and telling the backend about logout.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.responses.user.BaseUserResponse
import lv.gardalix.manslattelecom.data.responses.user.UserResponse

import retrofit2.Response

interface UserProvider {

    fun tellBackendUserLoggedOut(): Completable

    fun getUser(): Single<BaseUserResponse>

    /**
     * Returns the raw Retrofit Response inside an Observable, leaving HTTP status checks to the
     * caller.
     */
    fun changeUserNickname(nickname: String): Observable<Response<UserResponse>>

    fun changeUserActiveCustomerNr(activeCustomerNr: Int): Completable
}

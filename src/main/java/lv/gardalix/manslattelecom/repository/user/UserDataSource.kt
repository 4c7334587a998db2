/*
 * Declares the user operations that a local and a remote source share: storing and reading the
 * user model, logging history, switching the active customer, renaming, and logout.
 */
package lv.gardalix.manslattelecom.repository.user

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.responses.user.UserResponse
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import retrofit2.Response

interface UserDataSource {
    /**
     * Unlike the other members, this one returns no Rx type, so an implementation can only fail it
     * by throwing.
     */
    fun storeUser(user: UserModel)

    fun getUser(): Single<UserModel>

    fun logHistory(entry: HistoryEntryModel): Completable

    fun updateActiveCustomer(customerID: Long): Completable

    fun changeUserNickname(nickname: String): Observable<Response<UserResponse>>

    fun logoutUser(): Completable
}

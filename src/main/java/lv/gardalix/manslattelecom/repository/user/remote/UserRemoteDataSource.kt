/*
 * Serves user operations from the backend. History logging goes through HistoryProvider and
 * everything else through UserProvider, with the provider's stream returned unchanged. The
 * exception is getUser, which maps the response to a UserModel and then passes it through
 * UserDataUtil's name cleanup. Storing is not supported here.
 */
package lv.gardalix.manslattelecom.repository.user.remote

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.api.providers.HistoryProvider
import lv.gardalix.manslattelecom.data.api.providers.UserProvider
import lv.gardalix.manslattelecom.data.mappers.user.toUserModel
import lv.gardalix.manslattelecom.data.responses.user.UserResponse
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.repository.user.UserDataSource
import lv.gardalix.manslattelecom.util.UserDataUtil
import retrofit2.Response

class UserRemoteDataSource(
    private val userProvider: UserProvider,
    private val historyProvider: HistoryProvider
) : UserDataSource {

    override fun storeUser(user: UserModel) {
        // Throws at call time rather than through a stream, because this method returns none.
        throw IllegalAccessException("storeUser called on a remote data source")
    }

    override fun getUser(): Single<UserModel> =
        userProvider.getUser()
            .map {
                // The !! turns a missing response into a NullPointerException, which the map
                // operator emits as an error on the Single.
                val model: UserModel = it.response!!.toUserModel()
                print(model)
                print("AA")
                it.response!!.toUserModel()
            }
            .map { user ->
                UserDataUtil.cleanupUserNameLastName(user = user)
            }

    override fun logHistory(entry: HistoryEntryModel): Completable = historyProvider.logHistory(entry)

    /**
     * toInt narrows the ID, so values outside the Int range wrap: 2147483648 becomes -2147483648.
     */
    override fun updateActiveCustomer(customerID: Long): Completable = userProvider.changeUserActiveCustomerNr(customerID.toInt())

    override fun changeUserNickname(nickname: String): Observable<Response<UserResponse>> = userProvider.changeUserNickname(nickname)

    override fun logoutUser(): Completable {
        return userProvider.tellBackendUserLoggedOut()
    }
}

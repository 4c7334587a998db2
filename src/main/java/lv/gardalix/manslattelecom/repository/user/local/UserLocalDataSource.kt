/*
 * Keeps the user model on the device as one Gson JSON string in a database row with id 0, through
 * the given DAO. storeUser encodes and writes that row, and getUser reads the same row and decodes
 * it. Every other operation is refused here with a failing stream.
 */
package lv.gardalix.manslattelecom.repository.user.local

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.database.user.UserDao
import lv.gardalix.manslattelecom.data.database.user.entities.UserEntity
import lv.gardalix.manslattelecom.data.responses.user.UserResponse
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.repository.user.UserDataSource
import retrofit2.Response

class UserLocalDataSource(private val userDao: UserDao) : UserDataSource {

    /**
     * Created on first use, then reused for both encoding and decoding.
     */
    private val gson: Gson by lazy { Gson() }

    override fun storeUser(user: UserModel) {
        val data = gson.toJson(user)
        // The fixed id 0 matches the id that getUser queries, so both calls address the same row.
        userDao.storeUser(UserEntity(0, data))
    }

    override fun getUser(): Single<UserModel> =
        userDao.getUser(0).map { gson.fromJson(it.data, UserModel::class.java) }

    /**
     * Completable.error fails each subscriber with this message, so a caller learns about the
     * misuse only on subscription.
     */
    override fun logHistory(entry: HistoryEntryModel) = Completable.error(Throwable("logHistory called on local data source"))

    override fun updateActiveCustomer(customerID: Long) = Completable.error(Throwable("updateActiveCustomer called on local data source"))

    override fun changeUserNickname(nickname: String) =
        Observable.error<Response<UserResponse>>(Throwable("changeUserNickname called on local data source"))

    override fun logoutUser() = Completable.error(Throwable("logoutUser called on local data source"))

}

/*
 * Keeps the signed-in user as one Gson-serialized row with id 0 in the UserDao. getUser reads that
 * row and deserializes its JSON back into a UserModel. The remote-only actions return error
 * Completables or Observables instead of throwing, so the failure reaches subscribers rather than
 * the caller.
 */
package lv.gardalix.manslattelecom.repository.user.local

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.responses.user.UserResponse
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.repository.user.UserDataSource
import lv.gardalix.manslattelecom.storage.user.UserDao
import lv.gardalix.manslattelecom.storage.user.entities.UserEntity
import retrofit2.Response

class LocalUserDataSource(private val userDao: UserDao) : UserDataSource {

    /**
     * Created once on first use and shared by getUser and storeUser.
     */
    private val gson by lazy { Gson() }

    override fun getUser(): Single<UserModel> =
        userDao.getUser(0).map{ gson.fromJson(it.data, UserModel::class.java)}

    override fun storeUser(user: UserModel) {
        val jsonData = gson.toJson(user)
        // Id 0 must match the id getUser reads.
        userDao.storeUser(UserEntity(0, jsonData))
    }

    override fun logHistory(entry: HistoryEntryModel) = Completable.error(Throwable("logHistory called on local data source"))

    override fun updateActiveCustomer(customerID: Long) = Completable.error(Throwable("updateActiveCustomer called on local data source"))

    override fun changeUserNickname(nickname: String): Observable<Response<UserResponse>> = Observable.error(Throwable("changeUserNickname called on local data source"))

    override fun logoutUser() = Completable.error(Throwable("logoutUser called on local data source"))
}

/*
 * Room access to the user table: storeUser replaces any row with the same id, and getUser gives
 * the row for an id as an RxJava Single.
 */
package lv.gardalix.manslattelecom.storage.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.user.entities.UserEntity

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeUser(userEntity: UserEntity)

    @Query("Select * from user where id=:id")
    fun getUser(id: Int): Single<UserEntity>
}

/*
 * Room access to the user table: storeUser replaces any row with the same id, and getUser returns
 * a Single that fails when no row matches.
 */
package lv.gardalix.manslattelecom.data.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.database.user.entities.UserEntity

@Dao
interface UserDao {
    /**
     * Store user data to db
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeUser(userEntity: UserEntity): Unit

    @Query("select * from user where id = :id")
    fun getUser(id:Int): Single<UserEntity>
}

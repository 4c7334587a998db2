/*
 * Room access to ObjectEntity rows, one data string per customer id. Reads arrive as an RxJava
 * Observable, and the insert and delete run synchronously.
 */
package lv.gardalix.manslattelecom.storage.electricity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import lv.gardalix.manslattelecom.storage.electricity.entities.ObjectEntity

@Dao
interface ObjectsDao {

    @Query("select * from ObjectEntity where customerId = :customerId")
    fun getObjectsResponse(customerId: String): Observable<ObjectEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ObjectEntity::class)
    fun insertObject(obj: ObjectEntity)

    /**
     * Clears the table for every customer, not just one.
     */
    @Query("DELETE FROM ObjectEntity")
    fun deleteObjects()
}

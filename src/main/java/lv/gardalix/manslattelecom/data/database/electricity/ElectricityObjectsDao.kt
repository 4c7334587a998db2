/*
 * Caches electricity objects per customer and lets callers observe changes to that cache.
 */
package lv.gardalix.manslattelecom.data.database.electricity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityObjectsEntity

@Dao
interface ElectricityObjectsDao {

    /**
     * Room re-queries and emits whenever the table changes; while no row matches, nothing is
     * emitted.
     */
    @Query("select * from ElectricityObjectsEntity where customerId = :customerId limit 1")
    fun getObjects(customerId: String): Observable<ElectricityObjectsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertObjects(objects: ElectricityObjectsEntity)

    /**
     * Removes the rows for every customer, not only one.
     */
    @Query("delete from ElectricityObjectsEntity ")
    fun deleteObjects()

}

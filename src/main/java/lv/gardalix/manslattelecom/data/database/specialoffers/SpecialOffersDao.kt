package lv.gardalix.manslattelecom.data.database.specialoffers

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.database.specialoffers.entities.SpecialOffersEntity

/**
 * DAO providing transaction access to SpecialOffersEntity
 */
@Dao
interface SpecialOffersDao {

    /**
     * Stores (if there was none before) or replaces the special offers entity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOffer(offer: SpecialOffersEntity)


    /**
     * DELETEs the given special offers entity
     */
    @Delete
    fun deleteOffer(offer: SpecialOffersEntity)


    /**
     * Get special offers by id.
     */
    @Transaction
    @Query("SELECT * FROM SpecialOffersEntity WHERE id = :id")
    fun getOffers(id: String): Single<SpecialOffersEntity>

}

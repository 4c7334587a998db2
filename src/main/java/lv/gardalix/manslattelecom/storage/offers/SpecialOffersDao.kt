/*
 * Room access to special_offers rows keyed by id: an insert overwrites a row with the same id, a
 * delete matches by key, and the id query reads one row back.
 */
package lv.gardalix.manslattelecom.storage.offers

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.offers.entities.SpecialOfferEntity

@Dao
interface SpecialOffersDao {
    @Insert(onConflict = REPLACE)
    fun insertOffer(offer: SpecialOfferEntity)

    @Delete
    fun deleteOffer(offer: SpecialOfferEntity)

    /**
     * Fails with EmptyResultSetException when no row matches, instead of emitting null.
     */
    @Query("SELECT * FROM special_offers WHERE id = :id")
    fun getOffersResponse(id: String): Single<SpecialOfferEntity>

}

/*
 * Room access to the tvcampaignids table by customer number: store a row, observe it as a Flow,
 * and delete one customer's row or all rows.
 */
package lv.gardalix.manslattelecom.data.database.tvcampaigns

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.data.database.tvcampaigns.entities.TVCampaignIdsEntity

@Dao
interface TVCampaignIdsDao {

    @Query("Delete from tvcampaignids where customerNr = :customerNr")
    fun deleteTVCampaignIds(customerNr: String)

    @Query("select * from tvcampaignids where customerNr = :customerNr")
    fun observeTVCampaignIds(customerNr: String): Flow<TVCampaignIdsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeTVCampaignIds(entity: TVCampaignIdsEntity)

    @Query("delete from tvcampaignids")
    fun deleteAll()

}

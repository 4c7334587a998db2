/*
 * One cached data string per customer number, with its creation timestamp.
 */
package lv.gardalix.manslattelecom.data.database.tvcampaigns.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tvcampaignids")
data class TVCampaignIdsEntity(
    @PrimaryKey val customerNr: String,
    val created: Long,
    val data: String
)

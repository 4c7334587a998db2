/*
 * Room row holding a consumption data string and its date under a string id.
 */
package lv.gardalix.manslattelecom.storage.electricity.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ConsumptionEntity")
data class ConsumptionEntity(
    @PrimaryKey val id: String,
    val date: String,
    val data: String
)

/*
 * Room row holding one data string per date string, which is the primary key.
 */
package lv.gardalix.manslattelecom.storage.electricity.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NordPoolPriceNewEntity")
data class NordPoolPriceEntityNew(
    @PrimaryKey
    val date: String,
    val data: String
)

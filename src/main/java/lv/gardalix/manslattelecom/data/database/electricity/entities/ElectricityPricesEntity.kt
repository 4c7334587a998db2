/*
 * Room row storing one data string for each date, its primary key.
 */
package lv.gardalix.manslattelecom.data.database.electricity.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ElectricityPricesEntity(
    @PrimaryKey val date: String,
    val data: String
)

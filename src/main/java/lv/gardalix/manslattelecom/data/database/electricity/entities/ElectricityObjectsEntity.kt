/*
 * Room row storing one data string for each customerId, its primary key.
 */
package lv.gardalix.manslattelecom.data.database.electricity.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ElectricityObjectsEntity(
    @PrimaryKey val customerId: String,
    val data: String
)

/*
 * Room row storing a data string, keyed jointly by id and date.
 */
package lv.gardalix.manslattelecom.data.database.electricity.entities

import androidx.room.Entity

@Entity(primaryKeys = ["id", "date"])
data class ElectricityConsumptionEntity(
    val id: String,
    val date: String,
    val data: String
)

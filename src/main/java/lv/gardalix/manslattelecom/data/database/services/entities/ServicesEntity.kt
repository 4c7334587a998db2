package lv.gardalix.manslattelecom.data.database.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class that contains customer services as JSON string.
 */
@Entity
data class ServicesEntity(
    @PrimaryKey
    val customerId: Long,
    val created: Long,
    val data: String
)

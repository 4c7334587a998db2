package lv.gardalix.manslattelecom.data.database.specialoffers.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class containing special offers as string (JSON).
 */
@Entity
data class SpecialOffersEntity(
    @PrimaryKey
    val id: String,
    val created: Long,
    val data: String
)

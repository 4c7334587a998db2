package lv.gardalix.manslattelecom.data.database.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class that contains the channels of a TV package as JSON string.
 */
@Entity
data class TVChannelsEntity(
    @PrimaryKey
    val tvPackageId: String,
    val createdAt: Long,
    val data: String
)

package lv.gardalix.manslattelecom.data.database.communication.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id of an announcement the user has seen. Storing the same id again replaces the row.
 */
@Entity(tableName = "SeenIds")
data class SeenIdEntity(
    @PrimaryKey
    val id: String
)

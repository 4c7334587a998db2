/*
 * Room row in the alerts table caching notifications as a data string with a creation time.
 */
package lv.gardalix.manslattelecom.storage.communication.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "alerts")
data class NotificationsEntity(
        @PrimaryKey
        val id: Int,

        val created: Long,

        val data: String
)

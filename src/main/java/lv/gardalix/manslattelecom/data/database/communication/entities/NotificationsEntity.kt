/*
 * Room row for the Notifications table, keyed by a caller-chosen integer id, with a created time
 * and text data.
 */
package lv.gardalix.manslattelecom.data.database.communication.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notifications")
data class NotificationsEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Int,

    @ColumnInfo(name = "created")
    val created: Long,

    @ColumnInfo(name = "data")
    val data: String

)

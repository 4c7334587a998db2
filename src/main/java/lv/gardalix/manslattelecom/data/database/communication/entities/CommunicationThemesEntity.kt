/*
 * Room row for the Themes table; the integer id is the primary key and is supplied by the caller,
 * never generated.
 */
package lv.gardalix.manslattelecom.data.database.communication.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Themes")
data class CommunicationThemesEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Int,

    @ColumnInfo(name = "created")
    val created: Long,

    @ColumnInfo(name = "data")
    val data: String
)

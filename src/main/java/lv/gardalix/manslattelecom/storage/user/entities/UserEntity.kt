/*
 * Room row for the user table, holding an integer primary key id and a text payload in data.
 */
package lv.gardalix.manslattelecom.storage.user.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "data") val data: String
)

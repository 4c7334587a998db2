/*
 * User table row holding a data string keyed by integer id.
 */
package lv.gardalix.manslattelecom.data.database.user.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val id: Int,
    val data: String
)

/*
 * One tv_packages row per String serviceNr, holding a text payload and its Long createdAt time.
 */
package lv.gardalix.manslattelecom.storage.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tv_packages")
data class TvPackageEntity(@PrimaryKey val serviceNr: String,
                           val createdAt: Long,
                           val data: String)

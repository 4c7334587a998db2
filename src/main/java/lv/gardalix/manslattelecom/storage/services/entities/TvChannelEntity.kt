/*
 * One tv_channels row per Long tvPackageId, holding a text payload and its Long createdAt time.
 */
package lv.gardalix.manslattelecom.storage.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tv_channels")
data class TvChannelEntity(@PrimaryKey val tvPackageId: Long,
                           val createdAt: Long,
                           val data: String)

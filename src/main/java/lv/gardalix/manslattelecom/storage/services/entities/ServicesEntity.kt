/*
 * One services row per Long customerId, with a text payload; its time column is created, not
 * createdAt.
 */
package lv.gardalix.manslattelecom.storage.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "services")
data class ServicesEntity(@PrimaryKey val customerId: Long,
                          val created: Long,
                          val data: String)

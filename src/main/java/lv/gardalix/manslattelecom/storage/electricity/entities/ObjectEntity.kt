/*
 * Room row holding one data string per customer id primary key.
 */
package lv.gardalix.manslattelecom.storage.electricity.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ObjectEntity")
data class ObjectEntity(
    @PrimaryKey val customerId: String,
    val data: String
)

/*
 * One special_offers row per id, holding a text payload and its Long creation time.
 */
package lv.gardalix.manslattelecom.storage.offers.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "special_offers")
data class SpecialOfferEntity(@PrimaryKey val id: String,
                               val created: Long,
                               val data: String)

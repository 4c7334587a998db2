/*
 * Room row for one priced hour, plus a factory that builds it from a NordPoolPrice model.
 */
package lv.gardalix.manslattelecom.storage.electricity.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import lv.gardalix.manslattelecom.extension.getDate
import lv.gardalix.manslattelecom.model.nordpool.NordPoolPrice
import lv.gardalix.manslattelecom.storage.getNow

@Entity(tableName = "NordPoolPriceEntity")
data class NordPoolPriceEntity(
    @PrimaryKey val id: Int,
    val price: Double,
    val hour: Int,
    val dateTime: Long,
    @ColumnInfo(name = "created_at") val createdAt: Long
) {
    companion object {
        /**
         * Copies id, price and hour, stores the model's getDate() millis in dateTime, and stamps
         * createdAt with getNow() at the time of conversion.
         */
        fun from(npPrice: NordPoolPrice) = NordPoolPriceEntity(
            npPrice.id,
            npPrice.price,
            npPrice.hour,
            npPrice.getDate().millis,
            getNow()
        )
    }
}

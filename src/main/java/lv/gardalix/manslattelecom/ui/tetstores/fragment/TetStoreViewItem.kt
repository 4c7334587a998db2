/*
 * Wraps one store for the map clustering library, giving it a position, title and snippet for its
 * marker, plus mutable display state (distance, selection, last-in-list flag, attached marker).
 * The coordinates are fixed when the item is built. todayWorkingHours picks the store's
 * working-hour entry for the current weekday.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem

import java.util.Calendar
import java.util.TimeZone

import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStoreWorkingHour

class TetStoreViewItem(
    val store: TetStore,
    var distance: Float?,
    var isSelected: Boolean,
    var isLast: Boolean
): ClusterItem {
    var mapMarker: Marker? = null
    /**
     * Computed once at construction; a missing latitude or longitude falls back to 0.0, so such a
     * store is placed at that coordinate.
     */
    private val position: LatLng = LatLng(store.latitudeDouble ?: 0.0, store.longitudeDouble ?: 0.0)
    override fun getPosition(): LatLng = position

    /**
     * Plain concatenation: a null address becomes the text "null", and two stores with equal
     * address and phone get the same id.
     */
    val id: String
        get() = store.address + "-" + store.phoneLong

    override fun getTitle(): String {
        return store.titleFromAddress.orEmpty()
    }

    override fun getSnippet(): String {
        return store.address.orEmpty()
    }

    override fun getZIndex(): Float? {
        return null
    }

    val todayWorkingHours: TetStoreWorkingHour? get() {
        // The weekday is read in the "EET" zone, not the device zone, so the day changes at that
        // zone's midnight.
        val timeZone = TimeZone.getTimeZone("EET")
        val calendar = Calendar.getInstance(timeZone)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Weekdays are numbered from Monday = 1 to Sunday = 7
        val today = when (dayOfWeek) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            else -> 0 // Should not happen, Calendar.DAY_OF_WEEK has only these 7 values
        }

        // Returns null when the store has no working-hour list or no entry matches today's number.
        return store.workingHour?.firstOrNull { it.weekdayAsInt == today }
    }

    companion object {
        /**
         * A single shared instance whose mutable fields (selection, distance, marker) are seen by
         * every holder of EMPTY.
         */
        val EMPTY = TetStoreViewItem(
            TetStore(
                "",
                "",
                "",
                null,
                null,
                null,
                null,
                null,
                "0.0",
                "0.0"
            ),
            null,
            false,
            false
        )
    }
}

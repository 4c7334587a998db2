/*
 * Wraps a TetStore as a Google Maps cluster item and adds mutable UI state: distance, selection, a
 * last-in-list flag and the attached marker. The position is fixed when the item is constructed.
 * Title and snippet come from the store. getTodayWorkingHours takes the current weekday in EET,
 * converts it to the API numbering and looks up the matching working-hour entry.
 */
package lv.gardalix.manslattelecom.fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem
import java.util.Calendar
import java.util.TimeZone
import lv.gardalix.manslattelecom.model.stores.TetStore
import lv.gardalix.manslattelecom.model.stores.TetStoreWorkingHour

class TetStoreViewItem(val store: TetStore,
                       var distance: Float?,
                       var isSelected: Boolean,
                       var isLast: Boolean) : ClusterItem {

    var mapMarker: Marker? = null

    /**
     * Computed once at construction; a missing coordinate falls back to 0.0, placing the item at
     * that latitude or longitude zero.
     */
    private val position: LatLng = LatLng(store.getLatitudeDouble() ?: 0.0, store.getLongitudeDouble() ?: 0.0)

    /**
     * Rebuilt on each read, e.g. address "A" and phoneLong "B" give "A-B"; stores sharing both
     * values share an id.
     */
    val id : String
        get() = store.address + "-" + store.phoneLong

    override fun getPosition() : LatLng = position

    override fun getTitle(): String? = store.getTitleFromAddress()

    override fun getSnippet(): String? = store.address

    companion object {
        /**
         * One shared instance; its var flags are mutable, so any change is seen by every user of
         * EMPTY.
         */
        val EMPTY = TetStoreViewItem(TetStore("","","",null, null, null, null, null, "0.0", "0.0"), null, isSelected = false, isLast = false)
    }

    // Store time zone is EET; the device can be in another time zone
    fun getTodayWorkingHours(): TetStoreWorkingHour? {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("EET"))
        // api weekdays, Calendar.SUNDAY = 1
        val weekday = when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            // always 0 for fallback to empty working hours
            else -> {
                0
            }
        }

        // E.g. on a Wednesday in EET, weekday 3 matches the entry whose weekdayAsInt is 3; returns
        // null when the store has no working hours or no entry matches.
        return store.workingHour?.find { it.weekdayAsInt == weekday } }
}

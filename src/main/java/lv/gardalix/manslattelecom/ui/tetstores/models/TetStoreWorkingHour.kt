/*
 * Turns one day's opening and closing hours, stored as whole-hour strings, into an open status and
 * the texts and colour shown for it. Each status method goes through openStatus, which compares
 * the current hour in EET with the parsed hours. A day flagged closed, or hours that do not parse,
 * count as Close. The text methods pick string resources and append the hour with a ".00" suffix.
 */
package lv.gardalix.manslattelecom.ui.tetstores.models

import android.content.Context
import java.util.Calendar
import java.util.TimeZone
import lv.gardalix.manslattelecom.R

data class TetStoreWorkingHour(
    val isClosedToday: Boolean?,
    val weekdayAsInt: Int?,
    val weekdayNameResource: Int?,
    val opensAt: String?,
    val closesAt: String?,
) {

    /**
     * Gives null for a closed day or a non-integer string, e.g. "9" gives 9 and "9:00" gives null.
     */
    private fun opensAtInt(): Int? {
        if (isClosedToday == true)
            return null
        return opensAt?.toIntOrNull()
    }

    private fun closesAtInt(): Int? {
        if (isClosedToday == true)
            return null
        return closesAt?.toIntOrNull()
    }

    fun openStatus(): StoreOpenStatus {
        val opensAtInt = opensAtInt() ?: return StoreOpenStatus.Close
        val closesAtInt = closesAtInt() ?: return StoreOpenStatus.Close

        // The hour is read in EET, not the device zone, so the result does not follow the phone's
        // time zone setting.
        val timezone = TimeZone.getTimeZone("EET")
        val currentLocalTime = Calendar.getInstance(timezone).get(Calendar.HOUR_OF_DAY)

        // Branches are tried in order. With opensAt 9 and closesAt 18, hour 8 gives SoonWillOpen,
        // 9 to 16 give Open and 17 gives SoonWillClose. Any other hour, including 18, gives Close.
        return when (currentLocalTime) {
            opensAtInt - 1 -> StoreOpenStatus.SoonWillOpen
            in opensAtInt..closesAtInt - 2 -> {
                StoreOpenStatus.Open
            }
            closesAtInt - 1 -> {
                StoreOpenStatus.SoonWillClose
            }
            else -> {
                StoreOpenStatus.Close
            }
        }
    }

    /**
     * A closed day gives the closed text; otherwise e.g. "9.00-18.00". The strings are printed as
     * they are, numeric or not, and a missing hour gives null.
     */
    fun openingHoursFull(context: Context): String? {
        if (isClosedToday == true)
            return context.resources.getString(R.string.tetStore_close)
        if (opensAt == null || closesAt == null)
            return null
        return "$opensAt.00-$closesAt.00"
    }

    /**
     * Open or closing soon gives the "till" text with the closing hour, opening soon gives only
     * the opening hour, and Close gives null.
     */
    fun openingHoursShort(context: Context): String? {
        return when (openStatus()) {
            StoreOpenStatus.Open,
            StoreOpenStatus.SoonWillClose -> {
                closesAt?.let {
                    "‧ " + context.resources.getString(R.string.tetStore_till) + " " + it + ".00"
                }
            }
            StoreOpenStatus.SoonWillOpen -> {
                opensAt?.let {
                    "$it.00"
                }
            }
            else -> null
        }
    }

    fun openStatusFullText(context: Context): String {
        // These guards return the closed text before openStatus runs, so openAt and closeAt are
        // known integers below.
        val openAt = opensAtInt() ?: return context.resources.getString(R.string.tetStore_close)
        val closeAt = closesAtInt() ?: return context.resources.getString(R.string.tetStore_close)
        return when (openStatus()) {
            StoreOpenStatus.Open -> {
                context.resources.getString(R.string.tetStore_openTill) + " " + closeAt + ".00"
            }
            StoreOpenStatus.SoonWillClose -> {
                context.resources.getString(R.string.tetStore_willCloseAtClock) + " " + closeAt + ".00"
            }
            StoreOpenStatus.Close -> {
                context.resources.getString(R.string.tetStore_close)
            }
            StoreOpenStatus.SoonWillOpen -> {
                context.resources.getString(R.string.tetStore_willOpenAtClock) + " " + openAt + ".00"
            }
        }
    }

    fun openStatusShortText(context: Context): String {
        opensAtInt() ?: return context.resources.getString(R.string.tetStore_close)
        closesAtInt() ?: return context.resources.getString(R.string.tetStore_close)
        return when (openStatus()) {
            StoreOpenStatus.Open -> {
                context.resources.getString(R.string.tetStore_open)
            }
            StoreOpenStatus.SoonWillClose -> {
                context.resources.getString(R.string.tetStore_soonClose)
            }
            StoreOpenStatus.Close -> {
                context.resources.getString(R.string.tetStore_close)
            }
            StoreOpenStatus.SoonWillOpen -> {
                context.resources.getString(R.string.tetStore_soonOpen)
            }
        }
    }

    /**
     * Returns a colour resource id, not a colour value; both soon states share one colour.
     */
    fun openStatusTextColor(): Int {
        return when (openStatus()) {
            StoreOpenStatus.Open -> {
                R.color.tetStore_text_status_open
            }
            StoreOpenStatus.SoonWillClose, StoreOpenStatus.SoonWillOpen -> {
                R.color.tetStore_text_status_soon_open_or_close
            }
            StoreOpenStatus.Close -> {
                R.color.tetStore_text_status_closed
            }
        }
    }
}

/*
 * Turns one day's opening and closing hours, kept as strings of whole hours, into a status and
 * display texts for a store. openStatus parses both hours through the private getters and compares
 * them with the current hour in the EET time zone. The text, short-text and colour methods each
 * call it again and map the resulting StoreOpenStatus to string or colour resources. A day marked
 * closed, or hours that do not parse as integers, make the status CLOSE.
 */
package lv.gardalix.manslattelecom.model.stores

import android.content.Context

import androidx.annotation.ColorRes

import java.util.Calendar
import java.util.TimeZone

import kotlin.text.toIntOrNull

import lv.gardalix.manslattelecom.R

data class TetStoreWorkingHour(
    val isClosedToday: Boolean?,
    val weekdayAsInt: Int?,
    val weekdayNameResource: Int?,
    val opensAt: String?,
    val closesAt: String?
) {
    /**
     * Null when the day is closed or the text is not a plain integer such as "9"; openStatus and
     * openStatusFullText treat null as closed.
     */
    private val opensAtInt: Int?
        get() = if (isClosedToday == true) null else opensAt?.toIntOrNull()

    private val closesAtInt: Int?
        get() = if (isClosedToday == true) null else closesAt?.toIntOrNull()

    /**
     * check what is the status of this store open hours
     * @return [StoreOpenStatus]. Example OPEN/CLOSE/SOONCLOSE/SOONOPEN
     */
    fun openStatus(): StoreOpenStatus {
        if (opensAtInt == null || closesAtInt == null) {
            return StoreOpenStatus.CLOSE
        }

        val openHour = opensAtInt!!
        val timezone: TimeZone = TimeZone.getTimeZone("EET")
        val cal = Calendar.getInstance(timezone)
        // Only the whole hour is compared, so minutes are ignored, and the hour comes from the
        // fixed EET zone rather than the device's zone.
        val nowHour: Int = cal.get(Calendar.HOUR_OF_DAY)

        // Worked example: opens 9 and closes 18 gives closeHour 17, so hour 8 is SOONOPEN, 9 to 16
        // is OPEN, 17 is SOONCLOSE and any other hour is CLOSE.
        val closeHour = closesAtInt!! - 1

        return when {
            // Checked first; with openHour 0 this compares against -1 and never matches.
            nowHour == openHour - 1 -> {
                // gaidām uz atvēršanu skaitam stundas
                StoreOpenStatus.SOONOPEN
            }
            nowHour in openHour..(closeHour - 1) -> {
                // ja laiks melds veikala darba laikos (openHour..closeHour-1) tad paziņojam, ka ir atvērts
                StoreOpenStatus.OPEN
            }
            nowHour == closeHour -> {
                // stundu pirms aizvēršanās
                StoreOpenStatus.SOONCLOSE
            }
            else -> {
                StoreOpenStatus.CLOSE
            }
        }
    }

    fun openingHoursFull(context: Context): String? {
        return when (isClosedToday) {
            true -> context.resources.getString(R.string.tetStore_close)
            else -> {
                // Uses the raw strings, so unparsable values still appear in the range, and a null
                // isClosedToday is treated like false.
                return if (opensAt != null && closesAt != null) {
                    "${opensAt}.00-${closesAt}.00"
                } else return null
            }
        }
    }

    /**
     * Working hours in short  format
     * @return eg. ‧ līdz 17.00
     */
    fun openingHoursShort(context: Context): String? {
        return when (openStatus()) {
            // OPEN and SOONCLOSE share the same "till" text, while CLOSE gives null.
            StoreOpenStatus.OPEN -> closesAt?.let { "\u2027 ${context.resources.getString(R.string.tetStore_till)} ${it}.00" }
            StoreOpenStatus.SOONOPEN -> opensAt?.let { "${it}.00" }
            StoreOpenStatus.SOONCLOSE -> closesAt?.let { "\u2027 ${context.resources.getString(R.string.tetStore_till)} ${it}.00" }
            else -> null
        }
    }

    /**
     * Working hours in long format that will be showed beyond header of opening status banner
     * @return eg. "Atvērts līdz 20.00"
     */
    fun openStatusFullText(context: Context): String {
        if (opensAtInt == null || closesAtInt == null) {
            return (context.resources.getString(R.string.tetStore_close))
        }

        val openHour = opensAtInt!!
        // Unlike openStatus, the real closing hour is shown here, not the hour before it.
        val closeHour = closesAtInt!!

        return when (openStatus()) {
            StoreOpenStatus.OPEN -> "${context.resources.getString(R.string.tetStore_openTill)} $closeHour.00"
            StoreOpenStatus.CLOSE -> context.resources.getString(R.string.tetStore_close)
            StoreOpenStatus.SOONOPEN -> "${context.resources.getString(R.string.tetStore_willOpenAtClock)} $openHour.00"
            StoreOpenStatus.SOONCLOSE -> "${context.resources.getString(R.string.tetStore_willCloseAtClock)} $closeHour.00"
        }
    }


    fun openStatusShortText(context: Context): String {
        // Same guard as openStatusFullText, so a closed or unparsable day returns the close text
        // without calling openStatus.
        if (opensAtInt == null || closesAtInt == null) {
            return (context.resources.getString(R.string.tetStore_close))
        }

        return when (openStatus()) {
            StoreOpenStatus.OPEN -> context.resources.getString(R.string.tetStore_open)
            StoreOpenStatus.CLOSE -> context.resources.getString(R.string.tetStore_close)
            StoreOpenStatus.SOONOPEN -> context.resources.getString(R.string.tetStore_soonOpen)
            StoreOpenStatus.SOONCLOSE -> context.resources.getString(R.string.tetStore_soonClose)
        }
    }

    /**
     * Color of the 2nd row of openStatus text(opening hours long format)
     * @return Android resource color code.
     */
    @ColorRes
    fun openStatusTextColor(): Int {
        // Both SOON states share orange, so only OPEN and CLOSE have their own colours.
        return when (openStatus()) {
            StoreOpenStatus.OPEN -> {
                R.color.tetStore_text_status_green
            }
            StoreOpenStatus.CLOSE -> {
                R.color.tetStore_text_status_red
            }
            StoreOpenStatus.SOONOPEN -> {
                R.color.tetStore_text_status_orange
            }
            StoreOpenStatus.SOONCLOSE -> {
                R.color.tetStore_text_status_orange
            }
        }
    }

}

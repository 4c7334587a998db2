/*
 * Chooses the counter icon drawable from the zone. Only the Combined zone also depends on whether
 * the counter submits automatically.
 */
package lv.gardalix.manslattelecom.ui.electricity.readings.view

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityCounterZone

fun getCounterIcon(isSmartCounter: Boolean, counterZone: ElectricityCounterZone): Int {
    return when (counterZone) {
        ElectricityCounterZone.Day -> R.drawable.el_counter_day
        ElectricityCounterZone.Night -> R.drawable.el_counter_night
        ElectricityCounterZone.Smart -> R.drawable.el_counter_smart
        // A Combined zone gets the smart icon only for automatically submitting counters,
        // otherwise the simple icon.
        ElectricityCounterZone.Combined -> {
            if (isSmartCounter) R.drawable.el_counter_smart
            else R.drawable.el_counter_simple
        }
        else -> R.drawable.el_counter_simple
    }
}

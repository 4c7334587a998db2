/*
 * Rounds half up to the given number of decimal places, so 2.345 to 2 places gives 2.35.
 */
package lv.gardalix.manslattelecom.extension

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.roundToPlaces(places: Int): Double {
    return BigDecimal.valueOf(this).setScale(places, RoundingMode.HALF_UP).toDouble()
}

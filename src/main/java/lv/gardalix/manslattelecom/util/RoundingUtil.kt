/*
 * Formats numbers as strings with cached DecimalFormat patterns in the default locale: the floor
 * format drops any fraction, so 7.9f gives "7", and the two-decimal one pads, so 0.5 gives "0.50".
 */
package lv.gardalix.manslattelecom.util

import java.math.RoundingMode
import java.text.DecimalFormat

object RoundingUtil {

    private val noDecimalsFloor: DecimalFormat by lazy {
        DecimalFormat("#").apply {
            roundingMode = RoundingMode.FLOOR
        }
    }

    private val twoDecimals: DecimalFormat by lazy {
        DecimalFormat("0.00")
    }

    fun roundNoDecimalsFloor(number: Float): String = noDecimalsFloor.format(number)

    fun roundTwoDecimals(number: Double): String = twoDecimals.format(number)

    fun roundTwoDecimals(number: Float): String = twoDecimals.format(number)
}

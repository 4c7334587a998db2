/*
 * One price point with its end time kept as text; the parameters default to empty text and zero.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class NordPoolPriceValue(
    val endTime: String = "",
    val value: Double = 0.0,
)

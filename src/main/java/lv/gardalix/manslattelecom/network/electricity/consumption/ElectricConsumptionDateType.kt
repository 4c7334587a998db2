/*
 * String constants naming the period size of consumption data: day, month, year and hour.
 */
package lv.gardalix.manslattelecom.network.electricity.consumption

@Suppress("KotlinConstantConditions")
object ElectricConsumptionDateType {
    val DAY = "day"
    val MONTH = "month"
    val YEAR = "year"
    val HOUR = "hour"
}

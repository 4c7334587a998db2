/*
 * Holds one price point: a numeric value and its end time as text.
 */
package lv.gardalix.manslattelecom.network.electricity.prices

class NordPoolPriceValue {
    var value: Double = 0.0
    var endTime: String = ""
}

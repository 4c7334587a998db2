/*
 * A time label and a price; a null price shows as a dash.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

class PriceStripItem(
    var time: String = "",
    var price: Double? = null
)

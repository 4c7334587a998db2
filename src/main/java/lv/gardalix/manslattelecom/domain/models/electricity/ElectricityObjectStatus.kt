/*
 * Maps status text to a connection state.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

enum class ElectricityObjectStatus {
    Connected, Unknown;

    companion object {
        /**
         * The match is exact and case-sensitive, so any other text, lowercase included, gives
         * Unknown.
         */
        fun from(text: String): ElectricityObjectStatus = if (text == "CONNECTED") Connected else Unknown
    }
}

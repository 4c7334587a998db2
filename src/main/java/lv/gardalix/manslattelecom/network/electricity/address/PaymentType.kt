/*
 * Turns payment text into a value by exact match; one literal gives CONSUMPTION, every other text
 * OTHER.
 */
package lv.gardalix.manslattelecom.network.electricity.address

enum class PaymentType {
    CONSUMPTION,
    OTHER;

    companion object {
        fun from(text: String): PaymentType {
            return if (text == "Pēc patēriņa") CONSUMPTION else OTHER
        }
    }
}

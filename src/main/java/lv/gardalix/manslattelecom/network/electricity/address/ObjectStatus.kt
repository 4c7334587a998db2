/*
 * Turns status text into a value; only the exact text CONNECTED gives CONNECTED, all else UNKNOWN.
 */
package lv.gardalix.manslattelecom.network.electricity.address

enum class ObjectStatus {
    CONNECTED,
    UNKNOWN;

    companion object {
        fun from(text: String): ObjectStatus {
            return if (text == "CONNECTED") CONNECTED else UNKNOWN
        }
    }
}

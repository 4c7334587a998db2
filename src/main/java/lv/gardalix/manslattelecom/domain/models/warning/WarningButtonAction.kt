/*
 * Converts a button's raw value and type strings into an action, with None for anything unmatched.
 */
package lv.gardalix.manslattelecom.domain.models.warning

enum class WarningButtonAction {
    Identify,
    Bills,
    Call,
    None;

    companion object {
        fun from(value: String?, type: String?): WarningButtonAction {
            return when {
                value == "identify" -> Identify
                value == "bills" -> Bills
                // Value is checked first, so value "bills" with type "tel" gives Bills, not Call.
                type == "tel" -> Call
                else -> None
            }
        }
    }
}

/*
 * Parses a button's scheme string into a type; null or any other text becomes None.
 */
package lv.gardalix.manslattelecom.domain.models.warning

enum class WarningButtonType {
    Phone,
    Email,
    Url,
    None;

    companion object {
        fun from(text: String?): WarningButtonType {
            return when (text) {
                "mailto" -> Email
                "tel" -> Phone
                "url" -> Url
                else -> None
            }
        }
    }
}

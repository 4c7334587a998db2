/*
 * Parses a severity string into a warning level.
 */
package lv.gardalix.manslattelecom.domain.models.warning

enum class WarningLevel {
    Error,
    Warning,
    Info,
    Success;

    companion object {
        fun from(text: String?): WarningLevel {
            // Both "danger" and "error" map to Error, and null or unknown text falls back to
            // Warning.
            return when (text) {
                "success" -> Success
                "danger" -> Error
                "info" -> Info
                "error" -> Error
                "warning" -> Warning
                else -> Warning
            }
        }
    }
}

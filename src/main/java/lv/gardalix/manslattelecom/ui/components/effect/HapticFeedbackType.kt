package lv.gardalix.manslattelecom.ui.components.effect

/**
 * Wrapper class as [HapticFeedbackType], that does not provide "Warning" pattern below API 30
 */
enum class HapticFeedbackType {
    /**
     * Maps to REJECT on API 30 and above, otherwise to LONG_PRESS.
     */
    Warning,
    LongPress
}

package lv.gardalix.manslattelecom.ui.components.effect

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * A wrapper for [View.performHapticFeedback] that falls back to a long press pattern for "Warning" below API 30
 * @param view View
 * @param type [HapticFeedbackType]
 */
fun hapticFeedback(view: View, type: HapticFeedbackType) {
    val feedbackType = when (type) {
        // REJECT exists only from API 30, so older devices get the long press pattern instead.
        HapticFeedbackType.Warning ->
            if (Build.VERSION.SDK_INT >= 30) {
                HapticFeedbackConstants.REJECT
            } else {
                HapticFeedbackConstants.LONG_PRESS
            }

        HapticFeedbackType.LongPress -> HapticFeedbackConstants.LONG_PRESS
    }

    view.performHapticFeedback(feedbackType)
}

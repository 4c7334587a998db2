/*
 * Maps each alert icon kind to a drawable resource id; None returns null, so there is no image to
 * show.
 */
package lv.gardalix.manslattelecom.ui.components.alert

import lv.gardalix.manslattelecom.ui.components.R

enum class TetAlertIcon {
    Warning, Error, Info, Success, None;

    /**
     * The when covers every constant without an else, so adding one forces a new branch here.
     */
    fun getImageRes(): Int? {
        return when (this) {
            Warning -> R.drawable.ic_alert_warning
            Error -> R.drawable.ic_alert_error
            Info -> R.drawable.ic_alert_info
            Success -> R.drawable.ic_alert_success
            None -> null
        }
    }
}

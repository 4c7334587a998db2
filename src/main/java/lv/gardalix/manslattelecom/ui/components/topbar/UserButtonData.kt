/*
 * Holds nullable login state and initials for the top bar's user button.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

data class UserButtonData(
    val isLoggedIn: Boolean?,
    val initials: String?
)

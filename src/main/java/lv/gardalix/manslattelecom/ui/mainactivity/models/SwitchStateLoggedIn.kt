/*
 * Holds an initials string; no length or format is checked here.
 */
package lv.gardalix.manslattelecom.ui.mainactivity.models

class SwitchStateLoggedIn(val initials: String) : SwitchState

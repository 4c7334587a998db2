/*
 * Carries initials, but as a plain class, instances with equal initials stay unequal.
 */
package lv.gardalix.manslattelecom.model.mainactivity

class SwitchStateLoggedIn(val initials: String): SwitchState

/*
 * Sealed marker with no members, so a `when` over its subtypes can be exhaustive.
 */
package lv.gardalix.manslattelecom.ui.mainactivity.models

sealed interface SwitchState

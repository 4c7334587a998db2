/*
 * Carries the values for a limit-check alert; secondButton is nullable, unlike button.
 */
package lv.gardalix.manslattelecom.model

data class LimitCheckAlertData(val message: Int,
                               val button: Int,
                               val secondButton: Int?,
                               val openDialer: Boolean)

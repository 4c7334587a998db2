/*
 * Read-only contract for one confirmation step: its two texts and its completion type.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage

interface ConfirmationPageStepDisplay {
    val title: String
    val description: String
    val type: ConfirmationPageStepType
}

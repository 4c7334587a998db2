/*
 * Read-only contract for a confirmation page: its texts, an optional subtitle and its ordered
 * steps.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage

interface ConfirmationPageDisplay {
    val title: String
    val description: String
    val steps: List<ConfirmationPageStepDisplay>
    val subtitle: String?
}

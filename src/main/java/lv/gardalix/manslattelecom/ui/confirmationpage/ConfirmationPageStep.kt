/*
 * Immutable value holding one step's texts and type, implementing the step display contract.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage

data class ConfirmationPageStep(
    override val title: String,
    override val description: String,
    override val type: ConfirmationPageStepType,
) : ConfirmationPageStepDisplay

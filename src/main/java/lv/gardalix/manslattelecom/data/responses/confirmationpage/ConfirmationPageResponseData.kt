/*
 * Confirmation page content: translated title and description, a list of steps that defaults to
 * empty rather than null, and one call-to-action.
 */
package lv.gardalix.manslattelecom.data.responses.confirmationpage

data class ConfirmationPageResponseData(
    val title: TranslatedText? = null,
    val description: TranslatedText? = null,
    val stepper: List<StepData>? = emptyList(),
    val cta: CTAData? = null,
)

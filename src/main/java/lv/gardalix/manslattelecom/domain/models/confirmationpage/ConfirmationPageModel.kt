/*
 * Groups page text, optional steps and a call-to-action, which alone is mutable and starts null.
 */
package lv.gardalix.manslattelecom.domain.models.confirmationpage

data class ConfirmationPageModel(
    val title: String,
    val description: String,
    val stepper: List<ConfirmationPageStep>?,
    var callToAction: ConfirmationPageCallToAction? = null
    )

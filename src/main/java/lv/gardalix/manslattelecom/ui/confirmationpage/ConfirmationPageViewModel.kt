/*
 * Builds a confirmation page's display state once, at construction, from a domain model. Title and
 * description are copied as they are, and the optional stepper list becomes display steps.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage

import androidx.lifecycle.ViewModel

import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel

class ConfirmationPageViewModel(
    private val confirmationPageModel: ConfirmationPageModel,
    override val subtitle: String? = null,
) : ViewModel(), ConfirmationPageDisplay {
    override val title = confirmationPageModel.title
    override val description = confirmationPageModel.description
    override val steps = setupSteps()

    private fun setupSteps(): List<ConfirmationPageStepDisplay> {
        val steps = confirmationPageModel.stepper?.mapNotNull { step ->
            val title = step.title
            val description = step.description
            // A step with neither text is dropped. A step with one text keeps it and gets an empty
            // string for the other: title null and description "Sent" gives ("", "Sent").
            if (title == null && description == null) return@mapNotNull null

            // Active steps count as complete and inactive ones as future.
            val type = if (step.active) ConfirmationPageStepType.COMPLETE else ConfirmationPageStepType.FUTURE

            ConfirmationPageStep(
                title = title ?: "",
                description = description ?: "",
                type = type
            )
        }

        // A missing stepper yields an empty list, so steps is never null.
        return steps ?: emptyList()
    }
}

/*
 * Maps a confirmation page response, with its optional steps and call to action, to the domain
 * model, taking the textApp value of each text field.
 */
package lv.gardalix.manslattelecom.data.mappers.confirmationpage

import lv.gardalix.manslattelecom.data.responses.confirmationpage.CTAData
import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponse
import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponseData
import lv.gardalix.manslattelecom.data.responses.confirmationpage.StepData
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageCallToAction
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageStep

fun ConfirmationPageResponse.toConfirmationPageModel(): ConfirmationPageModel? {
    // Returns null when the response has no data, so callers must handle a missing page.
    return this.data?.toConfirmationPageModelData()
}

private fun ConfirmationPageResponseData.toConfirmationPageModelData(): ConfirmationPageModel {
    // A missing page title or description becomes an empty string, but a missing step list or call
    // to action stays null rather than empty.
    return ConfirmationPageModel(
        title = title?.textApp.orEmpty(),
        description = description?.textApp.orEmpty(),
        stepper = this.stepper?.map { it.toConfirmationPageStep() },
        callToAction = this.cta?.toConfirmationPageCallToAction(),
    )
}

private fun StepData.toConfirmationPageStep(): ConfirmationPageStep {
    // Step title and description stay null when absent, unlike the page and call-to-action texts.
    return ConfirmationPageStep(
        active = this.active,
        title = this.title?.textApp,
        description = this.description?.textApp
    )
}

private fun CTAData.toConfirmationPageCallToAction(): ConfirmationPageCallToAction {
    return ConfirmationPageCallToAction(
        title = this.title?.textApp.orEmpty(),
        description = this.description?.textApp.orEmpty(),
        uriApp = this.uriApp,
        uriWeb = this.uriWeb
    )
}

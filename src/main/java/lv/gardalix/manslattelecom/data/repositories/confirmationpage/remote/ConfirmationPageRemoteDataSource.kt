/*
 * Fetches a confirmation page from the contracts provider and maps the response into the domain
 * model, turning a missing result into an exception.
 */
package lv.gardalix.manslattelecom.data.repositories.confirmationpage.remote

import lv.gardalix.manslattelecom.data.api.providers.ContractsProvider
import lv.gardalix.manslattelecom.data.mappers.confirmationpage.toConfirmationPageModel
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataSource
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel

class ConfirmationPageRemoteDataSource constructor(
    private val provider: ContractsProvider
) : ConfirmationPageDataSource {

    override suspend fun getConfirmationPage(
        customerNumber: String,
        orderNumber: String,
        alertFlow: Boolean,
        language: String
    ): ConfirmationPageModel {
        // The mapper yields a nullable model; when it is null the coroutine fails with
        // IllegalStateException rather than passing null upward, so callers must be ready to catch
        // it.
        return provider.getConfirmationPage(
            customerNumber,
            orderNumber,
            alertFlow,
            language
        ).toConfirmationPageModel() ?: throw IllegalStateException("No confirmation page")
    }
}

/*
 * Fetches the confirmation page for an order by passing the customer number, order number and
 * alert flag to a data source, adding the currently selected language so callers never supply it.
 */
package lv.gardalix.manslattelecom.data.repositories.confirmationpage

import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository

class ConfirmationPageDataRepository constructor(
    private val remoteData: ConfirmationPageDataSource,
    private val localeConfigurationManager: LocaleConfigurationManager
) : ConfirmationPageRepository {

    override suspend fun getConfirmationPage(
        customerNumber: String,
        orderNumber: String,
        alertFlow: Boolean
    ): ConfirmationPageModel {
        // The language is read on every call, so a change of selection applies from the next
        // request onward.
        return remoteData.getConfirmationPage(
            customerNumber,
            orderNumber,
            alertFlow,
            localeConfigurationManager.getSelectedLanguage()
        )
    }
}

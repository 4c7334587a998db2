/*
 * Declares one suspending lookup that returns a confirmation page model for a customer number, an
 * order number and an alert flag.
 */
package lv.gardalix.manslattelecom.domain.repositories.confirmationpage

import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel

interface ConfirmationPageRepository {
    suspend fun getConfirmationPage(
        customerNumber: String,
        orderNumber: String,
        alertFlow: Boolean
    ): ConfirmationPageModel
}

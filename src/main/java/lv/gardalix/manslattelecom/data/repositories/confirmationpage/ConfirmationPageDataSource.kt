/*
 * Declares the suspending lookup of a confirmation page, with the language as an explicit argument
 * that the repository fills in.
 */
package lv.gardalix.manslattelecom.data.repositories.confirmationpage

import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel

interface ConfirmationPageDataSource {

    suspend fun getConfirmationPage(
        customerNumber: String,
        orderNumber: String,
        alertFlow: Boolean,
        language: String
    ): ConfirmationPageModel
}

/*
 * Carries a title and description plus two URIs that default to empty but accept null.
 */
package lv.gardalix.manslattelecom.domain.models.confirmationpage

data class ConfirmationPageCallToAction(
    val title: String,
    val description: String,
    val uriWeb: String? = "",
    val uriApp: String? = ""
)

/*
 * Describes one step by a required active flag, with title and description null by default.
 */
package lv.gardalix.manslattelecom.domain.models.confirmationpage

data class ConfirmationPageStep (
    val active: Boolean,
    val title: String? = null,
    val description: String? = null
    )

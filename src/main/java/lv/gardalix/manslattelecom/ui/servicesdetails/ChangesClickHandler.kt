/*
 * Handles a make-changes tap for one section by choosing between replaying the rights warning
 * animation and forwarding the section id.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.runtime.MutableState

import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

internal class ChangesClickHandler(
    val logMakeChangesClick: (String, Boolean) -> Unit,
    val section : ServicesSection,
    val rightsWarningAnimation: MutableState<Boolean>,
    val onMakeChangesClick: (String) -> Unit,
    ) : (Boolean) -> Unit {
    override fun invoke(rightsWarning:Boolean) {
        // Logging runs before the branch, so a tap blocked by the rights warning is still logged,
        // and so is one whose section id is null, which then forwards nothing.
        logMakeChangesClick(section.name.lv, section.isNewPortfolio)

        if (rightsWarning)
            rightsWarningAnimation.repeat()
        else
            section.id?.let { onMakeChangesClick(it) }
    }
}

/*
 * Binds the rights warning flag so a no-argument click can call a Boolean make-changes callback.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

internal class MakeChangesClickAction(
    val onMakeChangesClick: (Boolean) -> Unit,
    val hasRightsWarning: Boolean,
) : () -> Unit {
    override fun invoke() = onMakeChangesClick(hasRightsWarning)
}

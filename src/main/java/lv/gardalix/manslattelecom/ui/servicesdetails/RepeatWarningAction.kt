/*
 * Wraps the suspend warning state so a no-argument callback calls repeat on it. ChildProductItem
 * remembers one instance per state object.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.runtime.MutableState

internal class RepeatWarningAction(val suspendWarningAnimation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = suspendWarningAnimation.repeat()

}

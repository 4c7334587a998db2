/*
 * Shows a TopWarning as a lazy list item and chooses which animation state it drives from the
 * warning type. LimitedAccess binds the rights state, and Suspended binds the suspend state, both
 * captured at construction, so code holding those same state objects can trigger the matching
 * animation.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarningType

internal class WarningItem(
    val warning: ServicesWarning,
    val viewState: ServicesDetailsViewState,
    val rightsWarningAnimation: MutableState<Boolean>,
    val suspendWarningAnimation: MutableState<Boolean>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips when `$changed` masked by 0x51 equals 0x10 and the composer is skipping. For
        // example, 0x10 skips, while 0x50 runs.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping){
            `$composer`.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(-1709937785, `$changed`, -1, "lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServicesDetails.kt:115)")
            }

            TopWarning(
                warning = warning,
                translations = viewState.translations,

                // Animation state matching the warning type
                warningAnimation = when(warning.type) {
                    ServicesWarningType.LimitedAccess -> rightsWarningAnimation
                    // Any other type falls to the else branch, which creates a new
                    // mutableStateOf(false) on every pass. It is not remembered or shared, so
                    // nothing outside this item can trigger that warning's animation.
                    ServicesWarningType.Suspended -> suspendWarningAnimation
                    else -> mutableStateOf(false)
                },

                `$composer` = `$composer`,
                `$changed` = 0x48,
            )

            // Closes the trace event opened above under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

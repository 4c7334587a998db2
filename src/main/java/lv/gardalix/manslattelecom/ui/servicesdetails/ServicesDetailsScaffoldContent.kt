/*
 * Provides the scaffold body for the services details screen. It reads the current view state from
 * the State delegate and renders ServicesDetailsContent with the four callbacks, deriving its
 * flags from `$dirty`. The value is read inside invoke rather than at construction, so each run
 * uses the state as it is at that moment.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ServicesDetailsScaffoldContent(
    val onMakeChangesClick: (String) -> Unit,
    val onShowChannelsClick: (String, String) -> Unit,
    val onFooterLinkClick: (String) -> Unit,
    val logMakeChangesClick: (String, Boolean) -> Unit,
    val `$dirty`: Int,
    val viewStateDelegate: State<ServicesDetailsViewState>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        it: PaddingValues,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips only when `$changed` masked by 0x51 is exactly 0x10 and the composer is skipping.
        // For example, 0x10 qualifies, but 0x11 does not.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping){
            `$composer`.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(1043598288, `$changed`, -1, "lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetails.<anonymous>.<anonymous> (ServicesDetails.kt:71)")
            }

            // The four masks together equal 0xFFF0, so the flags are (`$dirty` shr 6) and 0xFFF0.
            // For example, `$dirty` = 0x1C40 shifts to 0x71 and masks to 0x70, which always clears
            // the lowest four bits.
            ServicesDetailsContent(
                viewState = viewStateDelegate.value,
                onMakeChangesClick = onMakeChangesClick,
                onShowChannelsClick = onShowChannelsClick,
                onFooterLinkClick = onFooterLinkClick,
                logMakeChangesClick = logMakeChangesClick,
                `$composer` = `$composer`,
                `$changed` = `$dirty` shr 6 and 0x380 or (`$dirty` shr 6 and 0x70) or (`$dirty` shr 6 and 0x1C00) or (`$dirty` shr 6 and 0xE000),
            )

            // Closes the trace event opened above under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

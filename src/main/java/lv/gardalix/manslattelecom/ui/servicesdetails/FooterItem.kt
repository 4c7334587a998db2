/*
 * Renders a Footer with the given text as a lazy list item, padded 24 dp horizontally and 0 dp
 * vertically, and skips itself under the same flag test as the other items.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import lv.gardalix.manslattelecom.ui.components.list.Footer

internal class FooterItem(
    val text: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips only when `$changed` masked by 0x51 equals 0x10 and the composer is skipping. For
        // example, 0x10 can skip, but 0x01 runs.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping){
            `$composer`.skipToGroupEnd()
        }
        else {
            // The start and end trace calls sit under the same check, so a trace in progress gets
            // a matching pair of events.
            if (isTraceInProgress()) {
                traceEventStart(-229730538, `$changed`, -1, "lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServicesDetails.kt:169)")
            }

            // The flags 48 and `$default` 0 are constants and do not depend on this item's
            // `$changed`.
            Footer(
                text = text,
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 0.dp,
                ),
                `$composer` = `$composer`,
                `$changed` = 48,
                `$default` = 0,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/*
 * Shows a section header as a lazy list item. TopHeader gets the section name through get as its
 * title and the full address as its subtitle.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.extensions.get
import lv.gardalix.manslattelecom.ui.components.text.TopHeader

internal class SectionHeaderItem(
    val section : ServicesSection,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Same skip test as the other items: for example, `$changed` = 0x10 skips while the
        // composer is skipping, while 0x40 runs the body.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping){
            `$composer`.skipToGroupEnd()
        }
        else {
            // Trace start and end are guarded by the same check, so the events stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-1759523282, `$changed`, -1, "lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServicesDetails.kt:107)")
            }

            // The flags passed are a constant 0, not derived from this item's `$changed`.
            TopHeader(
                title = section.name.get(),
                subtitle = section.fullAddress,
                `$composer` = `$composer`,
                `$changed` = 0,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

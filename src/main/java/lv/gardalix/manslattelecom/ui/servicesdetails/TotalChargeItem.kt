/*
 * Shows a TotalChargeCard for a section summary as a lazy list item, passing the section label and
 * the view state translations.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.domain.models.services.ServicesSummary

internal class TotalChargeItem(
    val summary: ServicesSummary,
    val section: ServicesSection,
    val viewState: ServicesDetailsViewState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips when `$changed` masked by 0x51 equals 0x10 and the composer is skipping. For
        // example, 0x10 can skip, while 0x51 always runs.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping){
            `$composer`.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(864616267, `$changed`, -1, "lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServicesDetails.kt:129)")
            }
            // The flags 584 are constant and independent of this item's `$changed`. The card
            // receives the label of the captured section, not of any other.
            TotalChargeCard(
                servicesSummary = summary,
                sectionLabel = section.label,
                translations = viewState.translations,
                `$composer` = `$composer`,
                `$changed` = 584,
            )
            // Paired with the trace start above under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

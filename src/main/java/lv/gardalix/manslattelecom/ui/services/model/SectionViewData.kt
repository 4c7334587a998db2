/*
 * Display data for one section row. A null costs hides the cost line, and sectionData is passed to
 * the click delegate.
 */
package lv.gardalix.manslattelecom.ui.services.model

import androidx.annotation.StringRes

data class SectionViewData(
        val type: SectionType,
        val title: String?,
        @StringRes val titleResId: Int?,
        val costs: Double?,
        val charges: List<ChargeViewData>,
        val isClickable: Boolean,
        val isInternetSection: Boolean,
        val sectionData: ServicesSectionData?
) {
}

/*
 * Holds the category shown on the FAQ details screen, null before any arrives.
 */
package lv.gardalix.manslattelecom.ui.faqdetails

import lv.gardalix.manslattelecom.domain.models.faq.FAQCategoryModel

data class FAQDetailsViewState(
    val category: FAQCategoryModel?
) {
    companion object {
        private val Empty = FAQDetailsViewState(
            category = null
        )

        val empty: FAQDetailsViewState get() = Empty
    }
}

/*
 * Holds the flags and the question data that the FAQ screen renders.
 */
package lv.gardalix.manslattelecom.ui.faq

import lv.gardalix.manslattelecom.domain.models.faq.FAQModel

data class FAQViewState(
    val isLoading: Boolean,
    val isError: Boolean,
    val isEmpty: Boolean,
    val questionsData: FAQModel.Data?
) {
    companion object {
        /**
         * The starting value before any data arrives: it shows loading and has no questions.
         */
        val Empty = FAQViewState(
            isLoading = true,
            isError = false,
            isEmpty = false,
            questionsData = null
        )
    }
}

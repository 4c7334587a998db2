/*
 * Narrows the FAQ stream to one category for a chosen language and category type. createFlow
 * starts the injected FAQ interactor with the language, then maps its flow: Data models go through
 * getFAQCategory, and any other model becomes null.
 */
package lv.gardalix.manslattelecom.domain.interactors.faq

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.faq.FAQCategoryModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQFooterModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQModel
import lv.gardalix.manslattelecom.domain.models.translations.Language

class ObserveFAQDetailsInteractor @Inject constructor(
    private val observeFAQ: ObserveFAQInteractor
) : ObservableParameterizedInteractor<ObserveFAQDetailsInteractor.Params, FAQCategoryModel?>() {
    override fun createFlow(params: Params): Flow<FAQCategoryModel?> {
        observeFAQ.invoke(params = ObserveFAQInteractor.Params(params.language))

        return observeFAQ.flow.map { faqModel ->
            if (faqModel is FAQModel.Data) {
                getFAQCategory(faqModel.topics.categories, params.categoryType, faqModel.footer)
            } else null
        }
    }

    /**
     * Returns a copy of the first category whose type equals categoryType, with the given footer
     * attached. A null categoryType matches only a category whose type is null, and no match gives
     * null. For types [internet, tv] and "tv", the second category comes back with its footer
     * replaced.
     */
    fun getFAQCategory(
        categories: List<FAQCategoryModel>,
        categoryType: String?,
        footer: FAQFooterModel
    ): FAQCategoryModel? {
        return categories.firstOrNull { it.type == categoryType }
            ?.copy(footer = footer)
    }

    data class Params(
        val language: Language,
        val categoryType: String?
    )
}

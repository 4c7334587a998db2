/*
 * Splits translation work into a suspending update that returns nothing and a Flow for reading
 * results, both keyed by the same request parameters model.
 */
package lv.gardalix.manslattelecom.domain.repositories.translations

import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel

interface TranslationsRepository {
    suspend fun updateTranslations(
        parameters: TranslationsRequestParamsModel,
        isForced: Boolean
    )

    fun observeTranslations(
        parameters: TranslationsRequestParamsModel,
        withLoading: Boolean
    ): Flow<TranslationsModel>
}

/*
 * Lazy-list item wrapper that renders TitleHeader with the bound options data and translations.
 * The item scope it receives is not used.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

internal class ServicesMacdTitleItem(private val data: ServicesMacdOptionsModel.Data, private val translations: Map<String, String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TitleHeader(data, translations)
    }
}

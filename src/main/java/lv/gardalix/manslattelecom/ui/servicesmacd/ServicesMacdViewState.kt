/*
 * Bundles everything the options screen renders into one immutable value, from which changed
 * copies can be made with the data-class copy function.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

data class ServicesMacdViewState(
    val isLoading: Boolean,
    val macdOptions: ServicesMacdOptionsModel,
    val translations: Map<String, String>,
    val webViewUrl: AuthorizedWebUrlModel,
    val webViewProcessState: MacdWebViewProcessState
) {
    companion object {
        /**
         * Initial state: marked as loading, with no options, translations, URL or web view process
         * yet.
         */
        val Empty = ServicesMacdViewState(
            isLoading = true,
            macdOptions = ServicesMacdOptionsModel.NoData,
            translations = emptyMap(),
            webViewUrl = AuthorizedWebUrlModel.NoData,
            webViewProcessState = MacdWebViewProcessState.NotHappening
        )
    }
}

/*
 * Holds everything the services screen draws in one immutable snapshot, including the callback for
 * selected options, so the screen renders from a single value.
 */
package lv.gardalix.manslattelecom.ui.services

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress
import lv.gardalix.manslattelecom.domain.models.services.ServicesButton
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning

/**
 * Because onOptionSelected is a function value, equality between two states compares the lambda by
 * reference, so copies that keep the same callback stay equal.
 */
data class ServicesViewState(
    val isLoggedIn: Boolean?,
    val isLoading: Boolean,
    val isError: Boolean,
    val noServices: Boolean,
    val showDecorativeHeader: Boolean,
    val addresses: List<ServicesAddress>,
    val footerText: String?,
    val translations: Map<String, String>,
    val newProvideButton: ServicesButton?,
    val authorizedUrl: String?,
    val notifications: List<ServicesWarning>?,
    val onOptionSelected: (ServicesButton, Boolean) -> Unit,
) {
    companion object {
        /**
         * Starting state: loading is true so the first render waits for data, isLoggedIn stays
         * null rather than false, and the no-op callback ignores any selection made before real
         * state arrives.
         */
        val Empty =
            ServicesViewState(
                isLoggedIn = null,
                isLoading = true,
                isError = false,
                noServices = false,
                showDecorativeHeader = false,
                addresses = emptyList(),
                footerText = null,
                translations = emptyMap(),
                newProvideButton = null,
                authorizedUrl = null,
                notifications = null,
                onOptionSelected = { _, _ -> },
            )
    }
}

/*
 * Holds the immutable snapshot that the services details screen renders.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

data class ServicesDetailsViewState(
    val isLoading: Boolean,
    val section: ServicesSection?,
    val translations: Map<String, String>,
    val footerText: String?,
) {
    companion object {
        /**
         * Initial StateFlow value with no loading, no section, no translations and no footer.
         */
        val empty = ServicesDetailsViewState(false, null, emptyMap(), null)
    }
}

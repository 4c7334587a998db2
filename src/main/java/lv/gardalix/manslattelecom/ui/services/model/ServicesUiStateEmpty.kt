/*
 * Empty state whose address data may be null.
 */
package lv.gardalix.manslattelecom.ui.services.model

class ServicesUiStateEmpty(
    val addressData: ServicesEmptyStateAddress?,
) : ServicesUiState

/*
 * Logged-out state with no fields, so callers match it by type alone.
 */
package lv.gardalix.manslattelecom.ui.services.model

class ServicesUiStateLoggedOut : ServicesUiState

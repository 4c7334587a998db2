/*
 * Sealed, so each implementation lives in this package and module, letting `when` be exhaustive.
 */
package lv.gardalix.manslattelecom.ui.services.model

sealed interface ServicesUiState

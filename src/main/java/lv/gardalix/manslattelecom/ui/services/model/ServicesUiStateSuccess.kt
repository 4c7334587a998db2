/*
 * Success state, the only one here that carries the loaded ServicesSuccessData.
 */
package lv.gardalix.manslattelecom.ui.services.model

class ServicesUiStateSuccess(
    val successData: ServicesSuccessData,
) : ServicesUiState

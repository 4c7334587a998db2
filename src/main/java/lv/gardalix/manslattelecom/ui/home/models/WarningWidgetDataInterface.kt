package lv.gardalix.manslattelecom.ui.home.models

/**
 * Warning widget state: either loaded data or empty
 */
sealed interface WarningWidgetDataInterface

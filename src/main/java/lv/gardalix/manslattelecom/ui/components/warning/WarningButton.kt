/*
 * Pairs a button label with the action to run when it is clicked.
 */
package lv.gardalix.manslattelecom.ui.components.warning

data class WarningButton(val text: String, val onClick: () -> Unit)

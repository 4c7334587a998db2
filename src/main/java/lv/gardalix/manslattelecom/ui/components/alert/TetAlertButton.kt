/*
 * Pairs a button's title text with its action callback.
 */
package lv.gardalix.manslattelecom.ui.components.alert

data class TetAlertButton(
    val title: String,
    val action: () -> Unit
)

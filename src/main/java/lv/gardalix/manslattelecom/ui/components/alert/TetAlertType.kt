/*
 * Alert variants, forwarded to the header when the card shows one.
 */
package lv.gardalix.manslattelecom.ui.components.alert

enum class TetAlertType {
    WithCloseButton, WithTimer, Plain
}

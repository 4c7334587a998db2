/*
 * Enumerates four button styles: dark or blue, each filled or tinted.
 */
package lv.gardalix.manslattelecom.ui.components.button

enum class TetButtonType {
    DarkFilled,
    DarkTinted,
    BlueFilled,
    BlueTinted
}

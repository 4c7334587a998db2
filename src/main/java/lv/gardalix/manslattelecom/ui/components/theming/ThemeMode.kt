/*
 * Three theme choices, each tied to a fixed string key.
 */
package lv.gardalix.manslattelecom.ui.components.theming

enum class ThemeMode(val value: String) {
    Light("theme_light"),
    Dark("theme_dark"),
    SystemDefault("theme_system_default")
}

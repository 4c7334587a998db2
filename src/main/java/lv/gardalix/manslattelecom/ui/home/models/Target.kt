/*
 * Holds two mutable strings, ru and lv, both empty by default.
 */
package lv.gardalix.manslattelecom.ui.home.models

data class Target(
    var ru: String = "",
    var lv: String = ""
)

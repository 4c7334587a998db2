/*
 * Holds one name for a TV package together with its language.
 */
package lv.gardalix.manslattelecom.web.response

data class TvPackageTitle(
    val language: String,
    val name: String
)

/*
 * Holds separate mutable image URLs for mobile and tablet layouts.
 */
package lv.gardalix.manslattelecom.ui.home.models

data class ImageLocalized(
    var mobileImageUrl: String = "",
    var tabletImageUrl: String = ""
)

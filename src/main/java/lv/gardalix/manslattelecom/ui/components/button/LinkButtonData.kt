/*
 * Holds a link's visible title and the raw address LinkButton normalizes.
 */
package lv.gardalix.manslattelecom.ui.components.button

data class LinkButtonData(
    val title: String,
    val url: String,
)

/*
 * Row data: title and icon resource ids plus a destination id, with equality comparing all three
 * fields.
 */
package lv.gardalix.manslattelecom.ui.more

data class NavigationListItemModel(
    val titleResId: Int,
    val iconResId: Int,
    val fragmentId: Int
)

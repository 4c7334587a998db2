/*
 * Pairs two flags: whether the app resumed and whether the view should show.
 */
package lv.gardalix.manslattelecom.ui.update

data class OsUpdateViewCheckCallProperties (
    val appResumed: Boolean,
    val viewExpectedToShow: Boolean
)

/*
 * Bundles two flags: whether the app has resumed and whether the view is expected to show.
 */
package lv.gardalix.manslattelecom.update

data class OsUpdateViewCheckCallProperties(val appResumed: Boolean, val viewExpectedToShow: Boolean)

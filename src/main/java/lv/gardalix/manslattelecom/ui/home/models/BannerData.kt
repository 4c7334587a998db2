/*
 * Sealed type for banner load results, such as empty or successful loads.
 */
package lv.gardalix.manslattelecom.ui.home.models

sealed interface BannerData

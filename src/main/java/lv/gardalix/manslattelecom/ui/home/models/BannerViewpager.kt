/*
 * Sealed type for items shown in the banner pager, such as placeholders or remote images.
 */
package lv.gardalix.manslattelecom.ui.home.models

sealed interface BannerViewpager

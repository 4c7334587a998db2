/*
 * Marks a banner load with no banners; it holds no state.
 */
package lv.gardalix.manslattelecom.ui.home.models

class BannerDataEmpty : BannerData

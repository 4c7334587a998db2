/*
 * Banner load result holding a mutable list of banners, which is empty by default.
 */
package lv.gardalix.manslattelecom.ui.home.models

data class BannerDataSuccess(var banners: List<Banner> = listOf()) : BannerData

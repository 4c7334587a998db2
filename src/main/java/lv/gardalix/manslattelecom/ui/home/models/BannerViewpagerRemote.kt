/*
 * Pager item for a remote image URL, with an error drawable resource, an analytics key and a
 * target URL.
 */
package lv.gardalix.manslattelecom.ui.home.models

import androidx.annotation.DrawableRes

class BannerViewpagerRemote(
    val imageUrl: String,
    @DrawableRes val errorDrawable: Int,
    val analyticsKey: String,
    val targetUrl: String
) : BannerViewpager

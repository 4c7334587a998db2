/*
 * Pager item that shows only the local drawable resource given by resId.
 */
package lv.gardalix.manslattelecom.ui.home.models

import androidx.annotation.DrawableRes

class BannerViewpagerPlaceholder(@DrawableRes val resId: Int) : BannerViewpager

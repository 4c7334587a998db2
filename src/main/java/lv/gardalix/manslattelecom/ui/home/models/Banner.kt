/*
 * Holds one home banner's data, with a check that its links and images are URLs and a check of its
 * display time window.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.util.UrlUtil

data class Banner(
    var title: String = "",
    var id: Int = 0,
    var target: Target = Target(),
    var lv: ImageLocalized = ImageLocalized(),
    var validFrom: Long =  0,
    var validTo: Long =  0,
    var analyticsKey: String = "",
    var tags: List<String> = emptyList()
) {
    /**
     * Passes only when both target links and both localized image URLs pass UrlUtil.isUrl.
     */
    fun isValid() = UrlUtil.isUrl(target.ru) &&
            UrlUtil.isUrl(target.lv) &&
            UrlUtil.isUrl(lv.mobileImageUrl) &&
            UrlUtil.isUrl(lv.tabletImageUrl)

    /**
     * Both ends are inclusive, so ts equal to validFrom or validTo shows; with the default zeros,
     * only ts 0 passes.
     */
    fun shouldShow(ts: Long) = (ts <= validTo && validFrom <= ts)
}

/*
 * Shows a BannerDataSuccess as a home-screen list item holding a swipeable banner pager.
 * getViewHolder builds a holder that owns its own BannerPagerAdapter and sizes the container with
 * bannerWidth and bannerHeight. update passes the data to the holder, which keeps only the
 * non-null banners that pass isValid and shouldShow. It maps them to remote pages with tablet or
 * phone image URLs, and shows one placeholder page when none remain. The page indicator appears
 * only for two or more pages.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.WidgetBannerBinding
import lv.gardalix.manslattelecom.ui.home.models.Banner
import lv.gardalix.manslattelecom.ui.home.models.BannerDataSuccess
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpagerPlaceholder
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpagerRemote
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.util.UrlUtil

class BannerWidget(private val bannerData: BannerDataSuccess, private val firebaseLogUtils: FirebaseLogUtils) : BaseAdapterItem(R.layout.widget_banner, "BANNER") {

    /**
     * Reassigned on every getViewHolder call; the holder keeps its own reference.
     */
    private lateinit var binding: WidgetBannerBinding

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener): RecyclerView.ViewHolder {
        binding = WidgetBannerBinding.inflate(inflater, parent, false)
        return BannerWidgetViewHolder(binding, firebaseLogUtils)
    }

    /**
     * The as? cast makes holders of any other type a no-op.
     */
    override fun update(holder: RecyclerView.ViewHolder) {
        (holder as? BannerWidgetViewHolder)?.update(bannerData)
    }

    /**
     * Only the banners list counts, so widgets with equal banners compare equal even when
     * firebaseLogUtils or other fields of bannerData differ; hashCode below matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BannerWidget) return false
        return bannerData.banners == other.bannerData.banners
    }

    override fun hashCode(): Int {
        return bannerData.banners.hashCode()
    }

    class BannerWidgetViewHolder(view: WidgetBannerBinding, firebaseLogUtils: FirebaseLogUtils) : RecyclerView.ViewHolder(view.root) {

        private val binding: WidgetBannerBinding = view
        /**
         * One pager adapter per holder, reused across updates.
         */
        private var bannerPagerAdapter: BannerPagerAdapter = BannerPagerAdapter(firebaseLogUtils)

        init {
            binding.homeImageViewpager.adapter = bannerPagerAdapter
            // The container size is set once when the holder is created, not on each update.
            binding.bannerWidgetContainer.layoutParams = RelativeLayout.LayoutParams(bannerWidth(view.root.context), bannerHeight(view.root.context))
        }

        fun update(bannerData: BannerDataSuccess) {
            val isTablet = binding.root.context.resources.getBoolean(R.bool.isTablet)

            // No banners at all: one placeholder page and no indicator.
            if (bannerData.banners.isEmpty()) {
                bannerPagerAdapter.setItems(listOf(BannerViewpagerPlaceholder(getPlaceHolderRes(isTablet))))
                binding.indicator.visibility = View.GONE
            } else {
                // A non-empty list can still filter down to nothing, which the next check handles.
                val banners = getBanners(bannerData, isTablet)
                if (banners.isNotEmpty()) {
                    bannerPagerAdapter.setItems(banners)

                    // A single page gets no indicator; with two or more, the indicator is attached
                    // to the pager again on every update.
                    if (banners.size > 1) {
                        binding.indicator.visibility = View.VISIBLE
                        binding.indicator.setViewPager(binding.homeImageViewpager)
                    } else {
                        binding.indicator.visibility = View.GONE
                    }
                } else {
                    bannerPagerAdapter.setItems(listOf(BannerViewpagerPlaceholder(getPlaceHolderRes(isTablet))))
                    binding.indicator.visibility = View.GONE
                }
            }
        }

        private fun getPlaceHolderRes(isTablet: Boolean): Int {
            return if (isTablet) R.drawable.img_banner_placeholder_tablet else R.drawable.img_banner_placeholder
        }

        private fun getBanners(bannerData: BannerDataSuccess, isTablet: Boolean): List<BannerViewpagerRemote> {
            // Current time in whole seconds, computed once so every banner is checked against the
            // same instant.
            val nowTime = System.currentTimeMillis() / 1000

            // Nulls are dropped first, then banners failing isValid or shouldShow; the input order
            // is kept.
            return bannerData.banners.filterNotNull().filter {
                it.isValid() && it.shouldShow(nowTime)
            }.map {
                // Each page uses the device's placeholder as its error fallback; both URLs pass
                // through UrlUtil.maybeFixUrl.
                BannerViewpagerRemote(UrlUtil.maybeFixUrl(getImageUrl(it, isTablet)), getPlaceHolderRes(isTablet), it.analyticsKey, UrlUtil.maybeFixUrl(getTargetUrl(it)))
            }
        }

        private fun getTargetUrl(banner: Banner): String {
            // Always reads the lv field of target.
            return banner.target.lv
        }

        private fun getImageUrl(banner: Banner, isTablet: Boolean): String {
            // Tablets get the tablet image URL, and all other devices get the mobile one.
            return if (isTablet) banner.lv.tabletImageUrl else banner.lv.mobileImageUrl
        }
    }
}

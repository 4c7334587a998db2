/*
 * Shows a list of banner pages in a RecyclerView; each page is either a remote image loaded with
 * Picasso or a local placeholder resource. setItems replaces the whole list, and onBindViewHolder
 * hands each item to the holder's update, which branches on the item's type. A remote page shows a
 * progress view until its load ends. On failure it falls back to the banner's error drawable and
 * stops responding to clicks. Every image is resized to bannerWidth by bannerHeight and
 * center-cropped.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import lv.gardalix.manslattelecom.databinding.RowBannerPagerBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpager
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpagerPlaceholder
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpagerRemote
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.util.openUrl

class BannerPagerAdapter(private val firebaseLogUtils: FirebaseLogUtils) : RecyclerView.Adapter<BannerPagerAdapter.BannerPagerViewHolder>() {

    /**
     * Backing list; setItems replaces its contents in full.
     */
    private val bannerList = mutableListOf<BannerViewpager>()
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder keeps its own binding.
     */
    lateinit var binding: RowBannerPagerBinding

    fun setItems(items: List<BannerViewpager>) {
        bannerList.clear()
        bannerList.addAll(items)
        // The list is swapped wholesale, so there is no per-item change to report and everything
        // is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPagerViewHolder {
        binding = RowBannerPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerPagerViewHolder(binding, firebaseLogUtils)
    }

    override fun getItemCount() = bannerList.size

    override fun onBindViewHolder(holder: BannerPagerViewHolder, position: Int) {
        holder.update(bannerList[position])
    }

    class BannerPagerViewHolder(private val binding: RowBannerPagerBinding, private val firebaseLogUtils: FirebaseLogUtils) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fallback drawable for the current remote banner; set by updateRemote and read in
         * onBitmapFailed. While null, a failed load leaves whatever image the view already had.
         */
        private var errorRes: Int? = null

        fun update(banner: BannerViewpager) {
            when (banner) {
                is BannerViewpagerRemote -> updateRemote(banner, binding)
                is BannerViewpagerPlaceholder -> updatePlaceholder(banner, binding)
            }
        }

        /**
         * One Target per holder, reused for every remote load. Picasso holds targets weakly, so
         * this field keeps it alive, and a new load into it replaces the one still pending.
         */
        private val target = object : Target {
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // Loads the fallback resource at the same banner size and crop as the remote
                // image.
                errorRes?.let { errRes ->
                    Picasso.get().load(errRes).resize(bannerWidth(binding.root.context), bannerHeight(binding.root.context)).centerCrop().into(binding.ivBanner)
                }
                binding.progress.setVisible(false)
                // A failed remote banner no longer opens its link.
                binding.ivBanner.setOnClickListener(null)
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                binding.progress.setVisible(false)
                // Sets the image only when a bitmap was delivered.
                bitmap?.let {
                    binding.ivBanner.setImageBitmap(bitmap)
                }
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }

        private fun updateRemote(banner: BannerViewpagerRemote, binding: RowBannerPagerBinding) {
            // A tap logs event "banner" with parameter "bannerAction" set to the analytics key,
            // then opens the target URL.
            binding.ivBanner.setOnClickListener { firebaseLogUtils.logEventWithParam("banner", "bannerAction", banner.analyticsKey); binding.root.context.openUrl(banner.targetUrl) }
            // Stored before the load starts, so the failure callback sees this banner's fallback
            // rather than one from an earlier bind.
            errorRes = banner.errorDrawable
            binding.progress.setVisible(true)
            Picasso.get().load(banner.imageUrl).resize(bannerWidth(binding.root.context), bannerHeight(binding.root.context)).centerCrop().into(target)
        }

        private fun updatePlaceholder(banner: BannerViewpagerPlaceholder, binding: RowBannerPagerBinding) {
            binding.ivBanner.setOnClickListener(null)
            // A recycled holder may still have a remote load pending; without cancelling it, a
            // late onBitmapLoaded would overwrite the placeholder.
            Picasso.get().cancelRequest(target)
            binding.progress.setVisible(false)
            // The placeholder goes straight into the view, not through target.
            Picasso.get().load(banner.resId).resize(bannerWidth(binding.root.context), bannerHeight(binding.root.context)).centerCrop().into(binding.ivBanner)
        }
    }
}

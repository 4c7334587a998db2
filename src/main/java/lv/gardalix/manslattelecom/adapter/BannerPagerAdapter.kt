/*
 * Drives a RecyclerView banner pager: setItems replaces the whole list, and each bound row shows
 * either a local placeholder image or a remote image loaded through Picasso. Every image is
 * resized to the size given by the banner utilities and center-cropped. A remote row shows a
 * progress indicator until its load ends and falls back to the banner's error drawable on failure.
 * Tapping it logs an analytics event, then opens the target URL. Each view holder keeps the last
 * error resource and a single Picasso target, which are shared between binding and the load
 * callbacks.
 */
package lv.gardalix.manslattelecom.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.android.synthetic.main.row_banner_pager.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.banner.bannerHeight
import lv.gardalix.manslattelecom.banner.bannerWidth
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpager
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpagerPlaceholder
import lv.gardalix.manslattelecom.ui.home.models.BannerViewpagerRemote
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.util.openUrl

class BannerPagerAdapter(
    private val context: Context,
    private val firebaseLogUtils: FirebaseLogUtils
) : RecyclerView.Adapter<BannerPagerAdapter.BannerPagerViewHolder>() {

    /**
     * Owned by the adapter and only ever replaced as a whole through setItems.
     */
    private val bannerList = mutableListOf<BannerViewpager>()

    fun setItems(items: List<BannerViewpager>) {
        // The items are copied in, so later changes to the caller's list do not reach the adapter;
        // no diff is computed, so the whole data set is refreshed.
        bannerList.clear()
        bannerList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPagerViewHolder {
        return BannerPagerViewHolder(
            LayoutInflater.from(context).inflate(R.layout.row_banner_pager, parent, false),
            firebaseLogUtils
        )
    }

    override fun getItemCount() = bannerList.size

    override fun onBindViewHolder(holder: BannerPagerViewHolder, position: Int) {
        holder.update(bannerList[position])
    }

    class BannerPagerViewHolder(
        itemView: View,
        private val firebaseLogUtils: FirebaseLogUtils
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Error resource of the last remote banner bound to this holder, read by onBitmapFailed;
         * when it is null, a failed load leaves the image view as it was.
         */
        private var errorRes: Int? = null

        fun update(banner: BannerViewpager) {
            // Only these two subtypes are handled; any other BannerViewpager leaves the row as it
            // was last bound.
            when (banner) {
                is BannerViewpagerPlaceholder -> updatePlaceholder(banner)
                is BannerViewpagerRemote -> updateRemote(banner)
            }
        }

        /**
         * One target per holder, so a new remote load into it supersedes the previous one and
         * updatePlaceholder can cancel it; as a field it stays reachable while the holder exists.
         */
        private val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                itemView.progress.setVisible(false)
                bitmap?.let { itemView.ivBanner.setImageBitmap(it) }
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                errorRes?.let {
                    Picasso.get().load(it).resize(
                        bannerWidth(itemView.context),
                        bannerHeight(itemView.context)
                    ).centerCrop().into(itemView.ivBanner)
                }
                itemView.progress.setVisible(false)
                // A failed banner loses its click handler, so it cannot open its URL.
                itemView.ivBanner.setOnClickListener(null)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

            }
        }

        private fun updateRemote(banner: BannerViewpagerRemote) {
            itemView.ivBanner.setOnClickListener {
                firebaseLogUtils.logEventWithParam(
                    event = "banner",
                    key = "bannerAction",
                    value = banner.analyticsKey
                )
                itemView.context.openUrl(banner.targetUrl)
            }
            // Set before the load starts because the failure callback reads it.
            errorRes = banner.errorDrawable
            itemView.progress.setVisible(true)
            Picasso.get().load(banner.imageUrl).resize(
                bannerWidth(itemView.context),
                bannerHeight(itemView.context)
            ).centerCrop().into(target)
        }

        private fun updatePlaceholder(banner: BannerViewpagerPlaceholder) {
            itemView.ivBanner.setOnClickListener(null)
            // A recycled holder may still have a remote load pending, which could otherwise
            // overwrite the placeholder when it finishes.
            Picasso.get().cancelRequest(target)
            itemView.progress.setVisible(false)
            Picasso.get().load(banner.resId).resize(
                bannerWidth(itemView.context),
                bannerHeight(itemView.context)
            ).centerCrop().into(itemView.ivBanner)
        }
    }
}

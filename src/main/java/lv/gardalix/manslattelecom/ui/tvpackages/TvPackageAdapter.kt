/*
 * Shows a list of TV packages, with each row giving the package's bilingual name, monthly price
 * and active channel count. setListItems replaces the whole list and rebinds every row, and the
 * click delegate, if set, is handed to each view holder on bind. A row is clickable only when it
 * has active channels and both Latvian and Russian titles. A click passes the package id, both
 * names and the channel count to the delegate.
 */
package lv.gardalix.manslattelecom.ui.tvpackages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import java.util.Locale
import kotlinx.android.synthetic.main.row_tv_package.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.util.Quadruple
import lv.gardalix.manslattelecom.util.StringUtils
import lv.gardalix.manslattelecom.web.response.TvPackage

class TvPackageAdapter : RecyclerView.Adapter<TvPackageAdapter.TvPackageViewHolder>() {

    /**
     * Optional; while it is null, rows still show the chevron and the count but do nothing when
     * tapped.
     */
    private var itemViewClickDelegate: ((Quadruple<Long, String, String, Int?>) -> Unit)? = null

    private val tvPackageList = mutableListOf<TvPackage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvPackageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_tv_package, parent, false)
        return TvPackageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tvPackageList.size
    }

    override fun onBindViewHolder(holder: TvPackageViewHolder, position: Int) {
        // isLast is true only for the final position, for example position 4 of 5 items, so only
        // that row hides its divider.
        holder.bind(tvPackageList[position], itemViewClickDelegate, (itemCount - 1) == position)
    }

    fun setItemViewClickDelegate(delegate: (Quadruple<Long, String, String, Int?>) -> Unit) {
        itemViewClickDelegate = delegate
    }

    fun setListItems(list: List<TvPackage>) {
        this.tvPackageList.clear()
        this.tvPackageList.addAll(list)
        notifyDataSetChanged()
    }

    class TvPackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            tvPackage: TvPackage,
            itemViewClickDelegate: ((Quadruple<Long, String, String, Int?>) -> Unit)?,
            isLast: Boolean
        ) {
            // Masks the price view in UXCam session recordings.
            UXCam.occludeSensitiveView(itemView.rowTvPackageCosts)

            val tvPackageNameLv =
                tvPackage.titles.firstOrNull { it.language == "lv" }?.name
            val tvPackageNameRu =
                tvPackage.titles.firstOrNull { it.language == "ru" }?.name

            // The name is set only when both Latvian and Russian titles exist; otherwise the view
            // text is cleared.
            if (tvPackageNameLv != null && tvPackageNameRu != null) {
                itemView.rowTvPackageName.text =
                    StringUtils.setTranslations(tvPackageNameLv, tvPackageNameRu)
            } else {
                itemView.rowTvPackageName.text = ""
            }
            itemView.rowTvPackageDivider.setVisible(!isLast)
            // Both null and exactly 0.0 hide the price. For example, 4.5 is formatted to two
            // decimals as "4.50", with the separator taken from the default locale, and placed in
            // the monthly price string.
            if (tvPackage.price != null && tvPackage.price != 0.toDouble()) {
                itemView.rowTvPackageCosts.text =
                    itemView.context.getString(
                        R.string.special_offer_price_eur_monthly,
                        String.format(Locale.getDefault(), "%.2f", tvPackage.price)
                    )
                itemView.rowTvPackageCosts.setVisible(true)
            } else {
                itemView.rowTvPackageCosts.text = ""
                itemView.rowTvPackageCosts.setVisible(false)
            }
            // Rows are recycled, so the previous item's listener is cleared and clickability is
            // reset, because a null listener alone leaves the view clickable.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
            // A null count is treated as 0, which hides the count and makes the row inert.
            if ((tvPackage.activeChannelCount ?: 0) > 0) {
                itemView.rowTvPackageChannelCount.text =
                    itemView.context.getString(
                        R.string.services_detail_tv_channels,
                        tvPackage.activeChannelCount.toString()
                    )
                itemView.rowTvPackageChannelCount.visibility = View.VISIBLE
                itemView.rowTvPackageChevron.visibility = View.VISIBLE
                // The title nulls are checked again here so that the non-null names can be
                // captured for the click payload.
                if (itemViewClickDelegate != null && tvPackageNameLv != null && tvPackageNameRu != null) {
                    itemView.setOnClickListener {
                        itemViewClickDelegate.invoke(
                            Quadruple(
                                tvPackage.id,
                                tvPackageNameLv,
                                tvPackageNameRu,
                                tvPackage.activeChannelCount
                            )
                        )
                    }
                }
            } else {
                itemView.rowTvPackageChannelCount.visibility = View.GONE
                // INVISIBLE keeps the chevron's space so rows stay aligned, while GONE collapses
                // the count line.
                itemView.rowTvPackageChevron.visibility = View.INVISIBLE
            }
        }
    }
}

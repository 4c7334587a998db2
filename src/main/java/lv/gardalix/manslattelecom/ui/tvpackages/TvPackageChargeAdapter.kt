/*
 * Lists the charges of a TV package, one row per Charge showing its title. setListItems swaps in a
 * new list and refreshes every row. Rows are inflated from row_tv_package_charge and bound by
 * position.
 */
package lv.gardalix.manslattelecom.ui.tvpackages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import kotlinx.android.synthetic.main.row_tv_package_charge.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.model.addressservices.Charge

class TvPackageChargeAdapter : RecyclerView.Adapter<TvPackageChargeAdapter.TvPackageChargeViewHolder>() {

    private val chargeList = mutableListOf<Charge>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvPackageChargeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_tv_package_charge, parent, false)
        return TvPackageChargeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return chargeList.size
    }

    override fun onBindViewHolder(holder: TvPackageChargeViewHolder, position: Int) {
        holder.bind(chargeList[position])
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not affect the rows until the next call.
     */
    fun setListItems(list: List<Charge>) {
        this.chargeList.clear()
        this.chargeList.addAll(list)
        notifyDataSetChanged()
    }

    class TvPackageChargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(charge: Charge) {
            // Both the title and the subtitle are masked in UXCam recordings.
            UXCam.occludeSensitiveView(itemView.rowTvPackageChargeTitle)
            UXCam.occludeSensitiveView(itemView.rowTvPackageChargeSubtitle)

            itemView.rowTvPackageChargeTitle.text = charge.title
        }
    }
}

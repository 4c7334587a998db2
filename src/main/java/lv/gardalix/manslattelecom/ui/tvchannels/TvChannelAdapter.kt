/*
 * RecyclerView adapter that shows TV channels as rows, each with a title, a logo loaded by Picasso
 * and a divider. setListItems replaces the whole list. onBindViewHolder tells each holder whether
 * it is the last row, so that row hides its divider.
 */
package lv.gardalix.manslattelecom.ui.tvchannels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.row_tv_channel.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.web.response.TvChannel

class TvChannelAdapter : RecyclerView.Adapter<TvChannelAdapter.TvChannelViewHolder>() {

    /**
     * Elements are copied in by setListItems, so later changes to the caller's list object do not
     * change the rows shown.
     */
    private val tvChannelList: MutableList<TvChannel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvChannelViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_tv_channel, parent, false)
        return TvChannelViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tvChannelList.size
    }

    override fun onBindViewHolder(holder: TvChannelViewHolder, position: Int) {
        // Example: with 5 channels, itemCount - 1 is 4, so only position 4 gets isLast true.
        holder.bind(tvChannelList[position], itemCount - 1 == position)
    }

    fun setListItems(list: List<TvChannel>) {
        tvChannelList.clear()
        tvChannelList.addAll(list)
        // The list is swapped wholesale with no diff, so every row is rebound.
        notifyDataSetChanged()
    }

    class TvChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(tvChannel: TvChannel, isLast: Boolean) {
            with(itemView) {
                rowTvChannelName.text = tvChannel.title
                // Hiding the divider on the final row leaves no trailing line under the list.
                setVisible(rowTvChannelDivider, !isLast)
                Picasso
                    .get()
                    .load(tvChannel.picture)
                    .into(rowTvChannelLogo)
            }
        }
    }
}

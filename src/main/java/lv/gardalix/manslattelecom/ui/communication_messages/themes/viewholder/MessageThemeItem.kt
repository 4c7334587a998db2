/*
 * One row of the theme list, holding a title and the theme id that a tap reports. The item builds
 * its view holder from the row layout and binds its data into it. The holder sets its click
 * listener once, when it is created, and reads the id from the row's tag at click time. Because
 * update rewrites that tag, a recycled holder always reports the id of the row it currently shows.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.themes.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener

class MessageThemeItem(
    private val title: String,
    private val themeId: String
) : BaseAdapterItem(R.layout.row_message_theme, themeId) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return MessageThemeViewHolder(view, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // A holder of any other type is left unchanged.
        if (holder is MessageThemeViewHolder) {
            holder.update(title, themeId)
        }
    }

    class MessageThemeViewHolder(
        itemView: View,
        onItemClickListener: BaseItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            // Relies on update having set the tag first; the cast to String fails while the tag is
            // still null.
            itemView.findViewById<RelativeLayout>(R.id.rlMain)
                .setOnClickListener { view -> onItemClickListener.onItemClick(view.tag as String) }
        }

        fun update(title: String, themeId: String) {
            itemView.findViewById<RelativeLayout>(R.id.rlMain).tag = themeId
            itemView.findViewById<TextView>(R.id.tvTitle).text = title
        }
    }
}

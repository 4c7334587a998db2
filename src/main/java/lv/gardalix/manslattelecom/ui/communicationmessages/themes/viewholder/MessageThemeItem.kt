/*
 * Represents one message theme as a list row. getViewHolder inflates the row binding and wraps it
 * in MessageThemeViewHolder together with the click listener. update then pushes the title and
 * theme id into that holder. The theme id reaches the listener only through the row's tag, which
 * update sets.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.themes.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.RowMessageThemeBinding

class MessageThemeItem(
    private val title: String,
    private val themeId: String
) : BaseAdapterItem(R.layout.row_message_theme, themeId) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        val rowBinding = RowMessageThemeBinding.inflate(inflater, parent, false)

        return MessageThemeViewHolder(rowBinding, onItemClickListener)
    }

    /**
     * A holder of any other type is skipped silently, leaving that row unchanged.
     */
    override fun update(holder: RecyclerView.ViewHolder) {
        if (holder is MessageThemeViewHolder) {
            holder.update(title, themeId)
        }
    }

    class MessageThemeViewHolder(
        private val binding: RowMessageThemeBinding,
        onItemClickListener: BaseItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The theme id is stored in the row's tag by update()
            binding.rlMain.setOnClickListener { view ->
                onItemClickListener.onItemClick(view.tag as String)
            }
        }

        /**
         * The click handler built in init reads this tag, so it always reports the id from the
         * latest update, even after the holder is reused for another row.
         */
        fun update(title: String, themeId: String) {
            binding.rlMain.tag = themeId
            binding.tvTitle.text = title
        }
    }
}

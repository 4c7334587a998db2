/*
 * Builds a fixed recycler row that shows an icon, a message and a background colour, each taken
 * from resource ids given when the item is created. getViewHolder inflates RowEmptyBinding and
 * wraps it in an EmptyViewHolder. update then passes the item's three ids to that holder, which
 * resolves them against its own view context.
 */
package lv.gardalix.manslattelecom.ui.reusable.adapteritems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.RowEmptyBinding

class EmptyAdapterItem(@DrawableRes private val iconRes: Int, @StringRes private val messageRes: Int, @ColorRes private val backgroundColorRes: Int) :
    BaseAdapterItem(R.layout.row_empty, "EMPTY") {

    /**
     * Reassigned on every getViewHolder call, so it holds only the most recently inflated row;
     * rendering goes through the holder's own binding.
     */
    private lateinit var binding: RowEmptyBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ) = EmptyViewHolder(RowEmptyBinding.inflate(inflater, parent, false).also { binding = it })

    /**
     * The safe cast makes this a silent no-op for holders of any other type.
     */
    override fun update(holder: RecyclerView.ViewHolder) {
        (holder as? EmptyViewHolder)?.update(iconRes, messageRes, backgroundColorRes)
    }

    class EmptyViewHolder(private val binding: RowEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun update(@DrawableRes iconRes: Int, @StringRes messageRes: Int, @ColorRes backgroundColorRes: Int) = binding.run {
            ivEmptyIcon.setImageResource(iconRes)
            // The message is resolved to text through the row's context first, so messageRes must
            // name a string resource.
            tvEmptySubtitle.setText(itemView.context.getString(messageRes))
            // ContextCompat.getColor turns the colour resource into an ARGB int, and it throws if
            // the id is not a colour.
            clEmpty.setBackgroundColor(ContextCompat.getColor(itemView.context, backgroundColorRes))
        }
    }
}

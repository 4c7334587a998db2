/*
 * Renders one group's stores as rows showing title, today's open status and hours, distance and a
 * divider. The owner sets a click delegate and then calls setListItems. On each bind the holder
 * receives the current delegate and a binding rebuilt from its own item view. A row click hands
 * that row's item back through the delegate.
 */
package lv.gardalix.manslattelecom.ui.tetstores.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowTetStoreBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItem

class TetStoresListAdapter : RecyclerView.Adapter<TetStoresListAdapter.TetStoresListViewHolder>() {

    private lateinit var binding: RowTetStoreBinding

    /**
     * Null until setItemViewClickDelegate runs; rows bound before then get no click listener from
     * this adapter.
     */
    private var itemViewClickDelegate: ((TetStoreViewItem) -> Unit)? = null

    private val storesViewItems: MutableList<TetStoreViewItem> = mutableListOf()

    fun setItemViewClickDelegate(delegate: (TetStoreViewItem) -> Unit) {
        this.itemViewClickDelegate = delegate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TetStoresListViewHolder {
        binding = RowTetStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TetStoresListViewHolder(binding)
    }

    override fun getItemCount(): Int = storesViewItems.size

    override fun onBindViewHolder(holder: TetStoresListViewHolder, position: Int) {
        // Bind into the holder's own row, not the most recently inflated one
        holder.bind(storesViewItems[position], itemViewClickDelegate, RowTetStoreBinding.bind(holder.itemView))
    }

    /**
     * Replaces all items and redraws every row; an empty list leaves the list blank.
     */
    fun setListItems(list: List<TetStoreViewItem>) {
        storesViewItems.clear()
        storesViewItems.addAll(list)
        notifyDataSetChanged()
    }

    class TetStoresListViewHolder(binding: RowTetStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured from the freshly inflated row, before any store colour is applied, so a
         * recycled row can be reset to its original colours.
         */
        private val defaultOpenStatusColors = binding.tetStoreOpenStatus.textColors

        fun bind(
            data: TetStoreViewItem,
            clickDelegate: ((TetStoreViewItem) -> Unit)?,
            binding: RowTetStoreBinding
        ) {
            binding.let {
                // A missing title or missing hours show as empty text, so a recycled row never
                // keeps the previous store's values.
                it.tetStoreTitle.text = data.store.titleFromAddress ?: ""
                it.tetStoreOpenStatus.text = data.todayWorkingHours?.openStatusShortText(it.root.context) ?: ""
                it.tetStoreWorkingHours.text = data.todayWorkingHours?.openingHoursShort(it.root.context) ?: ""
                // The divider is hidden only on the item flagged as last in its group.
                it.root.let { root ->
                    it.rowTetStoresDivider.setVisible(!data.isLast)
                    // Distance is rounded to whole metres first; below 1000 it shows metres,
                    // otherwise kilometres with one decimal. With a null distance the text is cleared.
                    it.tetStoreDistance.text = ""
                    data.distance?.roundToInt()?.let { distance ->
                        if (distance < 1000)
                            it.tetStoreDistance.text = "$distance ${root.context.resources.getString(R.string.tetStore_m)}"
                        else {
                            // Example: a distance of 2500.4 rounds to 2500, so the text is 2.5
                            // followed by the kilometre string. The decimal separator follows the
                            // default locale.
                            val result: String = String.format("%.1f", distance.toDouble() / 1000)
                            it.tetStoreDistance.text = "$result ${root.context.resources.getString(R.string.tetStore_km)}"
                        }
                    }
                    // openStatusTextColor gives a colour resource id. When it or today's hours is
                    // null, the captured default colours are restored.
                    data.todayWorkingHours?.openStatusTextColor()?.let { id ->
                        it.tetStoreOpenStatus.setTextColor(root.context.getColor(id))
                    } ?: it.tetStoreOpenStatus.setTextColor(defaultOpenStatusColors)
                }
            }
            // The listener is attached only when a delegate is present, and each click passes this
            // bind's item.
            clickDelegate?.let {
                binding.root.setOnClickListener {
                    clickDelegate(data)
                }
            }
        }
    }
}

/*
 * Shows stores grouped under a title as an outer list in which each row holds its own nested
 * RecyclerView. setListItems replaces the whole group list and redraws every row. Each bind builds
 * a new TetStoresListAdapter for that row's inner list and routes its item clicks to
 * viewModel.storeSelected. It then sets the group title and fills the inner adapter with the
 * group's store items. The view model is passed from the adapter into every holder it creates.
 */
package lv.gardalix.manslattelecom.ui.stores.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.fragment.TetStoreViewItemsGroup
import lv.gardalix.manslattelecom.ui.stores.view_model.TetStoresViewModel

class TetStoresGroupListAdapter(private val viewModel: TetStoresViewModel) : RecyclerView.Adapter<TetStoresGroupListAdapter.TetStoresGroupViewHolder>() {

    /**
     * Owned by the adapter and changed only through setListItems, so getItemCount and
     * onBindViewHolder always read the same list.
     */
    private val storesGroup: MutableList<TetStoreViewItemsGroup> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TetStoresGroupViewHolder {
        return setItem(parent)
    }

    override fun getItemCount(): Int {
        return storesGroup.size
    }

    override fun onBindViewHolder(holder: TetStoresGroupViewHolder, position: Int) {
        holder.bind(storesGroup[position])
    }

    private fun setItem(parent: ViewGroup): TetStoresGroupViewHolder {
        return TetStoresGroupViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_tet_stores_group, parent, false), viewModel)
    }

    /**
     * Copies the elements instead of keeping the caller's list. An empty list clears all rows, and
     * notifyDataSetChanged rebinds every row without comparing items.
     */
    fun setListItems(list: List<TetStoreViewItemsGroup>) {
        storesGroup.clear()
        storesGroup.addAll(list)
        notifyDataSetChanged()
    }

    class TetStoresGroupViewHolder(itemView: View, private val viewModel: TetStoresViewModel) : RecyclerView.ViewHolder(itemView) {

        private lateinit var tetStoresAdapter: TetStoresListAdapter

        /**
         * A fresh inner adapter and layout manager are created on every bind, so a recycled row
         * never keeps the previous group's stores or click handler.
         */
        fun bind(data: TetStoreViewItemsGroup) {
            tetStoresAdapter = TetStoresListAdapter()

            with(itemView.findViewById<RecyclerView>(R.id.tetStoresBottomSheetList)) {
                layoutManager = LinearLayoutManager(context)
                adapter = tetStoresAdapter
            }
            // A tap on any store in this group's inner list passes that TetStoreViewItem to the
            // view model.
            tetStoresAdapter.setItemViewClickDelegate {
                viewModel.storeSelected(it)
            }
            // The ?. skips setting the title when the row layout has no such TextView.
            itemView.findViewById<TextView>(R.id.tetStoresListCity)?.text = data.title
            tetStoresAdapter.setListItems(data.storeViewItems)
        }
    }
}

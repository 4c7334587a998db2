/*
 * Shows a vertical list of store groups, each row holding a title and its own nested list of
 * stores. setListItems replaces the whole group list and redraws it. Each row, when bound, builds
 * a fresh TetStoresListAdapter, fills it with the group's store items and forwards any store click
 * to the view model's storeSelected.
 */
package lv.gardalix.manslattelecom.ui.tetstores.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.databinding.RowTetStoresGroupBinding
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItemsGroup
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel

class TetStoresGroupListAdapter(
    private val viewModel: TetStoresViewModel
) : RecyclerView.Adapter<TetStoresGroupListAdapter.TetStoresGroupViewHolder>() {

    /**
     * Overwritten on every inflate; each holder receives the binding it was created with, so
     * binding never reads this field.
     */
    private lateinit var binding: RowTetStoresGroupBinding

    private val storesGroup: MutableList<TetStoreViewItemsGroup> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TetStoresGroupViewHolder {
        binding = RowTetStoresGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TetStoresGroupViewHolder(binding, viewModel)
    }

    override fun getItemCount(): Int = storesGroup.size

    override fun onBindViewHolder(holder: TetStoresGroupViewHolder, position: Int) {
        holder.bind(storesGroup[position])
    }

    fun setListItems(list: List<TetStoreViewItemsGroup>) {
        storesGroup.clear()
        storesGroup.addAll(list)
        // Redraws every row, so each visible group rebuilds its nested adapter on its next bind.
        notifyDataSetChanged()
    }

    class TetStoresGroupViewHolder(
        view: RowTetStoresGroupBinding,
        private val viewModel: TetStoresViewModel
    ) : RecyclerView.ViewHolder(view.root) {

        private val binding = view
        private lateinit var tetStoresAdapter: TetStoresListAdapter

        fun bind(data: TetStoreViewItemsGroup) {
            // A new nested adapter on every bind means a recycled row never keeps the previous
            // group's stores or click handler.
            tetStoresAdapter = TetStoresListAdapter()

            binding.tetStoresBottomSheetList.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = tetStoresAdapter
            }

            // The delegate is set before the items are filled in, so the nested rows are bound
            // with it and their clicks reach the view model.
            tetStoresAdapter.setItemViewClickDelegate {
                viewModel.storeSelected(it)
            }
            binding.tetStoresListCity.text = data.title
            // The title is set before the stores fill the nested list.
            tetStoresAdapter.setListItems(data.storeViewItems)
        }
    }
}

/*
 * Lists a store's opening hours with one weekday per row, showing the day name from a string
 * resource and the full hours text. setListItems replaces all rows, and clear empties the grid.
 * Both redraw every row.
 */
package lv.gardalix.manslattelecom.ui.tetstores.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.databinding.RowTetStoreWorkingBinding
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStoreWorkingHour

class TetStoresWorkingHourGridAdapter : RecyclerView.Adapter<TetStoresWorkingHourGridAdapter.TetStoresWorkingHourGridViewHolder>() {

    /**
     * Reassigned on every inflate; holders use the binding passed to them instead.
     */
    private lateinit var binding: RowTetStoreWorkingBinding

    private val workingHours: MutableList<TetStoreWorkingHour> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TetStoresWorkingHourGridViewHolder {
        binding = RowTetStoreWorkingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TetStoresWorkingHourGridViewHolder(binding)
    }

    override fun getItemCount(): Int = workingHours.size

    override fun onBindViewHolder(holder: TetStoresWorkingHourGridViewHolder, position: Int) {
        holder.bind(workingHours[position])
    }

    fun setListItems(list: List<TetStoreWorkingHour>) {
        workingHours.clear()
        workingHours.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the grid without new data; a later setListItems fills it again.
     */
    fun clear() {
        workingHours.clear()
        notifyDataSetChanged()
    }

    class TetStoresWorkingHourGridViewHolder(view: RowTetStoreWorkingBinding) : RecyclerView.ViewHolder(view.root) {

        private val binding = view

        fun bind(data: TetStoreWorkingHour) {
            // With no weekday resource, the title is set to null, which a TextView shows as empty
            // text, clearing a recycled row.
            binding.tetStoresDetailsWorkingHoursTitle.text = data.weekdayNameResource?.let { binding.root.context.getString(it) }
            // A null hours text is shown as empty.
            binding.tetStoresDetailsWorkingHoursValue.text =
                data.openingHoursFull(binding.root.context) ?: ""
        }
    }
}

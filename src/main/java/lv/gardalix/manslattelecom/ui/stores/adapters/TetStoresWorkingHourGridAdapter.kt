/*
 * Shows a store's working hours as a RecyclerView list with one row per TetStoreWorkingHour. Each
 * row's title is the weekday name resolved from its string resource, and its value is the full
 * opening-hours text. The adapter keeps its own list, which is replaced as a whole by setListItems
 * or emptied by clear, and each of these redraws every row.
 */
package lv.gardalix.manslattelecom.ui.stores.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.model.stores.TetStoreWorkingHour

class TetStoresWorkingHourGridAdapter : RecyclerView.Adapter<TetStoresWorkingHourGridAdapter.TetStoresWorkingHourGridViewHolder>() {

    class TetStoresWorkingHourGridViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: TetStoreWorkingHour) {
            itemView.apply {
                // When weekdayNameResource is null, let yields null, so the title text is set to
                // null and shows empty.
                findViewById<TextView>(R.id.tetStoresDetailsWorkingHoursTitle).text = data.weekdayNameResource?.let { resource ->
                    context.getString(resource)
                }
                // An empty string stands in when openingHoursFull returns null.
                findViewById<TextView>(R.id.tetStoresDetailsWorkingHoursValue).text = data.openingHoursFull(context) ?: ""
            }
        }
    }

    /**
     * addAll copies the caller's elements in, so later changes to the caller's list don't show
     * until setListItems runs again.
     */
    private val workingHours = mutableListOf<TetStoreWorkingHour>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TetStoresWorkingHourGridViewHolder = setItem(parent)

    override fun getItemCount(): Int = workingHours.size

    override fun onBindViewHolder(holder: TetStoresWorkingHourGridViewHolder, position: Int) {
        holder.bind(data = workingHours[position])
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself; parent is still passed so
     * the row's layout params are resolved against it.
     */
    private fun setItem(parent: ViewGroup): TetStoresWorkingHourGridViewHolder = TetStoresWorkingHourGridViewHolder(
        itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_tet_store_working, parent, false)
    )

    /**
     * Replaces the entire contents; notifyDataSetChanged rebinds every visible row, with no
     * per-item animation.
     */
    fun setListItems(list: List<TetStoreWorkingHour>) {
        workingHours.clear()
        workingHours.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        workingHours.clear()
        notifyDataSetChanged()
    }
}

/*
 * Drives a RecyclerView of week rows, each labelled with its day range, and marks one row through
 * the root view's selected state. Tapping a row reports its position and week number through the
 * click delegate, then makes that row the selected one and rebinds all rows. getPositionOfWeek
 * maps a week number back to a row index, so the caller can move the selection to match a given
 * week.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.databinding.RowTimeSlotPickerWeekBinding
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.WeekListItem

class TimeSlotPickerWeekAdapter :
    RecyclerView.Adapter<TimeSlotPickerWeekAdapter.TimeSlotPickerWeekViewHolder>() {

    /**
     * The first row counts as selected until a tap or a setSelectedPosition call changes it.
     */
    private var selectedPosition: Int = 0
    private val weekList: MutableList<WeekListItem> = mutableListOf()
    private var itemViewClickDelegate: ((Pair<Int, Int>) -> Unit)? = null

    inner class TimeSlotPickerWeekViewHolder(private val binding: RowTimeSlotPickerWeekBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            weekListItem: WeekListItem,
            position: Int,
            itemViewClickDelegate: ((Pair<Int, Int>) -> Unit)?,
            selected: Boolean
        ) {
            with(binding) {
                // The row's selected look comes only from the view's selected state, which is set
                // again on every bind.
                root.isSelected = selected

                rowTimeSlotPickerWeek.text = weekListItem.dayRange
                // A listener is attached only when a delegate was set before this bind. A delegate
                // set later takes effect once the rows are rebound.
                if (itemViewClickDelegate != null) {
                    root.setOnClickListener {
                        // The delegate runs before the selection moves, using the position and
                        // week captured when the row was bound.
                        itemViewClickDelegate.invoke(Pair(position, weekListItem.weekOfYear))
                        setSelectedPosition(position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotPickerWeekAdapter.TimeSlotPickerWeekViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowTimeSlotPickerWeekBinding.inflate(inflater, parent, false)

        return TimeSlotPickerWeekViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlotPickerWeekAdapter.TimeSlotPickerWeekViewHolder, position: Int) {
        holder.bind(weekList[position], position, itemViewClickDelegate, position == selectedPosition)
    }

    override fun getItemCount(): Int {
        return weekList.size
    }

    /**
     * Rebinds every row, so the old row loses its selected state and the new row gains it.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setListItems(list: List<WeekListItem>) {
        weekList.clear()
        weekList.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemViewClickDelegate(delegate: (Pair<Int, Int>) -> Unit) {
        itemViewClickDelegate = delegate
    }

    /**
     * Returns the first row whose week number matches, or -1 if none does.
     */
    fun getPositionOfWeek(weekOfYear: Int): Int {
        weekList.forEachIndexed { index, weekListItem ->
            if (weekListItem.weekOfYear == weekOfYear) {
                return index
            }
        }
        return -1
    }
}

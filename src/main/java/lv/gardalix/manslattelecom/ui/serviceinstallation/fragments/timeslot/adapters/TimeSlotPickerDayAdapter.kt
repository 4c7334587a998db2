/*
 * Drives a RecyclerView of day rows for picking an installation time slot. Each row shows a
 * weekday name, a date and four radio buttons built from that day's slots, or a loading indicator
 * until the day has loaded. The host fills rows with setListItems and marks one row with
 * setSelectedPosition. Binding that row reports its date and position through the item-view
 * delegate. Tapping an enabled slot stores its start string in adapter-wide state, reports start
 * and finish through the time-slot delegate and rebinds every row, so the buttons on all days are
 * checked again against that stored start.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import java.util.Locale
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowTimeSlotPickerDayBinding
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableSlotModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.DayListItem
import org.joda.time.DateTime

class TimeSlotPickerDayAdapter :
    RecyclerView.Adapter<TimeSlotPickerDayAdapter.TimeSlotPickerDayViewHolder>() {

    /**
     * The first row counts as selected until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0
    private val dayList: MutableList<DayListItem> = mutableListOf()
    private var itemViewSelectedDelegate: ((Pair<DateTime, Int>) -> Unit)? = null
    private var timeSlotSelectedDelegate: ((Pair<String, String>) -> Unit)? = null

    /**
     * Holds the raw start string of the last tapped slot and is shared by all rows. While it is
     * null, no button is checked.
     */
    private var selectedTimeSlot: String? = null

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a holder is only reused for the same position and
     * never carries another day's buttons.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class TimeSlotPickerDayViewHolder(private val binding: RowTimeSlotPickerDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            dayListItem: DayListItem,
            itemViewSelectedDelegate: ((Pair<DateTime, Int>) -> Unit)?,
            position: Int,
            selected: Boolean
        ) {
            with(binding) {
                // While loading, the content is hidden with INVISIBLE rather than GONE, so the row
                // keeps its size behind the loading indicator.
                if (dayListItem.hasLoaded) {
                    rowTimeSlotPickerDayName.visibility = View.VISIBLE
                    rowTimeSlotPickerDayDate.visibility = View.VISIBLE
                    rowTimeSlotPickerDayRadioGroup.visibility = View.VISIBLE
                    rowTimeSlotPickerDayLoading.visibility = View.GONE
                } else {
                    rowTimeSlotPickerDayName.visibility = View.INVISIBLE
                    rowTimeSlotPickerDayDate.visibility = View.INVISIBLE
                    rowTimeSlotPickerDayRadioGroup.visibility = View.INVISIBLE
                    rowTimeSlotPickerDayLoading.visibility = View.VISIBLE
                }

                val dayItem = dayListItem.timeTableDate
                if (dayItem != null) {
                    // The date is parsed by Joda as an ISO string, and a string it can't parse
                    // throws during bind.
                    val date = DateTime.parse(dayItem.date)

                    rowTimeSlotPickerDayName.text = date.dayOfWeek()
                        .getAsText(Locale.getDefault())
                    // For day 5 of March in an English locale, this gives "5. March".
                    rowTimeSlotPickerDayDate.text = date.toString(
                        "d. MMMM",
                        Locale.getDefault()
                    )

                    // Slots are mapped by index onto the four fixed buttons, and only when there
                    // are exactly four. With any other count the buttons keep whatever an earlier
                    // bind set.
                    if (dayItem.slots.size == 4) {
                        // Clears the group's checked state first, so only the button set checked
                        // by setupRadioButton below stays checked.
                        rowTimeSlotPickerDayRadioGroup.clearCheck()
                        timeSlot9to12.setupRadioButton(dayItem.slots[0])
                        timeSlot12to15.setupRadioButton(dayItem.slots[1])
                        timeSlot15to17.setupRadioButton(dayItem.slots[2])
                        timeSlot17to20.setupRadioButton(dayItem.slots[3])
                    }
                }

                // The selected row reports its date and position on every bind, so the delegate
                // can fire again after each notifyDataSetChanged.
                if (selected) {
                    if (itemViewSelectedDelegate != null) {
                        itemViewSelectedDelegate.invoke(Pair(dayListItem.date, position))
                    }
                }
            }
        }

        private fun MaterialRadioButton.setupRadioButton(slot: TimeTableSlotModel) {
            // Only hours and minutes go into the label, so a slot starting at nine o'clock shows
            // as 09:00.
            val start = DateTime.parse(slot.start).toString("HH:mm")
            val finish = DateTime.parse(slot.finish).toString("HH:mm")

            if (slot.isAvailable) {
                // Compares raw start strings rather than parsed times, so the same moment written
                // in a different form won't count as checked.
                isChecked = (slot.start == selectedTimeSlot)
                isEnabled = true
                text = resources.getString(R.string.service_installation_time_slot, start, finish)
                setTextColor(resources.getColor(R.color.text_color_primary))
                buttonTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.tet_dark_blue_65))

                setOnClickListener {
                    selectTimeSlot(slot.start, slot.finish)
                }
                isClickable = true
            } else {
                // The listener is removed and clicks are turned off, so a button reused from an
                // available slot doesn't keep its old handler.
                isChecked = false
                isEnabled = false
                text = resources.getString(R.string.service_installation_time_slot, start, finish)
                setTextColor(resources.getColor(R.color.tet_dark_blue_38))
                buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.transparent))

                setOnClickListener(null)
                isClickable = false
            }
        }

        /**
         * The full rebind unchecks the button chosen earlier on any other day, because each row
         * recomputes isChecked from selectedTimeSlot.
         */
        private fun selectTimeSlot(start: String, finish: String) {
            selectedTimeSlot = start
            timeSlotSelectedDelegate?.invoke(Pair(start, finish))
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotPickerDayAdapter.TimeSlotPickerDayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowTimeSlotPickerDayBinding.inflate(inflater, parent, false)

        return TimeSlotPickerDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlotPickerDayAdapter.TimeSlotPickerDayViewHolder, position: Int) {
        // Forces every row to MATCH_PARENT in both directions on each bind, so a single day fills
        // the whole RecyclerView.
        holder.itemView.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        holder.bind(dayList[position], itemViewSelectedDelegate, position, position == selectedPosition)
    }

    override fun getItemCount(): Int {
        return dayList.size
    }

    /**
     * Rebinds all rows, so the newly selected row fires the item-view delegate during its bind.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents with the elements of the given list and redraws every row.
     */
    fun setListItems(list: List<DayListItem>) {
        dayList.clear()
        dayList.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemViewSelectedDelegate(delegate: (Pair<DateTime, Int>) -> Unit) {
        itemViewSelectedDelegate = delegate
    }

    fun setTimeSlotSelectedDelegate(delegate: (Pair<String, String>) -> Unit) {
        timeSlotSelectedDelegate = delegate
    }

    /**
     * Returns the index of the first day whose Joda weekOfWeekyear equals the argument, or -1 if
     * none does. Only the week number is compared, not the year.
     */
    fun getPositionOfStartOfWeek(weekOfYear: Int): Int {
        dayList.forEachIndexed { index, dayListItem ->
            if (dayListItem.date.weekOfWeekyear == weekOfYear) {
                return index
            }
        }
        return -1
    }
}

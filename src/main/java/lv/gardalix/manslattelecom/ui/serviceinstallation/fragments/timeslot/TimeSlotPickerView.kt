/*
 * Shows a picker for installation time slots, with a horizontal row of week ranges above a
 * snapping, paged row of day cards, and reports user actions to the host through three callbacks.
 * It starts with the current and next week and a single unloaded card for today. setData then
 * rebuilds the weeks up to the timetable's maxDate and builds the days from a date-keyed map that
 * keeps placeholders and loaded days across calls. Tapping a week scrolls the day row to that
 * week's first card, and selecting a day moves the week highlight. Either action may ask the host
 * for data, but only for a day that is in the map and not yet loaded, passed as a
 * FULL_DATE_PATTERN string.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.Locale
import kotlin.Pair
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.ViewTimeSlotPickerBinding
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableAddressModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.adapters.TimeSlotPickerDayAdapter
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.adapters.TimeSlotPickerWeekAdapter
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.DayListItem
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.WeekListItem
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.util.CardHorizontalSpacingDecoration
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.util.CenterSmoothScrollLayoutManager
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.util.ProminentCenterItemLayoutManager
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Weeks

class TimeSlotPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewTimeSlotPickerBinding = ViewTimeSlotPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val weekAdapter = TimeSlotPickerWeekAdapter()
    internal val dayAdapter = TimeSlotPickerDayAdapter()
    /**
     * Called with a FULL_DATE_PATTERN date string when a day without loaded data needs fetching.
     * Until the host sets it, requests are dropped.
     */
    private var requestDataDelegate: ((String) -> Unit)? = null
    /**
     * Receives true for a week tap and false for a day selection, and only when the chosen
     * position is not the first item.
     */
    private var interactionDelegate: ((Boolean) -> Unit)? = null
    private var timeSlotSelectedDelegate: ((Pair<String, String>) -> Unit)? = null
    /**
     * Keyed by FULL_DATE_PATTERN strings, which are zero-padded, so toSortedMap orders the entries
     * by date. Entries are never removed, so days from earlier setData calls stay in the row.
     */
    private val dayHashMap = HashMap<String, DayListItem>()
    /**
     * Lets placeholders be created only on the first setData. Later calls only add or replace days
     * from appointmentDates, so a later, larger maxDate adds no placeholders.
     */
    private var shouldFillDayHashMap = true

    companion object {
        private const val FULL_DATE_PATTERN = "YYYY-MM-dd"
    }

    init {
        binding.timeSlotPickerWeekList.apply {
            layoutManager = CenterSmoothScrollLayoutManager(context)
            adapter = weekAdapter
        }

        val dayListLayoutManager = ProminentCenterItemLayoutManager(context)
        binding.timeSlotPickerDayList.apply {
            layoutManager = dayListLayoutManager
            adapter = dayAdapter
        }
        // Makes the day row settle on a card boundary after a fling.
        PagerSnapHelper().attachToRecyclerView(binding.timeSlotPickerDayList)

        val spacingInPixels = context.resources.getDimensionPixelSize(R.dimen.dp12)
        binding.timeSlotPickerDayList.addItemDecoration(CardHorizontalSpacingDecoration(spacingInPixels))

        // Lives in the listener's closure and starts at 0, which matches the first card. Selection
        // is pushed only when the idle position differs, so settling back on the same card does
        // nothing.
        var prevPosition = 0
        binding.timeSlotPickerDayList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = dayListLayoutManager.findFirstVisibleItemPosition()
                    if (prevPosition != position) {
                        prevPosition = position
                        dayAdapter.setSelectedPosition(position)
                    }
                }
            }
        })

        // it is the pair of the position in the week row and the week of weekyear. The day row
        // scrolls to that week's first card, and data is requested for that week's Monday when it
        // is an unloaded key.
        weekAdapter.setItemViewClickDelegate {
            val position = it.first
            val weekOfYear = it.second
            binding.timeSlotPickerWeekList.smoothScrollToPosition(position)
            updateDaySelection(weekOfYear)
            requestDataForWeek(weekOfYear)
            logWeekInteraction(position)
            requestFocus()
        }

        // it is the pair of the date and the adapter position. Keeps the week row in step with the
        // chosen day, then asks for that day's data if needed.
        dayAdapter.setItemViewSelectedDelegate {
            val dateTime = it.first
            val position = it.second
            updateWeekSelection(dateTime.weekOfWeekyear)
            requestDataForDay(dateTime)
            logDayInteraction(position)
            requestFocus()
        }

        dayAdapter.setTimeSlotSelectedDelegate {
            timeSlotSelectedDelegate?.invoke(it)
            requestFocus()
        }

        // Runs last, so both adapters and all three adapter delegates are in place before the
        // first items arrive.
        setupWithInitialData()
    }

    /**
     * The week row is rebuilt from scratch on each call, while the day row comes from the
     * accumulated map, so days loaded earlier survive. maxDate and each appointment date go
     * through DateTime.parse.
     */
    fun setData(timeTableAddress: TimeTableAddressModel) {
        weekAdapter.setListItems(buildWeekList(timeTableAddress.maxDate))
        dayAdapter.setListItems(buildDayList(timeTableAddress))
    }

    fun setRequestDataDelegate(delegate: ((String) -> Unit)) {
        requestDataDelegate = delegate
    }

    fun setInteractionDelegate(delegate: ((Boolean) -> Unit)) {
        interactionDelegate = delegate
    }

    fun setTimeSlotSelectedDelegate(delegate: ((Pair<String, String>) -> Unit)) {
        timeSlotSelectedDelegate = delegate
    }

    private fun setupWithInitialData() {
        weekAdapter.setListItems(buildInitialWeekList())
        dayAdapter.setListItems(buildInitialDayList())
    }

    /**
     * Holds two weeks: the ISO week containing now and the one containing now plus seven days.
     * weekFrom is Monday 00:00, and weekUntil is the next Monday minus one day, which is Sunday
     * 00:00. For Wednesday the 12th they are Monday the 10th and Sunday the 16th, labelled
     * "10.–16. <month>".
     */
    private fun buildInitialWeekList(): List<WeekListItem> {
        val weekList = mutableListOf<WeekListItem>()
        val date = DateTime()

        var weekFrom = date.weekOfWeekyear().roundFloorCopy()
        var weekUntil = date.weekOfWeekyear().roundCeilingCopy().minusDays(1)

        val weekOrdinal = weekFrom.weekOfWeekyear
        var rangeTitle: String = formatDayRangeLabel(weekFrom, weekUntil)
        weekList.add(WeekListItem(weekOrdinal, rangeTitle))

        val nextWeek = date.plusDays(7)
        weekFrom = nextWeek.weekOfWeekyear().roundFloorCopy()
        weekUntil = nextWeek.weekOfWeekyear().roundCeilingCopy().minusDays(1)
        rangeTitle = formatDayRangeLabel(weekFrom, weekUntil)
        weekList.add(WeekListItem(weekFrom.weekOfWeekyear, rangeTitle))

        return weekList
    }

    private fun buildInitialDayList(): List<DayListItem> {
        val dayList = mutableListOf<DayListItem>()
        val date = DateTime()
        // A single card for today, built with false and no timetable, so the day row is not empty
        // before setData.
        dayList.add(DayListItem(date, false, null))
        return dayList
    }

    private fun buildWeekList(maxDateString: String): List<WeekListItem> {
        val weekList = mutableListOf<WeekListItem>()
        var date = DateTime()

        val maxDate = DateTime.parse(maxDateString)
        // Counts whole weeks from this week's Monday, which keeps the current time of day, to the
        // Monday after maxDate's week.
        val weeksUntilMaxDate = Weeks.weeksBetween(date.dayOfWeek().withMinimumValue(), maxDate.dayOfWeek().withMaximumValue().plusDays(1)).weeks
        for (j in 0 until weeksUntilMaxDate) {
            // When today is Sunday, the first pass only steps to Monday, which lies in the next
            // ISO week. That pass adds no item, and the week ending today is left out.
            if (date.dayOfWeek == DateTimeConstants.SUNDAY) {
                date = date.plusDays(1)
                continue
            }

            val weekFrom = date.weekOfWeekyear().roundFloorCopy()
            val weekUntil = date.weekOfWeekyear().roundCeilingCopy().minusDays(1)
            val weekOrdinal = weekFrom.weekOfWeekyear
            val rangeTitle = formatDayRangeLabel(weekFrom, weekUntil)
            weekList.add(WeekListItem(weekOrdinal, rangeTitle))
            // Each pass adds one week. The block after the loop adds the week that date has
            // reached, one past the last week added in the loop, or only the current week when the
            // count is 0.
            date = date.plusDays(7)
        }

        val weekFrom = date.weekOfWeekyear().roundFloorCopy()
        val weekUntil = date.weekOfWeekyear().roundCeilingCopy().minusDays(1)
        val weekOrdinal = weekFrom.weekOfWeekyear
        val rangeTitle = formatDayRangeLabel(weekFrom, weekUntil)
        weekList.add(WeekListItem(weekOrdinal, rangeTitle))

        return weekList
    }

    private fun buildDayList(timeTableAddress: TimeTableAddressModel): List<DayListItem> {
        // Set one day past maxDate so that fillDayHashMap, which stops on the first matching date,
        // still adds maxDate itself.
        val maxDate = DateTime.parse(timeTableAddress.maxDate).plusDays(1)

        if (shouldFillDayHashMap) {
            fillDayHashMap(maxDate)
            shouldFillDayHashMap = false
        }

        timeTableAddress.appointmentDates.forEach { timeTableDate ->
            val date = DateTime.parse(timeTableDate.date)
            val dayModel = DayListItem(date, true, timeTableDate)
            // Uses the same key as the placeholder, so a loaded day replaces its placeholder. A
            // date outside the filled range is added as a new entry.
            dayHashMap[date.toString(FULL_DATE_PATTERN)] = dayModel
        }

        // Sorting by key puts the days in date order before Sundays are filtered.
        return removeSundays(dayHashMap.toSortedMap().values.toList())
    }

    /**
     * Monday the 29th to Sunday the 4th of the next month gives "29. <m1>–4. <m2>". Month names
     * are short text in the device's default locale.
     */
    private fun formatDayRangeLabel(fromDate: DateTime, untilDate: DateTime): String {
        val fromDay = fromDate.dayOfMonth
        val untilDay = untilDate.dayOfMonth
        val fromMonth = fromDate.monthOfYear().getAsShortText(Locale.getDefault())
        val untilMonth = untilDate.monthOfYear().getAsShortText(Locale.getDefault())

        return when {
            fromDate == untilDate -> {
                // Case: same date
                "$fromDay. $fromMonth"
            }
            fromDate.monthOfYear == untilDate.monthOfYear -> {
                // Case: same months
                "$fromDay.\u2013$untilDay. $untilMonth"
            }
            else -> {
                // Case: different months
                "$fromDay. $fromMonth\u2013$untilDay. $untilMonth"
            }
        }
    }

    private fun fillDayHashMap(maxDate: DateTime) {
        var date = DateTime()
        // Compares day strings rather than instants, because date keeps the current time of day
        // while maxDate comes from a parsed string. Starting today and stepping one day at a time,
        // the last key added is the day before the maxDate passed in.
        while (date.toString(FULL_DATE_PATTERN) != maxDate.toString(FULL_DATE_PATTERN)) {
            dayHashMap[date.toString(FULL_DATE_PATTERN)] = DayListItem(date, false, null)
            date = date.plusDays(1)
        }
    }

    private fun requestDataForWeek(weekOfYear: Int) {
        // Uses the current weekyear, or the next one when the chosen week would fall before this
        // week, and moves to Monday 00:00 of the chosen week. For the current
        // week that Monday may be before today and so has no key, and then nothing is requested.
        val thisWeekStart = DateTime().weekOfWeekyear().roundFloorCopy()
        var date = DateTime().withWeekOfWeekyear(weekOfYear).weekOfWeekyear().roundFloorCopy()
        if (date.isBefore(thisWeekStart)) {
            date = DateTime().withWeekyear(thisWeekStart.weekyear + 1).withWeekOfWeekyear(weekOfYear).weekOfWeekyear().roundFloorCopy()
        }
        val dayItem = dayHashMap[date.toString(FULL_DATE_PATTERN)]
        // A null item, meaning the key is missing, skips the request, and so does an item that has
        // already loaded.
        if (dayItem?.hasLoaded == false) {
            requestDataDelegate?.invoke(date.toString(FULL_DATE_PATTERN))
        }
    }

    private fun requestDataForDay(dateTime: DateTime) {
        val date = dateTime.toString(FULL_DATE_PATTERN)
        val dayItem = dayHashMap[date]
        if (dayItem?.hasLoaded == false) {
            // Asks for the whole week through its Monday when that Monday is in the map. When the
            // Monday is in the past it has no key, and only the chosen day is requested. For
            // example, picking Thursday of the current week when today is Wednesday requests
            // Thursday's date.
            val weekStartDate = dateTime.weekOfWeekyear().roundFloorCopy().toString(FULL_DATE_PATTERN)
            if (dayHashMap.contains(weekStartDate)) {
                requestDataDelegate?.invoke(weekStartDate)
            } else {
                requestDataDelegate?.invoke(date)
            }
        }
    }

    private fun updateWeekSelection(weekOfYear: Int) {
        // Looks up by week of weekyear only. NO_POSITION leaves the highlight and the scroll
        // unchanged.
        val position = weekAdapter.getPositionOfWeek(weekOfYear)
        if (position != RecyclerView.NO_POSITION) {
            weekAdapter.setSelectedPosition(position)
            binding.timeSlotPickerWeekList.smoothScrollToPosition(position)
        }
    }

    private fun updateDaySelection(weekOfYear: Int) {
        // Scrolls to the first card that the adapter reports for the week. With no match, nothing
        // scrolls.
        val position = dayAdapter.getPositionOfStartOfWeek(weekOfYear)
        if (position != RecyclerView.NO_POSITION) {
            binding.timeSlotPickerDayList.smoothScrollToPosition(position)
        }
    }

    private fun logWeekInteraction(position: Int) {
        // Position 0 is the first item, so choosing it is not reported.
        if (position != 0) {
            interactionDelegate?.invoke(true)
        }
    }

    private fun logDayInteraction(position: Int) {
        if (position != 0) {
            interactionDelegate?.invoke(false)
        }
    }

    /**
     * Weekdays and Saturdays pass through unchanged. A Sunday stays only if its timetable has at
     * least one available slot, so placeholder Sundays and fully booked ones are dropped.
     */
    private fun removeSundays(dayItems: List<DayListItem>): List<DayListItem> {
        val cleanedList = mutableListOf<DayListItem>()
        for (i in dayItems.indices) {
            var shouldRemove = false

            // Check if should remove this entry: Sundays are kept only with an available slot
            if (dayItems[i].date.dayOfWeek == DateTimeConstants.SUNDAY) {
                val hasAvailableSlots = dayItems[i].timeTableDate?.slots?.any { it.isAvailable } == true
                if (!hasAvailableSlots) {
                    shouldRemove = true
                }
            }

            if (!shouldRemove) {
                cleanedList.add(dayItems[i])
            }
        }

        return cleanedList
    }
}

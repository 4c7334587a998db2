/*
 * Drives TimeSlotPickerView directly in a bare Robolectric activity. Each case hands it one
 * address's timetable through setData and runs the main looper so its lists lay out, then acts on
 * the rendered views and checks what the picker reports through its delegates. The first case
 * checks that a taken slot is disabled and that a free one reports its start and end. The second
 * pins Joda's clock in late December 2026 and checks that a week of the next year asks for that
 * week's Monday.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.ViewGroup.LayoutParams
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableAddressModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableDateModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableSlotModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.TimeSlotPickerView
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeSlotPickerViewTest {

    @Test
    fun firstDayOffersItsFreeSlotsAndReportsTheChosenOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = TimeSlotPickerView(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // The fixed 1080 by 1920 size gives the lists room to lay out, so
        // findViewHolderForAdapterPosition and findViewById find bound cards.
        activity.setContentView(picker, LayoutParams(1080, 1920))
        // Sundays are not listed, so the first card is today or, on a Sunday, Monday.
        val day = LocalDate().let { if (it.dayOfWeek == DateTimeConstants.SUNDAY) it.plusDays(1) else it }
        // Builds local date-time strings on the chosen day; for example, slot(9, 12, true) on
        // 2025-03-10 gives "2025-03-10T09:00" to "…T12:00:00" via %02d padding.
        fun slot(from: Int, to: Int, free: Boolean) = TimeTableSlotModel("${day}T%02d:00:00".format(from), "${day}T%02d:00:00".format(to), free, 180)
        picker.setData(TimeTableAddressModel("L-1", day.plusDays(10).toString(),
            listOf(TimeTableDateModel(day.toString(), listOf(slot(9, 12, true), slot(12, 15, false), slot(15, 17, true), slot(17, 20, true))))))
        var chosen: Pair<String, String>? = null
        picker.setTimeSlotSelectedDelegate { chosen = it }
        // Runs the layout and binding work posted to the main looper, so the slot buttons exist
        // and carry their enabled state before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(picker.findViewById<RadioButton>(R.id.timeSlot12to15).isEnabled)
        picker.findViewById<RadioButton>(R.id.timeSlot9to12).performClick()
        // The click calls the delegate at once with the slot's start and finish, unchanged from
        // the strings that slot() built.
        assertEquals("${day}T09:00:00" to "${day}T12:00:00", chosen)
    }

    @Test
    fun aWeekOfTheNextYearAsksForItsMonday() {
        // Wednesday of week 52 of 2026; the list runs on through week 53 into 2027.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 23, 12, 0).millis)
        // Joda's fixed clock is process-wide, so the finally block restores the system clock even
        // when an assertion fails.
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val picker = TimeSlotPickerView(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
            activity.setContentView(picker, LayoutParams(1080, 1920))
            picker.setData(TimeTableAddressModel("L-1", "2027-01-15", listOf()))
            shadowOf(Looper.getMainLooper()).idle()
            val requested = mutableListOf<String>()
            picker.setRequestDataDelegate { requested.add(it) }
            // Week 1 of 2027, the third in the list.
            picker.findViewById<RecyclerView>(R.id.timeSlotPickerWeekList).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            // 2026-12-23 is a Wednesday in ISO week 52, and 2026 has a week 53 (28 December to 3
            // January). Position 0 is week 52, 1 is week 53 and 2 is week 1 of 2027, whose Monday
            // is 2027-01-04.
            assertEquals(listOf("2027-01-04"), requested)
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}

/*
 * Builds a month-and-year picker: an AlertDialog with a month NumberPicker and a year NumberPicker
 * side by side, or only the year picker. The Builder collects the year and month bounds. build()
 * creates both pickers, then uses limitMonths to narrow the month range each time the year
 * changes, so that only months between minMonth of minYear and maxMonth of maxYear can be picked.
 * OK passes the month (0-11) and the year to the listener; Cancel only dismisses. The returned
 * wrapper exposes just show().
 */
package lv.gardalix.manslattelecom.ui.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols

/**
 * Month and year picker (or year only). The listener gets the month (0-11) and the year.
 * Months are limited by the min month in the min year and by the max month in the max year.
 */
class MonthPickerDialog private constructor(private val dialog: AlertDialog) {

    /**
     * Shows the AlertDialog created once in build(), so repeated calls show the same dialog
     * instance.
     */
    fun show() = dialog.show()

    class Builder(
        private val context: Context,
        private val listener: (month: Int, year: Int) -> Unit,
        private val year: Int,
        private val month: Int
    ) {
        // Both year bounds start at the initial year, so without setMinYear or setMaxYear the year
        // picker offers only that one year.
        private var minYear = year
        private var maxYear = year
        // minMonth applies only while minYear is selected and maxMonth only while maxYear is
        // selected; every other year offers all 12 months.
        private var minMonth = 0
        private var maxMonth = 11
        private var yearOnly = false

        fun setMinYear(minYear: Int) = apply { this.minYear = minYear }
        fun setMaxYear(maxYear: Int) = apply { this.maxYear = maxYear }
        fun setMinMonth(minMonth: Int) = apply { this.minMonth = minMonth }
        fun setMaxMonth(maxMonth: Int) = apply { this.maxMonth = maxMonth }
        fun showYearOnly() = apply { yearOnly = true }

        fun build(): MonthPickerDialog {
            // DateFormatSymbols.months has 13 entries, the last one empty for 12-month calendars,
            // so take(12) leaves exactly one name for each picker value 0-11.
            val monthNames = DateFormatSymbols.getInstance().months.take(12).toTypedArray()
            val monthPicker = NumberPicker(context).apply {
                // The displayed values are cleared before the range is set, so the picker never
                // holds a names array that does not match its min..max range.
                displayedValues = null
                minValue = 0
                maxValue = 11
                displayedValues = monthNames
                wrapSelectorWheel = false
            }
            val yearPicker = NumberPicker(context).apply {
                minValue = minYear
                maxValue = maxYear
                // An initial year outside the bounds is clamped, e.g. year 2020 with bounds
                // 2022..2024 starts at 2022.
                value = year.coerceIn(minYear, maxYear)
                wrapSelectorWheel = false
            }
            // Example: minYear 2022, minMonth 3, maxYear 2024 and 2022 selected gives first 3 and
            // last 11, so names 3..11 are shown and a current value of 1 becomes 3. When minYear
            // equals maxYear, both month limits apply at once.
            fun limitMonths() {
                val first = if (yearPicker.value == minYear) minMonth else 0
                val last = if (yearPicker.value == maxYear) maxMonth else 11
                // The current month is read before the range changes, because changing min and max
                // can move the picker's value itself.
                val current = monthPicker.value
                monthPicker.displayedValues = null
                monthPicker.minValue = first
                monthPicker.maxValue = last
                monthPicker.displayedValues = monthNames.copyOfRange(first, last + 1)
                monthPicker.value = current.coerceIn(first, last)
            }
            // The initial month is set on the full 0-11 range first, and limitMonths then clamps
            // it into the allowed range for the starting year.
            monthPicker.value = month
            limitMonths()
            yearPicker.setOnValueChangedListener { _, _, _ -> limitMonths() }

            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                // In year-only mode the month picker is still built and limited, and its value is
                // still passed to the listener.
                if (!yearOnly) addView(monthPicker)
                addView(yearPicker)
            }
            // The listener runs only on OK, with the two picker values as they are at that moment;
            // Cancel has no listener.
            val dialog = AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok) { _, _ -> listener(monthPicker.value, yearPicker.value) }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            return MonthPickerDialog(dialog)
        }
    }
}

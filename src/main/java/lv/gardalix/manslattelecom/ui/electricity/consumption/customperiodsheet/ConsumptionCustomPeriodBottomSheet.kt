/*
 * A bottom sheet that lets the user choose a day, month or year period and a date, then passes
 * both to the PeriodSelected listener. Callers call setDate to fix the allowed range and
 * setPeriodData to seed the selection before the sheet resumes, because selectedPeriod and
 * selectedDate are assigned only there. Period rows and the two picker dialogs change that state
 * through selectPeriod and selectDate, which redraw the highlighted row and the date text.
 * onResume redraws everything from the stored state, and confirming shows the loader and hands the
 * selection to the listener.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import java.util.Calendar
import java.util.Date
import kotlin.math.abs

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.databinding.SheetConsumptionCustomPeriodBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.PeriodSelected
import lv.gardalix.manslattelecom.ui.monthpicker.MonthPickerDialog

class ConsumptionCustomPeriodBottomSheet(private val listener: PeriodSelected? = null) :
    BaseBottomDialogFragment(true) {

    private lateinit var binding: SheetConsumptionCustomPeriodBinding
    private lateinit var today: Date
    /**
     * Both bounds hold the creation time until setDate replaces them; the pickers and maybeFixDate
     * all read these same two calendars.
     */
    private val minDate = Calendar.getInstance()
    private val maxDate = Calendar.getInstance()
    /**
     * Stays null until setPeriodData runs, and the redraw helpers that check it do nothing while
     * it is null.
     */
    private var periodData: CustomPeriodData? = null
    private lateinit var selectedDate: Date
    private lateinit var selectedPeriod: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has no listener and no dates; it closes, and the period
        // sheet's Custom period row opens a new one.
        if (listener == null) dismiss()

        // A theme of 0 lets the dialog use the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SheetConsumptionCustomPeriodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rlDay.setOnClickListener {
            selectPeriod("day")
        }

        binding.rlMonth.setOnClickListener {
            selectPeriod("month")
        }

        binding.rlYear.setOnClickListener {
            selectPeriod("year")
        }

        binding.rlSelectDate.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_custom_period_calendar")
            openDatePicker()
        }

        binding.bSelect.setOnClickListener {
            onConfirm()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Tints the progress indicator's indeterminate drawable with the primary styling colour.
        DrawableCompat.setTint(
            binding.progress.indeterminateDrawable,
            ContextCompat.getColor(requireContext(), R.color.element_styling_color_primary)
        )
    }

    private fun onConfirm() {
        // Maps the period to an analytics event name; any other value logs nothing.
        when (selectedPeriod) {
            "day" -> "Consumption_custom_period_Day"
            "month" -> "Consumption_custom_period_Month"
            "year" -> "Consumption_custom_period_Year"
            else -> null
        }?.let { firebaseLogUtils.logEvent(it) }

        // The sheet is not dismissed here; the loader stays visible until updateViews hides it on
        // the next resume.
        binding.loader.visibility = View.VISIBLE
        listener?.onCustomSelected(selectedPeriod, selectedDate)
    }

    private fun openDatePicker() {
        // An unknown period opens no picker.
        when (selectedPeriod) {
            "month" -> openYearMonthDatePicker()
            "year" -> openYearMonthDatePicker(true)
            "day" -> openDayDatePicker()
        }
    }

    /**
     * Month and year share MonthPickerDialog; in year-only mode the month of selectedDate is kept.
     */
    private fun openYearMonthDatePicker(yearOnly: Boolean = false) {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        val builder = MonthPickerDialog.Builder(
            requireContext(), { m, y ->
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Moving to day 1 before changing month or year stops an overflow roll. Example:
                // from 31 January, picking February 2023 saves day 31, sets day 1, sets February
                // 2023, then sets day min(31, 28) = 28.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                if (!yearOnly) calendar.set(Calendar.MONTH, m)
                calendar.set(Calendar.YEAR, y)
                calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                selectDate(calendar.time)
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
        )
        // The picker limits come from the same bounds that maybeFixDate enforces afterwards.
        builder.setMinYear(minDate.get(Calendar.YEAR))
        builder.setMinMonth(minDate.get(Calendar.MONTH))
        builder.setMaxYear(maxDate.get(Calendar.YEAR))
        builder.setMaxMonth(maxDate.get(Calendar.MONTH))
        if (yearOnly) builder.showYearOnly()
        builder.build().show()
    }

    private fun openDayDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        val dpd = DatePickerDialog(
            requireContext(),
            { _, y, m, d ->
                calendar.set(Calendar.YEAR, y)
                calendar.set(Calendar.MONTH, m)
                calendar.set(Calendar.DAY_OF_MONTH, d)
                selectDate(calendar.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Both limits include the time of day of the bounds, not just the date.
        dpd.datePicker.minDate = minDate.timeInMillis
        dpd.datePicker.maxDate = maxDate.timeInMillis
        dpd.show()
    }

    private fun selectDate(date: Date) {
        // Clamps first, so selectedDate always lies within the bounds; only the date text is
        // redrawn, not the period rows.
        selectedDate = maybeFixDate(date)
        updateDate(selectedPeriod, selectedDate)
    }

    // Dates outside the allowed range snap to the nearer bound
    private fun maybeFixDate(date: Date): Date {
        return if (date.time < minDate.timeInMillis || date.time > maxDate.timeInMillis) {
            // An out-of-range date is always beyond exactly one bound, so the nearer bound is that
            // one. Example: bounds 2022-06-10 to 2024-06-09 and a date of 2024-07-01 give about 22
            // days to max and about two years to min, so max is chosen.
            return if (abs(date.time - minDate.timeInMillis) > abs(date.time - maxDate.timeInMillis))
                maxDate.time
            else
                minDate.time
        } else
            date
    }

    private fun selectPeriod(period: String) {
        // selectedDate is kept; only the highlighted row and the way the date is formatted change.
        selectedPeriod = period
        updatePeriod(period)
        updateDate(selectedPeriod, selectedDate)
    }

    /**
     * Shows the current selection, so every resume redraws the sheet from the selected period and
     * date once periodData is set.
     */
    private fun updateViews() {
        binding.loader.visibility = View.GONE
        updatePeriod()
        updateDate()
        updatePeriodToggle()
    }

    private fun updatePeriodToggle() {
        periodData?.let {
            // When the data is not dynamic, all three period rows are disabled and dimmed to alpha
            // 0.4.
            val isDynamic = it.isDynamic
            binding.rlYear.isEnabled = isDynamic
            binding.rlMonth.isEnabled = isDynamic
            binding.rlDay.isEnabled = isDynamic

            val alpha = if (isDynamic) 1f else 0.4f
            binding.rlYear.alpha = alpha
            binding.rlMonth.alpha = alpha
            binding.rlDay.alpha = alpha
        }
    }

    private fun updateDate() {
        periodData?.let { updateDate(selectedPeriod, selectedDate) }
    }

    private fun updateDate(period: String, date: Date) {
        // Any other period leaves tvDate showing its previous text.
        val dateText = when (period) {
            "month" -> ConsumptionDateUtils.getMonthDateText(date, requireContext())
            "day" -> ConsumptionDateUtils.getDayDateText(date, requireContext())
            "year" -> ConsumptionDateUtils.getYearDateText(date, requireContext())
            else -> null
        }

        dateText?.let { binding.tvDate.text = it }
    }

    private fun updatePeriod() {
        periodData?.let {
            updatePeriod(selectedPeriod)
        }
    }

    /**
     * This is the only place selectedDate and selectedPeriod are assigned, so it has to run before
     * any path that reads them.
     */
    fun setPeriodData(periodData: CustomPeriodData) {
        this.periodData = periodData
        selectedDate = periodData.date
        selectedPeriod = periodData.period
    }

    private fun updatePeriod(period: String) {
        // Resetting first keeps only one row highlighted; an unknown period leaves every row plain
        // with its icon hidden.
        resetPeriod()
        val viewPair = when (period) {
            "month" -> binding.tvMonth to binding.ivMonth
            "day" -> binding.tvDay to binding.ivDay
            "year" -> binding.tvYear to binding.ivYear
            else -> null to null
        }
        viewPair.first?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_link
            )
        )
        viewPair.second?.setVisible(true)
        return
    }

    private fun resetPeriod() {
        val textViews = listOf(binding.tvDay, binding.tvMonth, binding.tvYear)
        val ivViews = listOf(binding.ivDay, binding.ivMonth, binding.ivYear)
        val color = ContextCompat.getColor(requireContext(), R.color.text_color_primary)
        textViews.forEach { it.setTextColor(color) }
        ivViews.forEach { it.setVisible(false) }
    }

    override fun onResume() {
        super.onResume()
        updateViews()
    }

    /**
     * Example: today 2024-03-15 10:00 gives minDate 2022-03-15 10:00 and maxDate 2024-03-14 10:00.
     * Calendar.add clamps the day, so 2024-02-29 gives minDate 2022-02-28.
     */
    fun setDate(today: Date) {
        this.today = today
        minDate.time = today
        minDate.add(Calendar.YEAR, -2)
        maxDate.time = today
        maxDate.add(Calendar.DAY_OF_MONTH, -1)
    }
}

/*
 * Shows a bottom sheet where the user picks a period type (day, month or year) and a date, then
 * passes both to the listener. The host must call setDate and setPeriodData before the sheet is
 * used. They fill the min/max bounds and the lateinit selection that the click handlers read.
 * Tapping a row changes selectedPeriod, and the date row opens a day picker or a month/year picker
 * limited to minDate..maxDate. Each picked date is clamped before tvDate is redrawn. onResume
 * redraws everything from periodData and hides the loader that onConfirm shows.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.custom_period_sheet

import android.app.DatePickerDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.preference.PreferenceManager
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.sheet_consumption_custom_period.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.DAY
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.MONTH
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType.YEAR
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.period_sheet.PeriodSelected
import timber.log.Timber

class ConsumptionCustomPeriodBottomSheet(
    private val listener: PeriodSelected? = null
) : BaseBottomDialogFragment(true) {
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    /**
     * Stays null until setPeriodData runs; while it is null, updatePeriod(), updateDate() and
     * updatePeriodToggle do nothing.
     */
    private var periodData: CustomPeriodData? = null
    /**
     * Read by every click handler and picker, so setPeriodData must run before the user can tap;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var selectedDate: Date
    lateinit var selectedPeriod: String
    lateinit var today: Date
    /**
     * Both bounds hold the creation moment until setDate moves them.
     */
    private val minDate: Calendar = Calendar.getInstance()
    private val maxDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has no listener and no dates; it closes, and the period
        // sheet's Custom period row opens a new one.
        if (listener == null) dismiss()
        setStyle(STYLE_NORMAL, R.style.BottomSheetWhiteStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sheet_consumption_custom_period, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rlDay.setOnClickListener { selectPeriod(DAY) }
        rlMonth.setOnClickListener { selectPeriod(MONTH) }
        rlYear.setOnClickListener { selectPeriod(YEAR) }
        rlSelectDate.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_custom_period_calendar")
            openDatePicker()
        }
        bSelect.setOnClickListener { onConfirm() }
        ivClose.setOnClickListener { dismiss() }
        DrawableCompat.setTint(
            progress.indeterminateDrawable,
            ContextCompat.getColor(requireContext(), R.color.tet_main_blue)
        )
    }

    /**
     * Only the known period types log an event. In every case the loader is shown and the listener
     * receives the current selection; the sheet itself stays open.
     */
    private fun onConfirm() {
        val event = when (selectedPeriod) {
            DAY -> "Consumption_custom_period_Day"
            MONTH -> "Consumption_custom_period_Month"
            YEAR -> "Consumption_custom_period_Year"
            else -> null
        }
        event?.let {
            firebaseLogUtils.logEvent(it)
        }
        loader.visibility = View.VISIBLE
        listener?.onCustomSelected(selectedPeriod, selectedDate)
    }

    /**
     * An unknown selectedPeriod opens no picker.
     */
    private fun openDatePicker() {
        when (selectedPeriod) {
            DAY -> openDayDatePicker()
            MONTH -> openYearMonthDatePicker(false)
            YEAR -> openYearMonthDatePicker(true)
        }
    }

    private fun openYearMonthDatePicker(isYear: Boolean) {
        val now = Calendar.getInstance()
        now.time = selectedDate

        // The callback reuses the same Calendar, so any field the user did not change keeps the
        // value from selectedDate.
        val builder = MonthPickerDialog.Builder(
            requireContext(),
            { month, year ->
                val day = now[Calendar.DAY_OF_MONTH]
                // Setting the day to 1 first keeps getActualMaximum from rolling into the next
                // month. With day 31 and month February, the lenient Calendar would resolve to
                // early March and report 31.
                now[Calendar.DAY_OF_MONTH] = 1
                // In year-only mode the month passed in is ignored, and the date's own month is
                // kept.
                if (!isYear) {
                    now[Calendar.MONTH] = month
                }
                now[Calendar.YEAR] = year
                // Example: 31 March picked as February 2023 gives min(31, 28) = 28 February. In
                // year mode, 29 Feb 2024 moved to 2023 gives 28 Feb.
                now[Calendar.DAY_OF_MONTH] = Math.min(day, now.getActualMaximum(Calendar.DAY_OF_MONTH))
                selectDate(now.time)
            },
            now[Calendar.YEAR],
            now[Calendar.MONTH]
        )
        builder.setMinYear(minDate.get(Calendar.YEAR))
        builder.setMinMonth(minDate.get(Calendar.MONTH))
        builder.setMaxYear(maxDate.get(Calendar.YEAR))
        builder.setMaxMonth(maxDate.get(Calendar.MONTH))
        if (isYear) {
            builder.showYearOnly()
        }
        builder.build().show()
    }

    private fun openDayDatePicker() {
        val now = Calendar.getInstance()
        now.time = selectedDate
        // DatePickerDialog months are zero-based, as Calendar months are, so the values pass
        // through unchanged.
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = month
                now[Calendar.DAY_OF_MONTH] = day
                selectDate(now.time)
            },
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )
        // These limits stop picks in the dialog, but selectDate still clamps the result.
        dialog.datePicker.minDate = minDate.timeInMillis
        dialog.datePicker.maxDate = maxDate.timeInMillis
        dialog.show()
    }

    private fun selectDate(date: Date) {
        // The clamped date is what gets stored and shown, so the listener never sees a date
        // outside minDate..maxDate.
        selectedDate = maybeFixDate(date)
        updateDate(selectedPeriod, selectedDate)
    }

    // Clamps a date outside the allowed range to the nearer bound.
    private fun maybeFixDate(date: Date): Date {
        return when {
            date.time < minDate.timeInMillis || date.time > maxDate.timeInMillis -> {
                // A tie goes to minDate. Example: a date one day after maxDate is far from
                // minDate, so it becomes maxDate.
                if (Math.abs(date.time - minDate.timeInMillis) > Math.abs(date.time - maxDate.timeInMillis)) {
                    maxDate.time
                } else {
                    minDate.time
                }
            }
            else -> date
        }
    }

    /**
     * The date is kept as it is and only re-labelled for the new period; it is not re-clamped
     * here.
     */
    private fun selectPeriod(period: String) {
        selectedPeriod = period
        updatePeriod(period)
        updateDate(period, selectedDate)
    }

    /**
     * Redraws selectedPeriod and selectedDate once periodData has been set.
     */
    private fun updateViews() {
        loader.visibility = View.GONE
        updatePeriod()
        updateDate()
        updatePeriodToggle()
    }

    /**
     * When isDynamic is false, all three period rows are disabled and dimmed to 0.4 alpha, so only
     * the period from periodData can be used.
     */
    private fun updatePeriodToggle() {
        periodData?.let {
            val isDynamic = it.isDynamic
            rlYear.isEnabled = isDynamic
            rlMonth.isEnabled = isDynamic
            rlDay.isEnabled = isDynamic

            val alpha = if (isDynamic) 1f else 0.4f
            rlYear.alpha = alpha
            rlMonth.alpha = alpha
            rlDay.alpha = alpha
        }
    }

    private fun updateDate() {
        periodData?.let {
            updateDate(selectedPeriod, selectedDate)
        }
    }

    /**
     * For an unknown period, the existing tvDate text is left unchanged.
     */
    private fun updateDate(period: String, date: Date) {
        val dateText = when {
            period == YEAR -> ConsumptionDateUtils.getYearDateText(date, requireContext(), prefs)
            period == MONTH -> ConsumptionDateUtils.getMonthDateText(date, requireContext(), prefs)
            period == DAY -> ConsumptionDateUtils.getDayDateText(date, requireContext(), prefs)
            else -> null
        }
        dateText?.let {
            tvDate.text = it
        }
    }

    private fun updatePeriod() {
        periodData?.let {
            updatePeriod(selectedPeriod)
        }
    }

    private fun updatePeriod(period: String) {
        // Resetting first keeps only one row highlighted. An unknown period returns after the
        // reset, leaving no row highlighted.
        resetPeriod()
        val titleView: TextView
        var imageView: ImageView? = null
        when {
            period == YEAR -> {
                titleView = tvYear
                imageView = ivYear
            }
            period == MONTH -> {
                titleView = tvMonth
                imageView = ivMonth
            }
            period == DAY -> {
                titleView = tvDay
                imageView = ivDay
            }
            else -> {
                return
            }
        }
        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tet_main_blue))
        imageView?.setVisible(true)
    }

    /**
     * Restores all three rows to the unselected colour and hides their icons.
     */
    private fun resetPeriod() {
        val textViews = arrayOf(tvDay, tvMonth, tvYear)
        val imageViews = arrayOf(ivDay, ivMonth, ivYear)

        val grayDarkColor = ContextCompat.getColor(requireContext(), R.color.text_dark_blue)

        for (textView in textViews) {
            textView.setTextColor(grayDarkColor)
        }
        for (imageView in imageViews) {
            imageView.setVisible(false)
        }
    }

    /**
     * Runs on every resume, so the views always reflect the current fields and the loader from a
     * previous confirm is hidden again.
     */
    override fun onResume() {
        super.onResume()
        updateViews()
        setLightStatusBar()
    }

    // Selectable range: from two years before today up to yesterday.
    fun setDate(today: Date) {
        // The bounds keep the time of day of today, so maxDate is exactly one day before it.
        this.today = today
        minDate.time = today
        minDate.add(Calendar.YEAR, -2)
        maxDate.time = today
        maxDate.add(Calendar.DAY_OF_MONTH, -1)
    }

    /**
     * Only stores the data; the views are redrawn from it in onResume.
     */
    fun setPeriodData(periodData: CustomPeriodData) {
        Timber.d("2313 set period data ${periodData.date}")
        this.periodData = periodData
        this.selectedDate = periodData.date
        this.selectedPeriod = periodData.period
    }
}

/*
 * Builds one row view for an electricity consumption list, doing all the work in the constructor.
 * It fills the date label and the kWh value, sets the start margin of the progress bar and
 * divider, and fills the bar. Both the date text and the margin branch on the type string "month",
 * "day" or "hour", and date fields are read in the Riga time zone. The caller takes the finished
 * view from getView, and the item's animated flag is set here so its bar animates only once.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.viewholder

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.uxcam.UXCam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowElectricityConsumptionBinding
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionDataItem
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionDateData
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionLabelValue
import lv.gardalix.manslattelecom.util.DateFormatUtils

class ConsumptionListItem(context: Context, parent: ViewGroup, data: ElectricityConsumptionDataItem) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding = RowElectricityConsumptionBinding.inflate(inflater, parent, false)

    /**
     * Every calendar and formatter here uses this fixed zone, so labels do not follow the device's
     * zone.
     */
    private val timeZone = TimeZone.getTimeZone("Europe/Riga")

    init {
        binding.tvDate.text = getDateText(data.dateData)
        // Only a label value gets the two-decimal kWh format; any other value shows a dash.
        when (data.formattedValue) {
            is ElectricityConsumptionLabelValue -> binding.tvValue.text = String.format(
                context.getString(
                    R.string.electric_consumption_two_decimals_kwh
                ), (data.formattedValue as ElectricityConsumptionLabelValue).value
            )
            else -> binding.tvValue.text = "-"

        }
        // This works with the +1 in updateProgress: a progress of 100 becomes 101 of 101, a full
        // bar, and a progress of 0 still shows 1 of 101.
        binding.progress.max = 101
        updateViewMargins(data.dateData)
        updateProgress(data)
        UXCam.occludeSensitiveView(binding.tvValue)
    }

    fun getView(): View {
        return binding.root
    }

    private fun getHourFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH.mm", Locale.getDefault()).apply {
            timeZone = this@ConsumptionListItem.timeZone
        }
    }

    private fun updateProgress(data: ElectricityConsumptionDataItem) {
        // The flag lives on the data item, so an item that is built again after its first
        // animation gets its final value at once.
        if (data.animated) {
            binding.progress.progress = data.progress.plus(1)
        } else {
            data.animated = true
            ObjectAnimator.ofInt(binding.progress, "progress", 0, data.progress + 1).apply {
                duration = ANIMATION_DURATION
                start()
            }
        }
    }

    private fun updateViewMargins(dateData: ElectricityConsumptionDateData) {
        val dimens = binding.root.resources.getDimensionPixelSize(getProgressMargin(dateData))
        val timeLp = binding.progress.layoutParams as ConstraintLayout.LayoutParams
        timeLp.marginStart = dimens

        // Setting the params back requests a layout, so the new margin is applied.
        binding.progress.layoutParams = timeLp

        val divideLp = binding.vDivider.layoutParams as ConstraintLayout.LayoutParams
        divideLp.marginStart = dimens

        binding.vDivider.layoutParams = divideLp
    }

    private fun getDateText(dateData: ElectricityConsumptionDateData): String {
        when (dateData.type) {
            "month" -> {
                val calendar = Calendar.getInstance()
                calendar.timeZone = timeZone
                calendar.time = dateData.date
                val month = calendar.get(Calendar.MONTH)
                // Calendar.MONTH is zero-based, so January reads entry 0 of the short month names.
                return binding.root.context.resources.getStringArray(R.array.months_short)[month]
            }

            "day" -> {
                val calendar = Calendar.getInstance()
                calendar.timeZone = timeZone
                calendar.time = dateData.date
                // A leading zero is dropped, so "05" becomes "5" and the label reads as "5"
                // followed by the lowercased month.
                val day = DateFormatUtils.formatDays(dateData.date, timeZone).removePrefix("0")
                val month = calendar.get(Calendar.MONTH)
                val monthText =
                    binding.root.context.resources.getStringArray(R.array.months_short)[month]
                        .lowercase()
                return "$day $monthText"
            }

            "hour" -> {
                // With "HH.mm", 09:30 formats as "09.30" and becomes "9.30".
                var hour = getHourFormat().format(dateData.date).removePrefix("0")
                // Midnight is shown as the end of the day
                if (hour == "0.00") hour = "24.00"
                return hour
            }
        }

        // Any other type gets an empty label, and getProgressMargin gives it a zero margin.
        return ""
    }

    private fun getProgressMargin(dateData: ElectricityConsumptionDateData): Int {
        return when (dateData.type) {
            "month" -> R.dimen.dp64
            "day" -> R.dimen.dp_82
            "hour" -> R.dimen.dp64
            else -> R.dimen.dp_0
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 500L
    }
}

/*
 * Builds one inflated row for the electricity consumption list from a data item. The row holds a
 * date label, a kWh value or a dash, and a progress bar; the bar's start margin and the divider's
 * depend on the date type. All work runs in the init block, which calls the date formatter, the
 * margin update and the progress update in turn, so callers only read view afterwards. The bar
 * animates the first time an item is shown, and the item is marked so later rows built from it
 * show the value at once.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.viewholder

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.uxcam.UXCam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionDataItem
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionDateData
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionLabelValue
import lv.gardalix.manslattelecom.util.DateFormatUtils

class ConsumptionListItem(
    context: Context,
    parent: ViewGroup,
    data: ElectricityConsumptionDataItem,
    private val isLatvianSelected: Boolean
) {
    /**
     * Inflated without attaching to parent, so the caller must add it.
     */
    val view: View
    /**
     * One shared calendar, reused to read the month index out of each date.
     */
    private val c = Calendar.getInstance()
    private val hourFormat = SimpleDateFormat("HH.mm", Locale.getDefault())

    init {
        view = LayoutInflater.from(context).inflate(R.layout.row_electricity_consumption, parent, false)
        view.findViewById<TextView>(R.id.tvDate).text = getDateText(data.dateData)
        if (data.formattedValue is ElectricityConsumptionLabelValue) {
            view.findViewById<TextView>(R.id.tvValue).text = String.format(
                "%s %s",
                data.formattedValue.value,
                context.getString(R.string.electricity_kwh)
            )
        } else {
            view.findViewById<TextView>(R.id.tvValue).text = "-"
        }
        // With max 101 and progress + 1 set below, a progress of 0 still fills 1 of 101 and 100
        // fills the whole bar.
        view.findViewById<ProgressBar>(R.id.progress).max = 101
        updateViewMargins(data.dateData)
        updateProgress(data)
        // Hides the consumption value in UXCam session recordings.
        UXCam.occludeSensitiveView(view.findViewById<TextView>(R.id.tvValue))
    }

    private fun updateProgress(data: ElectricityConsumptionDataItem) {
        // The animated flag lives on the data item, so it outlasts this row and holds when the row
        // is rebuilt from the same item.
        if (data.animated) {
            view.findViewById<ProgressBar>(R.id.progress).progress = data.progress + 1
        } else {
            data.animated = true
            // Animates from empty to the target over 500 ms; the flag is set first, so a row built
            // again from this item shows the value without animating.
            val animation = ObjectAnimator.ofInt(view.findViewById<ProgressBar>(R.id.progress), "progress", 0, data.progress + 1)
            animation.setDuration(500).start()
        }
    }

    private fun updateViewMargins(dateData: ElectricityConsumptionDateData) {
        // The bar and the divider get the same margin, so both start at the same offset.
        val margin = view.resources.getDimensionPixelSize(getProgressMargin(dateData))
        var params = (view.findViewById<ProgressBar>(R.id.progress).layoutParams as ConstraintLayout.LayoutParams)
        params.marginStart = margin
        // Assigning layoutParams back makes the view lay out again with the new margin.
        view.findViewById<ProgressBar>(R.id.progress).layoutParams = params
        params = (view.findViewById<View>(R.id.vDivider).layoutParams as ConstraintLayout.LayoutParams)
        params.marginStart = margin
        view.findViewById<View>(R.id.vDivider).layoutParams = params
    }

    private fun getDateText(dateData: ElectricityConsumptionDateData): String {
        var formatted = ""
        when (dateData.type) {
            ElectricConsumptionDateType.HOUR -> {
                formatted = hourFormat.format(dateData.date)
                // Only one zero is stripped, so "09.30" becomes "9.30" and "00.15" becomes "0.15".
                formatted = formatted.removePrefix("0")
                // Midnight is shown as the end of the day
                if (formatted == "0.00") {
                    formatted = "24.00"
                }
            }
            ElectricConsumptionDateType.DAY -> {
                formatted = if (isLatvianSelected) {
                    DateFormatUtils.formatDays(dateData.date).removePrefix("0")
                } else {
                    // For other languages, the day's trailing dot is also dropped before the month
                    // is appended.
                    DateFormatUtils.formatDays(dateData.date).removePrefix("0").removeSuffix(".")
                }

                c.time = dateData.date
                val month = c.get(Calendar.MONTH)
                // Calendar.MONTH is zero-based, so January reads index 0 of months_short; the
                // array needs an entry for each of the 12 months.
                formatted += " " + view.context.resources.getStringArray(R.array.months_short)[month].lowercase(Locale.getDefault())
            }

            ElectricConsumptionDateType.MONTH -> {
                c.time = dateData.date
                val month = c.get(Calendar.MONTH)
                // Month rows keep the resource's casing, unlike day rows, which lowercase the
                // name.
                formatted = view.context.resources.getStringArray(R.array.months_short)[month]
            }
        }
        return formatted
    }

    private fun getProgressMargin(dateData: ElectricityConsumptionDateData): Int {
        return when (dateData.type) {
            ElectricConsumptionDateType.HOUR -> R.dimen.dp64
            ElectricConsumptionDateType.DAY -> R.dimen.dp_82
            ElectricConsumptionDateType.MONTH -> R.dimen.dp64
            else -> R.dimen.dp_0
        }
    }
}

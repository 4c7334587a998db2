/*
 * Shows the status banner at the top of the bill details. Its text and background colour come from
 * the payment status. init runs updateViews once; it gets the text from determineText and the
 * colour from determineColor, fills two text lines and then starts the background's slide
 * animation.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.databinding.BillDetailChildTopBinding
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus
import lv.gardalix.manslattelecom.ui.bill.getDueDaysText
import lv.gardalix.manslattelecom.ui.bill.getDueDaysTextColorResId
import lv.gardalix.manslattelecom.ui.bill.getStatusColorResId
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailTopData
import lv.gardalix.manslattelecom.util.DateFormatUtils

class BillDetailTopListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailTopData
) : BillDetailBaseListItem(context) {
    override val view: View
    private val binding: BillDetailChildTopBinding =
        BillDetailChildTopBinding.inflate(LayoutInflater.from(context), parent, false)

    init {
        view = binding.root
        updateViews()
    }

    private fun updateViews() {
        val topText: String? = determineText()
        val topColor: Int = determineColor()

        // A null text (any status other than UNPAID, RESERVED or PAID) leaves both lines as
        // inflated, but the background is still set and animated.
        topText?.let {
            // Text before the first digit goes to the first line, the rest to the second
            val sectorIndex = it.indexOfFirst { char -> char.isDigit() }
            if (sectorIndex != -1) {
                val textPart1 = it.substring(0, sectorIndex)
                val spanned1 = textPart1.trim()
                binding.tvTextFirst.text = spanned1

                val textPart2 = it.substring(sectorIndex, it.length)
                val spanned2 = textPart2.trim()
                binding.tvTextSecond.text = spanned2
            } else {
                binding.tvTextFirst.text = it
            }
        }
        binding.rlBackground.setBackgroundResource(topColor)
        // Slides rlBackground to translationY 0 over 200 ms after a 500 ms delay. Movement is seen
        // only if the layout starts it offset.
        binding.rlBackground.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(0f)
            .setDuration(200)
            .setStartDelay(500)
            .start()
    }

    private fun determineColor(): Int {
        return when (data.status) {
            // An unpaid bill is coloured by how near its due date is; other statuses use a fixed
            // colour per status.
            PaymentStatus.UNPAID -> getDueDaysTextColorResId(data.dueDate)
            else -> getStatusColorResId(data.status)
        }
    }

    private fun determineText(): String? {
        return when (data.status) {
            PaymentStatus.UNPAID -> getDueDaysText(context, data.dueDate, PayableType.BILL)
            // Reserved and paid both append the locale-formatted paidDateTime after a space.
            PaymentStatus.RESERVED -> context.getString(R.string.bill_status_reserved) +
                    " " +
                    DateFormatUtils.getFormattedDateForLocale(data.paidDateTime)
            PaymentStatus.PAID -> context.getString(R.string.bill_status_paid) +
                    " " +
                    DateFormatUtils.getFormattedDateForLocale(data.paidDateTime)
            else -> null
        }
    }
}

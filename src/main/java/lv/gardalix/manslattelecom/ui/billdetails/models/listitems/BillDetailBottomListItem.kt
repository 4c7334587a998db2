/*
 * Builds the bottom totals block of a bill detail list from BillDetailBottomItemData and exposes
 * its inflated root as view. Construction fills the amount fields and hides each optional row
 * whose data is null. It then masks the amount views from UXCam session recording. The property
 * initializers run before init, so binding exists when populateViews runs.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.databinding.BillDetailChildBottomBinding
import lv.gardalix.manslattelecom.extensions.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailBottomItemData

class BillDetailBottomListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailBottomItemData,
) : BillDetailBaseListItem(context) {

    private val inflater = LayoutInflater.from(context)

    /**
     * attachToRoot is false, so the caller adds view to the list itself; parent only supplies
     * layout params.
     */
    private val binding = BillDetailChildBottomBinding.inflate(inflater, parent, false)

    /**
     * Returns the same root on every read, because the binding is created once per item.
     */
    override val view: View get() = binding.root

    init {
        populateViews()
        occludeSensitiveViews()
    }

    private fun populateViews() = with(binding) {
        tvWithPvnAmount.text = data.withPvnAmount.toCommaDecimalSeparator()
        tvPvn.text = data.pvnAmount.toCommaDecimalSeparator()

        // A null optional value sets the whole row to GONE, so it takes no space. Each item is
        // built once, so no branch sets a row back to VISIBLE.
        if (data.notPvnObject != null) {
            tvNotPvnTitle.text = spanPVNStar(tvNotPvnTitle.text.toString())
            tvNotPvnValue.text = data.notPvnObject.toCommaDecimalSeparator()
        } else {
            rlNotPvn.visibility = View.GONE
        }

        if (data.debt != null) {
            // If genDate is not blank, debtText is a format string filled with genDate and
            // followed by a colon. A blank genDate gives the plain string with no colon.
            tvDebtText.text = if(data.debt.genDate.isNotBlank())
                "${context.resources.getString(data.debt.debtText, data.debt.genDate)}:" else
                    context.getString(data.debt.debtText)
            tvDebtValue.text = data.debt.debtValue.toCommaDecimalSeparator()

            // debtColor is a color resource id resolved against context, and the same color is
            // used for both label and value.
            val color = ContextCompat.getColor(context, data.debt.debtColor)
            tvDebtText.setTextColor(color)
            tvDebtValue.setTextColor(color)
        } else {
            rlDebt.visibility = View.GONE
        }

        if (data.remainder != null) {
            tvRemainder.text = data.remainder.toCommaDecimalSeparator()
        } else {
            rlRemainder.visibility = View.GONE
        }

        if (data.installments != null) {
            tvInstallment.text = data.installments.toCommaDecimalSeparator()
        } else {
            rlInstallment.visibility = View.GONE
        }

        // with returns its last expression, so this makes populateViews return Unit rather than
        // the value of the last if.
        Unit
    }

    /**
     * Value views are masked even when their row was hidden above.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.tvWithPvnAmount)
        UXCam.occludeSensitiveView(binding.tvPvn)
        UXCam.occludeSensitiveView(binding.tvNotPvnValue)
        UXCam.occludeSensitiveView(binding.tvRemainder)
        UXCam.occludeSensitiveView(binding.tvInstallment)
        UXCam.occludeSensitiveView(binding.tvDebtValue)
    }
}

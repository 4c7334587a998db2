/*
 * Builds the bill-detail summary footer: amounts with and without the PVN part, plus optional rows
 * for a non-PVN amount, debt, remainder and installments. Each optional row is filled when its
 * data is non-null and hidden with GONE otherwise. All work happens once in init, and getView
 * returns the same inflated root.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models.list_items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.uxcam.UXCam

import kotlinx.android.synthetic.main.bill_detail_child_bottom.view.*

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailBottomItemData

class BillDetailBottomListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailBottomItemData
) : BillDetailBaseListItem(context) {

    private val view = LayoutInflater.from(context)
        .inflate(R.layout.bill_detail_child_bottom, parent, false)

    /**
     * Masking runs after filling and also covers views inside rows that were just hidden.
     */
    init {
        populateViews()
        occludeSensitiveViews()
    }

    override fun getView() = view

    private fun populateViews() {
        view.tvWithPvnAmount.text = data.withPvnAmount.toCommaDecimalSeparator()
        view.tvPvn.text = data.pvnAmount.toCommaDecimalSeparator()

        // The title text comes from the layout, so the star marking is applied to that existing
        // text instead of data.
        if (data.notPvnObject != null) {
            view.tvNotPvnTitle.text = spanPVNStar(view.tvNotPvnTitle.text.toString())
            view.tvNotPvnValue.text = data.notPvnObject.toCommaDecimalSeparator()
        } else {
            view.rlNotPvn.visibility = View.GONE
        }

        if (data.debt != null) {
            // With a non-blank genDate, the debt string resource is formatted with that date and
            // ends with a colon; otherwise the plain resource is used with no colon.
            view.tvDebtText.text = if (data.debt.genDate.isNotBlank())
                context.resources.getString(data.debt.debtText, data.debt.genDate) + ":"
            else context.getString(data.debt.debtText)
            view.tvDebtValue.text = data.debt.debtValue.toCommaDecimalSeparator()
            // debtColor is a color resource id, and the same resolved color goes to both the label
            // and the value.
            val color = ContextCompat.getColor(context, data.debt.debtColor)
            view.tvDebtText.setTextColor(color)
            view.tvDebtValue.setTextColor(color)
        } else {
            view.rlDebt.visibility = View.GONE
        }

        // The let block's result is never null, so run executes only when remainder itself is
        // null.
        data.remainder?.let {
            view.tvRemainder.text = it.toCommaDecimalSeparator()
        } ?: kotlin.run {
            view.rlRemainder.visibility = View.GONE
        }

        data.installments?.let {
            view.tvInstallment.text = it.toCommaDecimalSeparator()
        } ?: kotlin.run {
            view.rlInstallment.visibility = View.GONE
        }
    }


    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(view.tvWithPvnAmount)
        UXCam.occludeSensitiveView(view.tvPvn)
        UXCam.occludeSensitiveView(view.tvNotPvnValue)
        UXCam.occludeSensitiveView(view.tvRemainder)
        UXCam.occludeSensitiveView(view.tvInstallment)
        UXCam.occludeSensitiveView(view.tvDebtValue)
    }
}

/*
 * Builds the installments block: a total, then one row view per BillDetailInstallmentRowData,
 * appended to llInstallmentItems in list order. Each row embeds a discount/new block whose labels
 * BillDetailHelper.updateNewDiscountViews sets from the row's flags. A struck-through original
 * amount is shown only for discounted rows. Total, title, subtitle and amount views are masked
 * from UXCam, and all of this happens in init.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.databinding.BillDetailChildInstallmentBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildInstallmentRowBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildNewDiscountBlockBinding
import lv.gardalix.manslattelecom.extensions.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailHelper
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailInstallmentData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailInstallmentRowData

class BillDetailInstallmentListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailInstallmentData,
) : BillDetailBaseListItem(context) {

    private val inflater = LayoutInflater.from(context)

    private val binding = BillDetailChildInstallmentBinding.inflate(inflater, parent, false)

    override val view: View get() = binding.root

    init {
        populateViews()
    }

    private fun populateViews() = with(binding) {
        tvTotal.text = data.total.toCommaDecimalSeparator()
        val parentView = llInstallmentItems

        val inflater = LayoutInflater.from(context)
        UXCam.occludeSensitiveView(tvTotal)
        // All row views are built first and then added. An empty rows list leaves the container
        // empty, with only the total shown.
        data.rows.map { rowData ->
            toRowView(inflater, parentView, rowData)
        }.forEach {
            llInstallmentItems.addView(it)
        }
    }

    private fun toRowView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        rowData: BillDetailInstallmentRowData,
    ): View {
        // Passing the parent with attachToRoot false lets the row get layout params from
        // llInstallmentItems without being added yet.
        val childView =
            BillDetailChildInstallmentRowBinding.inflate(
                inflater,
                parent,
                false,
            )

        // attachToRoot is true here, so the block is already inside llRight and needs no addView.
        val newBlockBinding = BillDetailChildNewDiscountBlockBinding.inflate(
            inflater,
            childView.llRight,
            true,
        )
        UXCam.occludeSensitiveView(childView.tvTitle)
        UXCam.occludeSensitiveView(childView.tvSubtitle)
        UXCam.occludeSensitiveView(childView.tvOriginalChargeAmount)
        UXCam.occludeSensitiveView(childView.tvAmount)
        childView.tvTitle.text = rowData.title
        // subtitle pairs a string resource id with text, joined by one space. For example, a
        // resource reading "Term" and a second value of "3/12" give "Term 3/12".
        childView.tvSubtitle.text =
            String.format("%s %s", context.getString(rowData.subtitle.first), rowData.subtitle.second)
        childView.tvAmount.text = rowData.amount.toCommaDecimalSeparator()

        BillDetailHelper.updateNewDiscountViews(
            newBlockBinding.tvDiscount, newBlockBinding.tvNew, newBlockBinding.tvDivider,
            newBlockBinding.tvDiscountEnded, rowData.isNew, rowData.hasDiscount, rowData.hasDiscountExpired,
        )
        // The original amount is visible only when hasDiscount is true.
        childView.tvOriginalChargeAmount.visibility = if (!rowData.hasDiscount) View.GONE else View.VISIBLE
        // The text is set even when the view is hidden, and a null originalAmount leaves it empty.
        childView.tvOriginalChargeAmount.text = rowData.originalAmount?.toCommaDecimalSeparator()
        // Assigning paintFlags sets them to strike-through alone instead of adding that flag to
        // the existing ones.
        childView.tvOriginalChargeAmount.apply { paintFlags = Paint.STRIKE_THRU_TEXT_FLAG }

        return childView.root
    }
}

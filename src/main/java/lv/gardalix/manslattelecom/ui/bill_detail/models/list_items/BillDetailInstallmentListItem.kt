/*
 * Builds the installment section of a bill detail. It inflates a container layout and writes the
 * formatted total. It then inflates one row view for each entry of data.rows and appends them, in
 * list order, to llInstallmentItems. All of this work happens during construction, so getView
 * returns a fully populated view, and nothing here repopulates it later. Titles, subtitles,
 * amounts and the total are masked with UXCam so they are hidden in session recordings.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models.list_items

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uxcam.UXCam
import kotlinx.android.synthetic.main.bill_detail_child_installment.view.*
import kotlinx.android.synthetic.main.bill_detail_child_installment_row.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailHelper
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailInstallmentData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailInstallmentRowData

class BillDetailInstallmentListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailInstallmentData
) : BillDetailBaseListItem(context) {

    /**
     * This view is inflated against parent only for its layout params; it is not attached, and the
     * caller attaches the result of getView. It is declared before init, so it already exists when
     * populateViews runs.
     */
    private val view: View =
        LayoutInflater.from(context)
            .inflate(R.layout.bill_detail_child_installment, parent, false)

    init {
        populateViews()
    }

    private fun populateViews() {
        view.tvTotal.text = data.total.toCommaDecimalSeparator()
        val parentView = view.llInstallmentItems
        val inflater = LayoutInflater.from(context)

        UXCam.occludeSensitiveView(view.tvTotal)

        // An empty rows list leaves llInstallmentItems with no children, while the total is still
        // shown.
        data.rows
            .map {
                toRowView(inflater, parentView, it)
            }.forEach {
                view.llInstallmentItems.addView(it)
            }
    }

    private fun toRowView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        rowData: BillDetailInstallmentRowData
    ): View {
        val rowView = inflater.inflate(R.layout.bill_detail_child_installment_row, parent, false)

        UXCam.occludeSensitiveView(rowView.tvTitle)
        UXCam.occludeSensitiveView(rowView.tvSubtitle)
        UXCam.occludeSensitiveView(rowView.tvOriginalChargeAmount)
        UXCam.occludeSensitiveView(rowView.tvAmount)

        rowView.tvTitle.text = rowData.title
        // subtitle.first is a string resource id and subtitle.second is plain text, joined with a
        // single space; if the resource reads "A" and second is "B", the subtitle becomes "A B".
        rowView.tvSubtitle.text = String.format(
            "%s %s",
            context.getString(rowData.subtitle.first),
            rowData.subtitle.second
        )
        rowView.tvAmount.text = rowData.amount.toCommaDecimalSeparator()
        BillDetailHelper.updateNewDiscountViews(
            rowView.tvDiscount,
            rowView.tvNew,
            rowView.tvDivider,
            rowView.tvDiscountEnded,
            rowData.isNew,
            rowData.hasDiscount,
            rowData.hasDiscountExpired
        )
        // The struck-through original charge is visible only on discounted rows. On other rows it
        // is GONE, but its text and paint flags are still set.
        rowView.tvOriginalChargeAmount.visibility =
            if (rowData.hasDiscount) View.VISIBLE else View.GONE
        // originalAmount may be null, and then the text is set to null.
        rowView.tvOriginalChargeAmount.text = rowData.originalAmount?.toCommaDecimalSeparator()
        rowView.tvOriginalChargeAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        return rowView
    }

    override fun getView(): View {
        return view
    }
}

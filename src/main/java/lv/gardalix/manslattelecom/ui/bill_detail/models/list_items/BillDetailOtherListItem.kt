/*
 * Builds the other-charges section of a bill detail. It inflates a container, appends one inflated
 * row for each entry of data.items to llOtherItems in list order, then writes the formatted total.
 * Each row gets its title through spanPVNStar, an amount, and the new and discount markers from
 * BillDetailHelper. A struck-through original amount appears only when the row is discounted. All
 * of this runs once in the constructor, and getView returns the finished view.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models.list_items

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uxcam.UXCam
import kotlinx.android.synthetic.main.bill_detail_child_other.view.*
import kotlinx.android.synthetic.main.bill_detail_child_other_single.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailHelper
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailOtherData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailOtherItemData

class BillDetailOtherListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailOtherData
) : BillDetailBaseListItem(context) {

    private val view: View =
        LayoutInflater.from(context)
            .inflate(R.layout.bill_detail_child_other, parent, false)

    init {
        populateViews()
    }

    private fun populateViews() {
        val inflater = LayoutInflater.from(context)
        val parentView = view.llOtherItems

        UXCam.occludeSensitiveView(view.tvTotal)

        // An empty items list leaves llOtherItems with no children, but the total is still
        // written.
        data.items
            .map {
                toOtherItem(it, inflater, parentView)
            }.forEach {
                view.llOtherItems.addView(it)
            }
        view.tvTotal.text = data.total.toCommaDecimalSeparator()
    }

    private fun toOtherItem(
        itemData: BillDetailOtherItemData,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // The row is inflated with the container only for its layout params; it is not attached
        // here, and populateViews adds it.
        val itemView =
            inflater.inflate(R.layout.bill_detail_child_other_single, parent, false)

        UXCam.occludeSensitiveView(itemView.tvTitle)
        UXCam.occludeSensitiveView(itemView.tvOriginalChargeAmount)
        UXCam.occludeSensitiveView(itemView.tvAmount)

        itemView.tvTitle.text = spanPVNStar(itemData.name)
        // A null amount shows an empty string.
        itemView.tvAmount.text = itemData.amount?.toCommaDecimalSeparator() ?: ""
        BillDetailHelper.updateNewDiscountViews(
            itemView.tvDiscount,
            itemView.tvNew,
            itemView.tvDivider,
            itemView.tvDiscountEnded,
            itemData.isNew,
            itemData.hasDiscount,
            itemData.hasDiscountExpired
        )
        // The original amount is visible only when the item is discounted. Its text and
        // strike-through flag are set either way, and the text is null when originalAmount is
        // null.
        itemView.tvOriginalChargeAmount.visibility =
            if (itemData.hasDiscount) View.VISIBLE else View.GONE
        itemView.tvOriginalChargeAmount.text = itemData.originalAmount?.toCommaDecimalSeparator()
        itemView.tvOriginalChargeAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        return itemView
    }

    override fun getView(): View {
        return view
    }
}

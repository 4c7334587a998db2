/*
 * Builds the view for a bill's list of other charges: one container layout with one row per item
 * and a formatted total. Construction does all the work. The init block sets view and then calls
 * populateViews, which turns each BillDetailOtherItemData into a row through toOtherItem and
 * appends it. Each row nests a new/discount block in its right area, and BillDetailHelper sets
 * that block from the item's flags. Title and amount views are passed to
 * UXCam.occludeSensitiveView.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.databinding.BillDetailChildNewDiscountBlockBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildOtherBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildOtherSingleBinding
import lv.gardalix.manslattelecom.extensions.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailHelper
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailOtherData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailOtherItemData

class BillDetailOtherListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailOtherData
) : BillDetailBaseListItem(context) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override val view: View
    /**
     * Initializers and init run in declaration order, so this binding must stay above the init
     * block that reads it. It is inflated unattached, so whoever builds this item adds view to a
     * parent.
     */
    private val binding = BillDetailChildOtherBinding.inflate(inflater, parent, false)

    init {
        view = binding.root
        populateViews()
    }

    private fun populateViews() {
        val inflater = LayoutInflater.from(context)

        val llOtherItems =
            binding.llOtherItems
        UXCam.occludeSensitiveView(binding.tvTotal)
        // Rows are inflated against llOtherItems for layout params only, then attached here in
        // items order. An empty list leaves the container empty, but the total is still written.
        data.items
            .map { toOtherItem(it, inflater, llOtherItems) }
            .forEach { binding.llOtherItems.addView(it) }

        binding.tvTotal.text =
            data.total.toCommaDecimalSeparator()
    }

    private fun toOtherItem(
        itemData: BillDetailOtherItemData,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        val singleBinding = BillDetailChildOtherSingleBinding.inflate(inflater, parent, false)
        // This block is attached at once to llRight, so it sits inside the row before the row
        // itself is attached.
        val discountBinding = BillDetailChildNewDiscountBlockBinding.inflate(inflater, singleBinding.llRight, true)

        UXCam.occludeSensitiveView(singleBinding.tvTitle)
        UXCam.occludeSensitiveView(singleBinding.tvOriginalChargeAmount)
        UXCam.occludeSensitiveView(singleBinding.tvAmount)

        singleBinding.tvTitle.text =
            spanPVNStar(itemData.name)
        // A null amount shows empty text.
        singleBinding.tvAmount.text =
            itemData.amount?.toCommaDecimalSeparator().orEmpty()

        val tvDiscount = discountBinding.tvDiscount
        val tvNew =discountBinding.tvNew
        val tvDivider = discountBinding.tvDivider
        val tvDiscountEnded = discountBinding.tvDiscountEnded

        BillDetailHelper.updateNewDiscountViews(tvDiscount, tvNew, tvDivider, tvDiscountEnded, itemData.isNew, itemData.hasDiscount, itemData.hasDiscountExpired)

        // The original amount is visible only for discounted items, though its text is set either
        // way.
        singleBinding.tvOriginalChargeAmount.isVisible =
            itemData.hasDiscount
        singleBinding.tvOriginalChargeAmount.text =
            itemData.originalAmount?.toCommaDecimalSeparator()
        // This assignment replaces all other paint flags with strike-through, so the old price
        // shows crossed out.
        singleBinding.tvOriginalChargeAmount.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG

        return singleBinding.root
    }
}

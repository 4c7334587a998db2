/*
 * Builds the view for one address on the bill-detail screen. It inflates an address card, fills in
 * the address and total, then nests one view per group, one per charge inside each group, and the
 * expand rows and period rows inside each charge. All of this runs from init, so `view` is
 * complete once the constructor returns. Text views holding amounts, titles and the address are
 * masked with UXCam as they are filled. The constructor callbacks are wired to the electricity
 * buttons and to each collapsible charge, which reports its group's name through
 * onGroupToggleExpand.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.BillDetailChildAddressBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildAddressGroupBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildAddressGroupChargeBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildAddressGroupChargeExpandBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildAddressGroupChargePeriodrowBinding
import lv.gardalix.manslattelecom.databinding.BillDetailChildNewDiscountBlockBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.extensions.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargeData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargeExpandData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupChargePeriodRowData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressGroupData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailHelper
import lv.gardalix.manslattelecom.ui.billdetails.models.ExpandClickListener

class BillDetailAddressListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailAddressData,
    private val onGroupToggleExpand: (expanded: Boolean, groupName: String) -> Unit,
    private val onElectricityConsumptionClick: () -> Unit,
    private val onElectricityFaqClick: () -> Unit
) : BillDetailBaseListItem(context) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Passing parent with attachToRoot false gives the root layout params, but leaves adding the
     * view to the caller through `view`.
     */
    private val binding = BillDetailChildAddressBinding.inflate(inflater, parent, false)

    /**
     * Kotlin runs property initializers and init blocks in order, so this must stay below
     * `binding` or populateViews would see it uninitialized.
     */
    init {
        populateViews()
    }

    override val view
        get() = binding.root

    private fun populateViews() = with(binding) {
        tvAddress.text = data.address
        tvAddressTotal.text = data.total.toCommaDecimalSeparator()

        UXCam.occludeSensitiveView(tvAddress)
        UXCam.occludeSensitiveView(tvAddressTotal)

        populateGroups()
    }

    /**
     * Views are added in the same order as data.groups, so the list order is the on-screen order.
     */
    private fun populateGroups() {
        val inflater = LayoutInflater.from(context)
        data.groups.map { it.toGroupView(inflater) }.forEach {
            binding.llGroupsContainer.addView(it)
        }
    }

    private fun BillDetailAddressGroupData.toGroupView(
        inflater: LayoutInflater,
    ): View {
        val groupBinding = BillDetailChildAddressGroupBinding.inflate(inflater, binding.llGroupsContainer, false)

        // groupId 7 is the only id treated as the electricity group. It alone gets the subtitle in
        // its title and the visible consumption and FAQ buttons.
        val isElectricityGroup = this.groupId == 7

        groupBinding.apply {
            UXCam.occludeSensitiveView(tvGroupTitle)
            // For example, name "A" and subtitle "B" give "A, B". A null or empty subtitle, or any
            // other group, shows only the name.
            tvGroupTitle.text = if (isElectricityGroup && !groupSubtitle.isNullOrEmpty()) {
                "$groupName, $groupSubtitle"
            } else {
                groupName
            }

            billDetailElectricityButtons.setVisible(isElectricityGroup)
            // Listeners are set on every group, but the buttons are only visible for the
            // electricity group.
            billDetailConsumptionButton.setOnClickListener { onElectricityConsumptionClick() }
            billDetailFaqButton.setOnClickListener { onElectricityFaqClick() }

            groupCharges.map {
                // The qualified receiver is needed because `apply` makes the binding `this`. The
                // group name becomes the receiver so each charge's expand listener knows which
                // group it belongs to.
                this@toGroupView.groupName.toGroupChargeView(it, inflater, llCharges)
            }.forEach {
                llCharges.addView(it)
            }
        }

        return groupBinding.root
    }

    private fun String.toGroupChargeView(
        data: BillDetailAddressGroupChargeData,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        val chargeBinding =
            BillDetailChildAddressGroupChargeBinding.inflate(inflater, parent, false)
        // attachToRoot true puts the new/discount block inside the charge's right column right
        // away, so it is never added again.
        val discountBinding =
            BillDetailChildNewDiscountBlockBinding.inflate(inflater, chargeBinding.llRight, true)

        chargeBinding.apply {
            UXCam.occludeSensitiveView(chargeBinding.tvChargeTitle)
            UXCam.occludeSensitiveView(chargeBinding.tvOriginalChargeAmount)
            UXCam.occludeSensitiveView(chargeBinding.tvChargeAmount)
            UXCam.occludeSensitiveView(chargeBinding.tvPeriodDescription)

            tvChargeTitle.text = spanPVNStar(data.chargeName)
            // A null amount shows an empty string, not "null".
            tvChargeAmount.text = data.amount?.toCommaDecimalSeparator() ?: ""
            BillDetailHelper.updateNewDiscountViews(
                vDiscount = discountBinding.tvDiscount,
                vNew = discountBinding.tvNew,
                vDivider = discountBinding.tvDivider,
                vDiscountEnded = discountBinding.tvDiscountEnded,
                hasNew = data.isNew,
                hasDiscount = data.hasDiscount,
                discountEnded = data.hasDiscountExpired,
            )
            // The strikethrough original amount shows only when hasDiscount is set. Its text and
            // flag are applied in either case.
            tvOriginalChargeAmount.visibility =
                if (data.hasDiscount) View.VISIBLE else View.GONE
            tvOriginalChargeAmount.text = data.originalAmount?.toCommaDecimalSeparator()
            tvOriginalChargeAmount.paintFlags =
                tvOriginalChargeAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Only charges with expand rows become collapsible. The rest lose the arrow and the
            // clickable title.
            if (data.expandData.isNotEmpty()) {
                data.expandData.map { it.toExpandView(inflater, llExpandItems) }.forEach {
                    llExpandItems.addView(it)
                }

                with(chargeBinding) {
                    // Expandable charge titles switch to TextBaseAppearance, which sets them apart
                    // from plain charges.
                    tvChargeTitle.setTextAppearance(R.style.TextBaseAppearance)

                }

                chargeBinding.llTitleLayout.setOnClickListener(
                    ExpandClickListener(
                        groupName = this@toGroupChargeView,
                        expandLayout = chargeBinding.expandLayout,
                        arrow = chargeBinding.ivExpandArrow,
                        onGroupToggleExpand = onGroupToggleExpand
                    )
                )

                // The starting state comes from initiallyExpanded. The arrow is rotated to match:
                // 180 when open, 0 when closed.
                if (data.initiallyExpanded) {
                    expandLayout.setExpanded(true, false)
                    with(chargeBinding.ivExpandArrow) {
                        this.rotation = 180f
                    }
                } else {
                    expandLayout.setExpanded(false, false)
                    with(chargeBinding.ivExpandArrow) {
                        this.rotation = 0f
                    }
                }
            } else {
                ivExpandArrow.visibility = View.GONE
                llTitleLayout.isClickable = false
            }

            val periodData = data.periodData
            // Without period data, both the description and the rows container are hidden.
            if (periodData != null) {
                tvPeriodDescription.text = periodData.description
                llPeriodRows.apply {
                    periodData.rows.map {
                        toPeriodRowView(
                            inflater = inflater,
                            parent = llPeriodRows,
                            rowData = it
                        )
                    }.forEach {
                        addView(it)
                    }
                }
            } else {
                tvPeriodDescription.visibility = View.GONE
                llPeriodRows.visibility = View.GONE
            }
        }

        return chargeBinding.root
    }

    /**
     * Builds one period row the same way as a charge. It masks the views, strikes through the
     * original amount when discounted, and attaches a new/discount block to the row's right
     * column.
     */
    private fun toPeriodRowView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        rowData: BillDetailAddressGroupChargePeriodRowData
    ): View {
        val rowBinding = BillDetailChildAddressGroupChargePeriodrowBinding.inflate(
            inflater,
            parent,
            false
        )
        val discountBinding =
            BillDetailChildNewDiscountBlockBinding.inflate(inflater, rowBinding.llRight, true)

        rowBinding.apply {
            UXCam.occludeSensitiveView(rowBinding.tvPTitle)
            UXCam.occludeSensitiveView(rowBinding.tvPOriginalChargeAmount)
            UXCam.occludeSensitiveView(rowBinding.tvPAmount)

            // The title is the string resource in `first` joined by a space to `second`, for
            // example a resource reading "Period" plus "1" gives "Period 1".
            tvPTitle.text = String.format(
                "%s %s",
                context.getString(rowData.title.first),
                rowData.title.second
            )
            tvPAmount.text = rowData.total.toCommaDecimalSeparator()

            tvPOriginalChargeAmount.visibility =
                if (rowData.hasDiscount) View.VISIBLE else View.GONE
            tvPOriginalChargeAmount.text = rowData.originalAmount?.toCommaDecimalSeparator()
            tvPOriginalChargeAmount.paintFlags =
                tvPOriginalChargeAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            BillDetailHelper.updateNewDiscountViews(
                vDiscount = discountBinding.tvDiscount,
                vNew = discountBinding.tvNew,
                vDivider = vDivider,
                vDiscountEnded = discountBinding.tvDiscountEnded,
                hasNew = rowData.isNew,
                hasDiscount = rowData.hasDiscount,
                discountEnded = rowData.hasDiscountExpired,
            )
        }
        return rowBinding.root
    }

    /**
     * One line of an expanded charge: title, volume, unit price and total. Everything but the
     * title is comma-formatted and masked.
     */
    private fun BillDetailAddressGroupChargeExpandData.toExpandView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        val expandBinding =
            BillDetailChildAddressGroupChargeExpandBinding.inflate(inflater, parent, false)

        expandBinding.apply {
            UXCam.occludeSensitiveView(expandBinding.tvVolume)
            UXCam.occludeSensitiveView(expandBinding.tvPrice)
            UXCam.occludeSensitiveView(expandBinding.tvTotal)

            tvTitle.text = title
            tvVolume.text = amount.toCommaDecimalSeparator()
            tvPrice.text = price.toCommaDecimalSeparator()
            tvTotal.text = total.toCommaDecimalSeparator()
        }
        return expandBinding.root
    }

}

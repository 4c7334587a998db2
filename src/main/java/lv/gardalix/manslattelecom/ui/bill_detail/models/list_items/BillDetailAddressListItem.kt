/*
 * Builds the bill-detail card for one address: the address and its total on top, then one nested
 * view per charge group, per charge, per expand entry and per period row. Each level is inflated
 * from its own layout and added to the container of the level above, in list order. Construction
 * does all the work: the init block fills everything once, and getView returns that same root
 * every time. Money and name text views are masked in UXCam recordings. Expand clicks and
 * electricity button clicks go back out through the constructor callbacks.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models.list_items

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.uxcam.UXCam

import kotlinx.android.synthetic.main.bill_detail_child_address.view.*
import kotlinx.android.synthetic.main.bill_detail_child_address_group.view.*
import kotlinx.android.synthetic.main.bill_detail_child_address_group_charge.view.*
import kotlinx.android.synthetic.main.bill_detail_child_address_group_charge_expand.view.*
import kotlinx.android.synthetic.main.bill_detail_child_address_group_charge_periodrow.view.tvPAmount
import kotlinx.android.synthetic.main.bill_detail_child_address_group_charge_periodrow.view.tvPOriginalChargeAmount
import kotlinx.android.synthetic.main.bill_detail_child_address_group_charge_periodrow.view.tvPTitle
import kotlinx.android.synthetic.main.bill_detail_child_address_group_charge_periodrow.view.vDivider

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.extension.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargeData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargeExpandData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupChargePeriodRowData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressGroupData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailHelper
import lv.gardalix.manslattelecom.ui.bill_detail.models.ExpandClickListener

/**
 * onGroupToggleExpand goes to each expandable charge's click listener together with its group
 * name. The two electricity callbacks are wired on every group, but their buttons are visible only
 * for one group id.
 */
class BillDetailAddressListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailAddressData,
    private val onGroupToggleExpand: (isExpandViewAction: Boolean, groupName: String) -> Unit,
    private val onElectricityConsumptionClick: () -> Unit,
    private val onElectricityFaqClick: () -> Unit
) : BillDetailBaseListItem(context) {

    /**
     * Inflated with attachToRoot false, so parent only supplies layout params and the caller
     * decides where the root is attached.
     */
    private val view = LayoutInflater.from(context)
        .inflate(R.layout.bill_detail_child_address, parent, false)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the view property or populateViews would read it before inflation.
     */
    init {
        populateViews()
    }

    override fun getView() = view

    private fun populateViews() {
        view.tvAddress.text = data.address
        view.tvAddressTotal.text = data.total.toCommaDecimalSeparator()
        UXCam.occludeSensitiveView(view.tvAddress)
        UXCam.occludeSensitiveView(view.tvAddressTotal)

        populateGroups()
    }

    private fun populateGroups() {
        val inflater = LayoutInflater.from(context)
        // An empty groups list leaves the container empty but still shows the address and total.
        data.groups.map { toGroupView(it, inflater) }.forEach { view.llGroupsContainer.addView(it) }
    }

    private fun toGroupView(
        group: BillDetailAddressGroupData,
        inflater: LayoutInflater
    ): View {
        // This local view shadows the property, which is why the parent container is reached
        // through this.view.
        val view = inflater.inflate(R.layout.bill_detail_child_address_group,
            this.view.llGroupsContainer, false)
        // Only groupId 7 shows the electricity button row; the click listeners below are attached
        // on every group regardless.
        val isElectricityGroup = group.groupId == 7
        UXCam.occludeSensitiveView(view.tvGroupTitle)

        view.tvGroupTitle.text = group.groupName
        view.billDetailElectricityButtons.setVisible(isElectricityGroup)
        view.billDetailConsumptionButton.setOnClickListener { onElectricityConsumptionClick.invoke() }
        view.billDetailFaqButton.setOnClickListener { onElectricityFaqClick.invoke() }

        group.groupCharges.map {
            toGroupChargeView(
                group.groupName,
                it,
                inflater,
                view.llCharges
            )
        }.forEach { view.llCharges.addView(it) }

        return view
    }

    private fun toGroupChargeView(
        groupName: String,
        charge: BillDetailAddressGroupChargeData,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        val view = inflater.inflate(R.layout.bill_detail_child_address_group_charge, parent, false)
        UXCam.occludeSensitiveView(view.tvChargeTitle)
        UXCam.occludeSensitiveView(view.tvOriginalChargeAmount)
        UXCam.occludeSensitiveView(view.tvChargeAmount)
        UXCam.occludeSensitiveView(view.tvPeriodDescription)

        // The first '*' in the charge name is drawn red by the base class; a name without '*' is
        // shown unchanged.
        view.tvChargeTitle.text = spanPVNStar(charge.chargeName)
        // A null amount leaves the amount field blank rather than showing a number.
        view.tvChargeAmount.text = charge.amount?.toCommaDecimalSeparator() ?: ""

        BillDetailHelper.updateNewDiscountViews(
            view.tvDiscount, view.tvNew, view.tvDivider, view.tvDiscountEnded, charge.isNew,
            charge.hasDiscount, charge.hasDiscountExpired
        )

        // The original price shows only for discounted charges and is always drawn struck through,
        // next to the current amount.
        view.tvOriginalChargeAmount.visibility = if (charge.hasDiscount) View.VISIBLE else View.GONE
        view.tvOriginalChargeAmount.text =
            charge.originalAmount?.toCommaDecimalSeparator()
        view.tvOriginalChargeAmount.paintFlags =
            view.tvOriginalChargeAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Only charges with expand entries get detail rows, a medium-weight title and a tap target
        // that toggles the expand layout and arrow; other charges hide the arrow and make the
        // title row non-clickable.
        if (charge.expandData.isNotEmpty()) {
            charge.expandData.map { toExpandView(it, inflater, view.llExpandItems) }
                .forEach { view.llExpandItems.addView(it) }

            view.tvChargeTitle.setTextAppearance(R.style.SansSerifMedium)

            view.llTitleLayout.setOnClickListener(
                ExpandClickListener(
                    groupName,
                    view.expandLayout,
                    view.ivExpandArrow,
                    onGroupToggleExpand
                )
            )
        } else {
            view.ivExpandArrow.visibility = View.GONE
            view.llTitleLayout.isClickable = false
        }

        // period data
        val pd = charge.periodData
        // Period description and rows appear only when periodData is present; a present periodData
        // with no rows shows the description alone.
        if (pd != null) {
            view.tvPeriodDescription.text = pd.description
            pd.rows.map { toPeriodRowView(inflater, view.llPeriodRows, it) }
                .forEach { view.llPeriodRows.addView(it) }
        } else {
            view.tvPeriodDescription.visibility = View.GONE
            view.llPeriodRows.visibility = View.GONE
        }
        return view
    }


    private fun toPeriodRowView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        rowData: BillDetailAddressGroupChargePeriodRowData
    ): View {
        val view = inflater.inflate(R.layout.bill_detail_child_address_group_charge_periodrow,
            parent, false)
        UXCam.occludeSensitiveView(view.tvPTitle)
        UXCam.occludeSensitiveView(view.tvPOriginalChargeAmount)
        UXCam.occludeSensitiveView(view.tvPAmount)

        // The title joins a string resource (title.first) and title.second with one space, so a
        // resource reading "Usage" and a second value of "3" give "Usage 3".
        view.tvPTitle.text = String.format(
            "%s %s",
            context.getString(rowData.title.first),
            rowData.title.second
        )
        view.tvPAmount.text = rowData.total.toCommaDecimalSeparator()
        view.tvPOriginalChargeAmount.visibility = if (rowData.hasDiscount) View.VISIBLE else View.GONE
        view.tvPOriginalChargeAmount.text =
            rowData.originalAmount?.toCommaDecimalSeparator()

        view.tvPOriginalChargeAmount.paintFlags = view.tvPOriginalChargeAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        BillDetailHelper.updateNewDiscountViews(
            view.tvDiscount, view.tvNew, view.vDivider, view.tvDiscountEnded, rowData.isNew,
            rowData.hasDiscount, rowData.hasDiscountExpired
        )

        return view
    }

    private fun toExpandView(
        expandData: BillDetailAddressGroupChargeExpandData,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // Unlike the other fields, the expand row's title is not masked in UXCam.
        val view = inflater.inflate(R.layout.bill_detail_child_address_group_charge_expand, parent, false)
        UXCam.occludeSensitiveView(view.tvVolume)
        UXCam.occludeSensitiveView(view.tvPrice)
        UXCam.occludeSensitiveView(view.tvTotal)

        view.tvTitle.text = expandData.title
        view.tvVolume.text = expandData.amount.toCommaDecimalSeparator()
        view.tvPrice.text = expandData.price.toCommaDecimalSeparator()
        view.tvTotal.text = expandData.total.toCommaDecimalSeparator()
        return view
    }
}

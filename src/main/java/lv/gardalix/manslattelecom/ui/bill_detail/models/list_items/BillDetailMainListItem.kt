/*
 * Builds the main header card of a bill detail from BillDetailMainData. The card shows the client
 * name and number, the bill and account numbers, the generation and due dates, the amount and an
 * optional debt row. Everything is filled in the constructor: first the text and visibility in
 * updateViews, then the UXCam masking of the personal and money fields. A tap on rlExpand is
 * handled by ExpandClickListener, which receives the expand layout, its arrow and the
 * onMainExpanded callback. The starting expanded state comes from data.initiallyExpanded.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models.list_items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uxcam.UXCam
import java.util.Locale
import kotlinx.android.synthetic.main.bill_detail_child_main.view.*
import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailMainData
import lv.gardalix.manslattelecom.ui.bill_detail.models.ExpandClickListener

/**
 * onMainExpanded is never invoked directly here; it is only passed on to ExpandClickListener.
 */
class BillDetailMainListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailMainData,
    private val onMainExpanded: (Boolean, String) -> Unit
) : BillDetailBaseListItem(context) {

    private val locale: Locale

    /**
     * The view is inflated for parent's layout params but not attached; it is declared before init
     * so that updateViews can fill it.
     */
    private val view: View =
        LayoutInflater.from(context)
            .inflate(R.layout.bill_detail_child_main, parent, false)

    init {
        // The application context must be MansGardalixApplication, or this cast throws
        // ClassCastException during construction.
        locale = (context.applicationContext as MansGardalixApplication).getSelectedLocale()
        updateViews()
        occludeSensitiveViews()
    }

    private fun updateViews() {
        // A blank name hides the name view entirely instead of leaving an empty line.
        if (data.name.isNotBlank()) {
            val name = capitalizeWords(data.name)
            view.tvClientName.text = name
        } else {
            view.tvClientName.visibility = View.GONE
        }
        view.tvClientNr.text = data.clientNr
        // The bill generation date is passed as the format argument of bill_detail_main_debt.
        view.tvDebtLabel.text = context.resources.getString(R.string.bill_detail_main_debt, data.billGenDate)
        view.tvAmount.text = data.amount.toCommaDecimalSeparator()
        // Without a debt amount, both the debt row and vDebt are hidden. tvDebt is still occluded
        // afterwards.
        if (data.debtAmount != null) {
            view.tvDebt.text = data.debtAmount.toCommaDecimalSeparator()
        } else {
            view.rlDebt.visibility = View.GONE
            view.vDebt.visibility = View.GONE
        }
        view.tvBillNr.text = data.billNr
        view.tvAccountNr.text = data.accountNr
        view.tvGenDate.text = data.billGenDate
        view.tvDueDate.text = data.billDueDate

        view.rlExpand.setOnClickListener(
            ExpandClickListener(
                "",
                view.expandLayout,
                view.ivExpandArrow,
                onMainExpanded
            )
        )
        // The initial expanded state is set here, and the arrow rotation below matches it: 180
        // degrees when expanded, 0 when collapsed.
        view.expandLayout.setExpanded(data.initiallyExpanded, false)
        view.ivExpandArrow.rotation = if (data.initiallyExpanded) 180f else 0f
    }

    /**
     * The text is lowercased, then the first letter of each part split on spaces is capitalized,
     * then the first letter of each part split on dashes, so both halves of a hyphenated word
     * start uppercase. For example, "AB CD-EF" becomes "ab cd-ef", then "Ab Cd-ef", then "Ab
     * Cd-Ef". Repeated spaces survive as empty parts, and case rules follow the device default
     * locale.
     */
    private fun capitalizeWords(text: String): String = text.lowercase(Locale.getDefault())
        .split(" ")
        .joinToString(" ") { nameSplitBySpace -> nameSplitBySpace.capitalize(Locale.getDefault()) }
        .split("-")
        .joinToString("-") { nameSplitByDash -> nameSplitByDash.capitalize(Locale.getDefault()) }

    /**
     * This runs after updateViews and masks views even when they are hidden.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(view.tvClientName)
        UXCam.occludeSensitiveView(view.tvClientNr)
        UXCam.occludeSensitiveView(view.tvAmount)
        UXCam.occludeSensitiveView(view.tvDebt)
        UXCam.occludeSensitiveView(view.tvBillNr)
        UXCam.occludeSensitiveView(view.tvAccountNr)
        UXCam.occludeSensitiveView(view.tvGenDate)
        UXCam.occludeSensitiveView(view.tvDueDate)
    }

    override fun getView(): View {
        return view
    }
}

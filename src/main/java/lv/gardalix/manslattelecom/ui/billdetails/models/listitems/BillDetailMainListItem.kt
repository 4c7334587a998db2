/*
 * Builds the top bill summary card: client name and number, bill and account numbers, dates,
 * amount, optional debt and an expandable section. The expand row gets an ExpandClickListener tied
 * to expandLayout and ivExpandArrow that reports through onMainExpanded. The initial expanded
 * state and arrow angle are applied once at construction. After the text is filled, the
 * identifying and amount views are masked from UXCam.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.uxcam.UXCam
import java.util.Locale
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.BillDetailChildMainBinding
import lv.gardalix.manslattelecom.extensions.toCommaDecimalSeparator
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailMainData
import lv.gardalix.manslattelecom.ui.billdetails.models.ExpandClickListener

class BillDetailMainListItem(
    context: Context,
    parent: ViewGroup,
    private val data: BillDetailMainData,
    private val onMainExpanded: (Boolean, String) -> Unit,
) : BillDetailBaseListItem(context) {

    private val inflater = LayoutInflater.from(context)

    private val binding = BillDetailChildMainBinding.inflate(inflater, parent, false)

    override val view: View get() = binding.root

    init {
        updateViews()
        occludeSensitiveViews()
    }

    private fun updateViews() = with(binding) {
        // A blank name hides the field instead of showing an empty line.
        if (data.name.isNotBlank()) {
            tvClientName.text = data.name.capitalizeWords()
        } else {
            tvClientName.visibility = View.GONE
        }

        tvClientNr.text = data.clientNr
        // The debt label is the bill_detail_main_debt string formatted with billGenDate.
        tvDebtLabel.text = context.resources.getString(R.string.bill_detail_main_debt, data.billGenDate)
        tvAmount.text = data.amount.toCommaDecimalSeparator()

        if (data.debtAmount != null) {
            tvDebt.text = data.debtAmount.toCommaDecimalSeparator()
        } else {
            // Both the debt row and the root of the included vDebt layout are hidden, so no
            // leftover part of the debt block remains.
            rlDebt.visibility = View.GONE
            vDebt.root.visibility = View.GONE
        }

        tvBillNr.text = data.billNr
        tvAccountNr.text = data.accountNr

        tvGenDate.text = data.billGenDate
        tvDueDate.text = data.billDueDate
        rlExpand.setOnClickListener(ExpandClickListener("", expandLayout, ivExpandArrow, onMainExpanded))

        // The arrow is set to 180 when expanded and 0 when collapsed, so it matches the layout
        // before any click.
        expandLayout.setExpanded(data.initiallyExpanded, false)
        ivExpandArrow.rotation = if (data.initiallyExpanded) 180f else 0f

        Unit
    }

    // Capitalizes each space- and dash-separated part of the name
    private fun String.capitalizeWords(): String =
        this.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                // The first pass capitalizes space-separated words after lowercasing with the
                // default locale. For example, "ANNA-MARIA OZOLA" becomes "anna-maria ozola" and
                // then "Anna-maria Ozola". First characters that are not lowercase, such as
                // digits, are left as they are.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }.split("-").joinToString("-") { word ->
            word.replaceFirstChar {
                // The second pass splits on dashes, so "Anna-maria Ozola" becomes "Anna-Maria
                // Ozola". Repeated separators produce empty parts, which are kept unchanged.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }

    /**
     * Runs after updateViews, and tvDebt and tvClientName are masked even when they are hidden.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.tvClientName)
        UXCam.occludeSensitiveView(binding.tvClientNr)
        UXCam.occludeSensitiveView(binding.tvAmount)
        UXCam.occludeSensitiveView(binding.tvDebt)
        UXCam.occludeSensitiveView(binding.tvBillNr)
        UXCam.occludeSensitiveView(binding.tvAccountNr)
        UXCam.occludeSensitiveView(binding.tvGenDate)
        UXCam.occludeSensitiveView(binding.tvDueDate)
    }
}

/*
 * Shows contract amendment items in a RecyclerView as two kinds of rows: link rows and button
 * rows. Each item's subtype picks a view type, and that view type picks the layout to inflate. One
 * shared view holder then dispatches on the item's subtype to fill that layout. The click
 * delegates are kept in fields and handed to the holder only at bind time, so they should be set
 * before setListItems; rows already bound keep whatever listener they had until they are bound
 * again.
 */
package lv.gardalix.manslattelecom.ui.contract

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.model.contract.AmendmentButtonItem
import lv.gardalix.manslattelecom.model.contract.AmendmentLinkItem
import lv.gardalix.manslattelecom.model.contract.ContractAmendment
import lv.gardalix.manslattelecom.model.contract.ContractAmendmentListItem

class ContractAmendmentListAdapter : RecyclerView.Adapter<ContractAmendmentListAdapter.ContractAmendmentListViewHolder>(),
    ContractAmendmentInterfaceForFragment {

    /**
     * Owned copy of the items. It is changed only by setListItems, so edits to the caller's list
     * after the call do not reach the adapter.
     */
    private val contractAmendmentList = mutableListOf<ContractAmendmentListItem>()
    private var buttonItemViewClickDelegate: (() -> Unit)? = null
    private var linkItemViewClickDelegate: ((ContractAmendment) -> Unit)? = null

    override fun getItemCount() = contractAmendmentList.size


    override fun getItemViewType(position: Int): Int {
        // Any ContractAmendmentListItem subtype other than the two below throws, so a new subtype
        // needs a branch here and a layout in onCreateViewHolder.
        return when (contractAmendmentList[position]) {
            is AmendmentLinkItem -> ContractAmendmentListViewTypes.LINK
            is AmendmentButtonItem -> ContractAmendmentListViewTypes.BUTTON
            else -> throw IllegalStateException("Not more than 2 viewTypes")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractAmendmentListViewHolder {
        return when (viewType) {
            ContractAmendmentListViewTypes.LINK -> {
                // Link rows use the amendment row layout, which must contain amendmentLinkTextView
                // and contractDivider.
                val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_contract_amendment, parent, false)
                ContractAmendmentListViewHolder(v)
            }
            ContractAmendmentListViewTypes.BUTTON -> {
                // Button rows use the small button layout, which must contain
                // rowSmallButtonUpperText and rowSmallButton.
                val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_text_button_small, parent, false)
                ContractAmendmentListViewHolder(v)
            }
            else -> {
                throw IllegalStateException("Not more than 2 viewTypes")
            }
        }
    }

    override fun onBindViewHolder(holder: ContractAmendmentListViewHolder, position: Int) {
        val item = contractAmendmentList[position]
        holder.bind(item, linkItemViewClickDelegate, buttonItemViewClickDelegate)
    }

    override fun setLinkItemViewClickDelegate(delegate: (ContractAmendment) -> Unit) {
        linkItemViewClickDelegate = delegate
    }

    override fun setButtonItemViewClickDelegate(delegate: () -> Unit) {
        buttonItemViewClickDelegate = delegate
    }

    override fun setListItems(list: List<ContractAmendmentListItem>) {
        contractAmendmentList.clear()
        contractAmendmentList.addAll(list)
        // Rebinds every visible row, which is also how newly set click delegates reach rows that
        // are already shown.
        notifyDataSetChanged()
    }

    class ContractAmendmentListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            data: ContractAmendmentListItem,
            linkItemViewClickDelegate: ((ContractAmendment) -> Unit)?,
            buttonItemViewClickDelegate: (() -> Unit)?
        ) {
            // Dispatches on the item itself, not on the view type; the two always match because
            // getItemViewType uses the same subtype checks.
            when (data) {
                is AmendmentLinkItem -> setupLinkView(itemView, data, linkItemViewClickDelegate)
                is AmendmentButtonItem -> setupButtonView(itemView, data, buttonItemViewClickDelegate)
            }
        }

        private fun setupLinkView(
            itemView: View,
            itemValue: AmendmentLinkItem,
            itemViewClickDelegate: ((ContractAmendment) -> Unit)?
        ) = with(itemView) {
            findViewById<TextView>(R.id.amendmentLinkTextView).text = itemValue.contractAmendment.title
            // With a null delegate no listener is set, so the row does not respond to clicks.
            itemViewClickDelegate?.let { setOnClickListener { itemViewClickDelegate(itemValue.contractAmendment) } }
            // The divider is hidden on the item flagged as last, so there is no trailing line
            // under the final link.
            findViewById<View>(R.id.contractDivider).setVisible(!itemValue.lastItem)
        }

        private fun setupButtonView(itemView: View, itemValue: AmendmentButtonItem, buttonClickDelegate: (() -> Unit)?) = with(itemView) {
            findViewById<TextView>(R.id.rowSmallButtonUpperText).text = itemView.resources.getString(itemValue.upperTextResourceID)
            findViewById<MaterialButton>(R.id.rowSmallButton).text = resources.getString(itemValue.buttonTitleResourceID)
            // Converts 20 dp to pixels; for example, at density 2.0 the icon is 40 px.
            findViewById<MaterialButton>(R.id.rowSmallButton).iconSize = (20f * resources.displayMetrics.density).toInt()
            findViewById<MaterialButton>(R.id.rowSmallButton).setIconResource(itemValue.buttonTitleImageResourceID)
            buttonClickDelegate?.let { findViewById<MaterialButton>(R.id.rowSmallButton).setOnClickListener { buttonClickDelegate() } }
        }
    }
}

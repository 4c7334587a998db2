/*
 * Feeds a RecyclerView with contract rows, picking one of two row layouts by whether each contract
 * is approved. The adapter keeps its own list of items and two optional click callbacks.
 * setListItems replaces that list and redraws every row, and each bind passes the current
 * callbacks down to the view holder. Both holder subclasses fill the same name and date fields and
 * switch which group is visible by content type. The not-approved holder also wires a continue
 * button, whose enabled state and click come from the contract.
 */
package lv.gardalix.manslattelecom.ui.contract

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.uxcam.UXCam

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.model.contract.ContentType
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.model.contract.ContractListItem
import lv.gardalix.manslattelecom.util.DateFormatUtils

class ContractListAdapter : RecyclerView.Adapter<ContractListAdapter.ContractListViewHolder>() {

    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder matches them, so any
     * value added here must be handled in both places.
     */
    object ContractListViewTypes {
        const val NOT_APPROVED_CONTRACT = 0
        const val APPROVED_CONTRACT = 1
    }

    /**
     * The callbacks are read when a row is bound. Setting them later reaches only rows bound
     * afterwards, for example after the next setListItems.
     */
    private var itemViewClickDelegate: ((contract: Contract) -> Unit)? = null
    private var buttonClickDelegate: ((contract: Contract) -> Unit)? = null
    /**
     * Owned by the adapter. setListItems copies the caller's elements in, so later additions to or
     * removals from the caller's list do not change what is shown.
     */
    private val contractList = mutableListOf<ContractListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractListViewHolder {
        // getItemViewType only yields the two codes matched here, so the throwing branch is
        // reached only if the two methods drift apart.
        return when (viewType) {
            ContractListViewTypes.NOT_APPROVED_CONTRACT -> setupNotApproved(parent)
            ContractListViewTypes.APPROVED_CONTRACT -> setupApproved(parent)
            else -> {
                throw IllegalStateException("Not more than 2 viewTypes")
            }
        }
    }

    override fun getItemCount(): Int = contractList.size

    /**
     * The nullable callbacks are passed as they are. Each holder decides whether to attach a
     * listener.
     */
    override fun onBindViewHolder(holder: ContractListViewHolder, position: Int) {
        holder.bind(
            contractList[position],
            itemViewClickDelegate,
            buttonClickDelegate
        )
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a contract with isApproved true yields 1, so the row is inflated from
        // row_contract_approved; false yields 0 and the not-approved layout.
        return if (contractList[position].contract.isApproved)
            ContractListViewTypes.APPROVED_CONTRACT
        else
            ContractListViewTypes.NOT_APPROVED_CONTRACT
    }

    private fun setupNotApproved(parent: ViewGroup): ContractListViewHolder {
        // The view is inflated against parent so it gets that parent's layout params. attachToRoot
        // is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_contract_not_approved,
            parent,
            false
        )

        return ContractListViewHolder.NotApprovedContractViewHolder(view)
    }

    private fun setupApproved(parent: ViewGroup): ContractListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_contract_approved,
            parent,
            false
        )
        return ContractListViewHolder.ApprovedContractViewHolder(view)
    }

    /**
     * Takes effect on rows bound after this call. It does not rebind rows already on screen.
     */
    fun setItemViewClickDelegate(delegate: (contract: Contract) -> Unit) {
        this.itemViewClickDelegate = delegate
    }

    fun setContinueButtonClickDelegate(delegate: (contract: Contract) -> Unit) {
        this.buttonClickDelegate = delegate
    }

    /**
     * Clearing before adding means an empty list empties the view. notifyDataSetChanged rebinds
     * every visible row with no per-item diff or animation.
     */
    fun setListItems(list: List<ContractListItem>) {
        contractList.clear()
        contractList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Sealed, so the adapter's onCreateViewHolder can only return these two subclasses.
     */
    sealed class ContractListViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(
            data: ContractListItem,
            itemViewClickDelegate: ((contract: Contract) -> Unit)?,
            buttonClickDelegate: ((contract: Contract) -> Unit)?
        )

        class ApprovedContractViewHolder(itemView: View) : ContractListViewHolder(itemView) {
            override fun bind(
                data: ContractListItem,
                itemViewClickDelegate: ((contract: Contract) -> Unit)?,
                buttonClickDelegate: ((contract: Contract) -> Unit)?
            ) {
                with(itemView) {
                    // Marks the contract name view as sensitive for UXCam session recording. This
                    // runs on every bind of the same view.
                    UXCam.occludeSensitiveView(findViewById<TextView>(R.id.contractName))
                    // Electricity contracts show the in-effect start and end dates. Every other
                    // content type shows the registration date instead. Each branch sets the
                    // visibility of all six label and text views, because a recycled row still
                    // carries whatever the previous contract left.
                    if (data.contract.contentType == ContentType.ELECTRICITY) {
                        findViewById<TextView>(R.id.contractName).text = data.contract.serviceName
                        findViewById<TextView>(R.id.contractAddedDateLabel).setVisible(false)
                        findViewById<TextView>(R.id.contractAddedDateText).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectDateLabel).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectDateText).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectDateText).text =
                            DateFormatUtils.getFormattedDateForLocale(data.contract.startDate)
                        findViewById<TextView>(R.id.contractInEffectTillLabel).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectTillText).setVisible(true)
                        // A null endDate shows the no-term string instead of a formatted date.
                        findViewById<TextView>(R.id.contractInEffectTillText).text =
                            data.contract.endDate?.let { DateFormatUtils.getFormattedDateForLocale(it) }
                                ?: context.getString(R.string.contract_list_card_status_no_term)
                    } else {
                        // Prefixes the raw content type. For example, contentTypeRaw "Internet"
                        // and serviceName "Basic" give "Internet – Basic".
                        findViewById<TextView>(R.id.contractName).text =
                            "${data.contract.contentTypeRaw} – ${data.contract.serviceName}"
                        findViewById<TextView>(R.id.contractAddedDateLabel).setVisible(true)
                        findViewById<TextView>(R.id.contractAddedDateText).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectDateLabel).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectDateText).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectTillLabel).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectTillText).setVisible(false)
                        findViewById<TextView>(R.id.contractAddedDateText).text =
                            DateFormatUtils.getFormattedDateForLocale(data.contract.regDate)
                    }
                    // The approval date is filled for both content types, outside the branch.
                    findViewById<TextView>(R.id.contractApprovedDateText).text =
                        DateFormatUtils.getFormattedDateForLocale(data.contract.approvalDate)

                    // The listener captures this bind's contract, so a tap reports the contract
                    // last bound to the view. With a null callback, no listener is set here.
                    itemViewClickDelegate?.let {
                        setOnClickListener { _ ->
                            itemViewClickDelegate.invoke(data.contract)
                        }
                    }

                    // The row whose item has lastItem set hides its divider. Every other row shows
                    // it.
                    findViewById<View>(R.id.contractDivider).setVisible(!data.lastItem)
                }
            }
        }

        /**
         * Same field handling as the approved holder, plus the continue button.
         */
        class NotApprovedContractViewHolder(itemView: View) : ContractListViewHolder(itemView) {
            override fun bind(
                data: ContractListItem,
                itemViewClickDelegate: ((contract: Contract) -> Unit)?,
                buttonClickDelegate: ((contract: Contract) -> Unit)?
            ) {
                with(itemView) {
                    UXCam.occludeSensitiveView(findViewById<TextView>(R.id.contractName))
                    // Same content-type split as in the approved holder. All six label and text
                    // views are set on each bind so that recycled rows show the right group.
                    if (data.contract.contentType == ContentType.ELECTRICITY) {
                        findViewById<TextView>(R.id.contractName).text = data.contract.serviceName
                        findViewById<TextView>(R.id.contractAddedDateLabel).setVisible(false)
                        findViewById<TextView>(R.id.contractAddedDateText).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectDateLabel).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectDateText).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectDateText).text =
                            DateFormatUtils.getFormattedDateForLocale(data.contract.startDate)
                        findViewById<TextView>(R.id.contractInEffectTillLabel).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectTillText).setVisible(true)
                        // A missing endDate falls back to the no-term string, as in the approved
                        // row.
                        findViewById<TextView>(R.id.contractInEffectTillText).text =
                            data.contract.endDate?.let { DateFormatUtils.getFormattedDateForLocale(it) }
                                ?: context.getString(R.string.contract_list_card_status_no_term)
                    } else {
                        findViewById<TextView>(R.id.contractName).text =
                            "${data.contract.contentTypeRaw} – ${data.contract.serviceName}"
                        findViewById<TextView>(R.id.contractAddedDateLabel).setVisible(true)
                        findViewById<TextView>(R.id.contractAddedDateText).setVisible(true)
                        findViewById<TextView>(R.id.contractInEffectDateLabel).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectDateText).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectTillLabel).setVisible(false)
                        findViewById<TextView>(R.id.contractInEffectTillText).setVisible(false)
                        findViewById<TextView>(R.id.contractAddedDateText).text =
                            DateFormatUtils.getFormattedDateForLocale(data.contract.regDate)
                    }
                    // Enabled only while availableForAccept is true. A disabled MaterialButton
                    // does not deliver clicks, so the continue callback cannot fire for that
                    // contract.
                    findViewById<MaterialButton>(R.id.contractContinueButton).isEnabled =
                        data.contract.availableForAccept

                    // The whole row reports the contract to the item callback when one has been
                    // set.
                    itemViewClickDelegate?.let {
                        setOnClickListener {
                            itemViewClickDelegate.invoke(data.contract)
                        }
                    }

                    // The button reports the same contract as the row, but through the separate
                    // continue callback.
                    buttonClickDelegate?.let {
                        findViewById<MaterialButton>(R.id.contractContinueButton).setOnClickListener {
                            buttonClickDelegate.invoke(data.contract)
                        }
                    }

                    // Hides the divider under the item flagged as last.
                    findViewById<View>(R.id.contractDivider).setVisible(!data.lastItem)
                }
            }
        }
    }
}

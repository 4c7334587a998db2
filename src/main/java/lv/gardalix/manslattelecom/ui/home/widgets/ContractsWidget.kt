/*
 * Renders a home-screen card summarizing the user's contracts as one item in a RecyclerView list
 * built from BaseAdapterItem entries. The item holds the contract list and a click callback.
 * getViewHolder inflates the layout and wraps it in the nested holder, and update passes the data
 * to that holder on each bind. The holder chooses either a single-contract layout (name and added
 * date) or a multi-contract layout (count and comma-joined names), and wires three views to the
 * same callback.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.ViewContractWidgetBinding
import lv.gardalix.manslattelecom.domain.models.contracts.ContractContentType
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.util.DateFormatUtils

class ContractsWidget(
    private val contractList: List<ContractModel>,
    private val clickDelegate: () -> Unit
) : BaseAdapterItem(R.layout.view_contract_widget, TAG) {

    private lateinit var binding: ViewContractWidgetBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        binding = ViewContractWidgetBinding.inflate(inflater, parent, false)
        return ContractsWidgetViewHolder(binding)
    }

    /**
     * The safe cast skips binding without an exception when RecyclerView hands over a holder of
     * another type.
     */
    override fun update(holder: RecyclerView.ViewHolder) {
        (holder as? ContractsWidgetViewHolder)?.update(contractList, clickDelegate)
    }

    class ContractsWidgetViewHolder(private val binding: ViewContractWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun update(contractList: List<ContractModel>, clickDelegate: () -> Unit) {
            // Both views that show contract names are marked sensitive on every bind, so UXCam
            // occludes them in its session recordings.
            UXCam.occludeSensitiveView(binding.contractWidgetContractList)
            UXCam.occludeSensitiveView(binding.contractWidgetContractName)

            // Only a list of exactly one contract takes the single layout. Zero or several
            // contracts take the multi layout, so an empty list shows a count of 0 and blank names
            // text.
            if (contractList.size == 1)
                setupForSingleContract(contractList.first())
            else
                setupForMultipleContracts(contractList)

            // Listeners are set on every bind, so a recycled holder calls the delegate of the item
            // now bound rather than an earlier one.
            binding.contractWidgetClickableContainer.setOnClickListener { clickDelegate() }
            binding.contractWidgetButtonContinue.setOnClickListener { clickDelegate() }
            binding.contractWidgetButtonView.setOnClickListener { clickDelegate() }
        }

        /**
         * Every view this widget uses is toggled explicitly, because a recycled holder may still
         * show the multi-contract state.
         */
        private fun setupForSingleContract(contract: ContractModel) {
            binding.contractWidgetContractCount.setVisible(false)
            binding.contractWidgetContractList.setVisible(false)
            binding.contractWidgetContractName.setVisible(true)
            binding.contractWidgetAddedDateLabel.setVisible(true)
            binding.contractWidgetAddedDate.setVisible(true)
            binding.contractWidgetButtonContinue.setVisible(false)
            binding.contractWidgetButtonView.setVisible(true)

            binding.contractWidgetContractName.text = getContractName(contract)
            binding.contractWidgetAddedDate.text = DateFormatUtils.getFormattedDateForLocale(contract.genDate)
        }

        private fun setupForMultipleContracts(contractList: List<ContractModel>) {
            binding.contractWidgetContractCount.setVisible(true)
            binding.contractWidgetContractList.setVisible(true)
            binding.contractWidgetContractName.setVisible(false)
            binding.contractWidgetAddedDateLabel.setVisible(false)
            binding.contractWidgetAddedDate.setVisible(false)
            binding.contractWidgetButtonContinue.setVisible(false)
            binding.contractWidgetButtonView.setVisible(true)

            // The list size is the format argument of contract_widget_contract_count; for example,
            // three contracts give that string formatted with 3.
            binding.contractWidgetContractCount.text = binding.root.context.getString(
                R.string.contract_widget_contract_count, contractList.size
            )
            binding.contractWidgetContractList.text = StringBuilder().apply {
                // Names are joined with a comma and a space, and the separator is skipped after
                // the last index, so contracts A, B and C yield "A, B, C".
                contractList.forEachIndexed { index, contract ->
                    append(getContractName(contract))
                    if (index != contractList.size - 1) append(", ")
                }
            }
        }

        /**
         * Electricity contracts show only their name. Any other type is prefixed with its raw type
         * and an en dash; for example, raw type "X" and name "Home" give "X – Home".
         */
        private fun getContractName(contract: ContractModel): String {
            val contractTypeName = if (contract.contentType == ContractContentType.Electricity) {
                contract.contractName
            } else {
                "${contract.contentTypeRaw} \u2013 ${contract.contractName}"
            }
            return contractTypeName
        }
    }

    companion object {
        private const val TAG = "ContractsWidget"
    }
}

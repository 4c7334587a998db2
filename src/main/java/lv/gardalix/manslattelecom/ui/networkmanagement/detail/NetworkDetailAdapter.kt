/*
 * Shows network detail rows in a RecyclerView as tappable button rows or read-only info rows.
 * setListItems replaces the whole list and redraws it. setRowsEnabled rebuilds the list with the
 * isEnabled flag of each Button changed. getItemViewType maps each row class to a view type, and
 * onCreateViewHolder picks the holder for that type. onBindViewHolder passes each holder its row,
 * the click delegate and whether it is the last row, so a delegate set later reaches only rows
 * bound after that.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.databinding.RowNetworkDetailButtonBinding
import lv.gardalix.manslattelecom.databinding.RowNetworkDetailInfoBinding
import lv.gardalix.manslattelecom.extensions.setVisible

class NetworkDetailAdapter : RecyclerView.Adapter<NetworkDetailAdapter.NetworkDetailViewHolder>() {
    /**
     * Position lookups read this list, and only setListItems replaces its contents.
     */
    private val rowList = mutableListOf<NetworkDetailRowData>()
    /**
     * Receives the action of a tapped enabled Button row; when it is null, bind attaches no click
     * listener.
     */
    private var itemViewClickDelegate: ((NetworkDetailRowButtonAction) -> Unit)? = null

    private var bindingButton: RowNetworkDetailButtonBinding? = null
    private var bindingInfo: RowNetworkDetailInfoBinding? = null

    /**
     * These ids are returned by getItemViewType and switched on in onCreateViewHolder, so the two
     * must stay in step.
     */
    object NetworkDetailRowViewType {
        const val BUTTON = 0
        const val INFO = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkDetailViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)

        // Both layouts are inflated on every call, but only the one matching viewType is used.
        bindingButton = RowNetworkDetailButtonBinding.inflate(layoutInflator, parent, false)
        bindingInfo = RowNetworkDetailInfoBinding.inflate(layoutInflator, parent, false)

        return when (viewType) {
            NetworkDetailRowViewType.BUTTON -> NetworkDetailViewHolder.ButtonRowViewHolder(bindingButton!!)
            NetworkDetailRowViewType.INFO -> NetworkDetailViewHolder.InfoRowViewHolder(bindingInfo!!)
            else -> error("Not more than 2 viewTypes")
        }
    }

    override fun getItemCount() = rowList.size

    override fun onBindViewHolder(
        holder: NetworkDetailViewHolder,
        position: Int
    ) {
        // isLast is true only for the final position, for example position 2 of 3 rows, so that
        // row hides its divider.
        holder.bind(rowList[position], itemViewClickDelegate, itemCount - 1 == position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (rowList[position]) {
            is NetworkDetailRowData.Button -> NetworkDetailRowViewType.BUTTON
            is NetworkDetailRowData.Info -> NetworkDetailRowViewType.INFO
        }
    }

    fun setItemViewClickDelegate(delegate: ((NetworkDetailRowButtonAction) -> Unit)?) {
        itemViewClickDelegate = delegate
    }

    fun setListItems(list: List<NetworkDetailRowData>) {
        rowList.clear()
        rowList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Info rows are kept as they are, and the rebuilt list is redrawn through setListItems.
     */
    fun setRowsEnabled(isEnabled: Boolean) {
        setListItems(rowList.map {
            when (it) {
                is NetworkDetailRowData.Button -> it.copy(isEnabled = isEnabled)
                else -> it
            }
        })
    }

    sealed class NetworkDetailViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        abstract fun bind(
            rowData: NetworkDetailRowData,
            itemViewClickDelegate: ((NetworkDetailRowButtonAction) -> Unit)?,
            isLast: Boolean
        )

        class ButtonRowViewHolder @SuppressLint("ClickableViewAccessibility") constructor(private val binding: RowNetworkDetailButtonBinding) :
            NetworkDetailViewHolder(binding.root) {

            override fun bind(
                rowData: NetworkDetailRowData,
                itemViewClickDelegate: ((NetworkDetailRowButtonAction) -> Unit)?,
                isLast: Boolean
            ) = with(binding) {
                // The cast holds because getItemViewType sends only Button rows to this holder.
                val rowDataButton = rowData as NetworkDetailRowData.Button
                root.isClickable = rowDataButton.isEnabled

                rowButtonTitle.isEnabled = rowDataButton.isEnabled
                rowButtonTitle.text = rowButtonTitle.context.getString(rowData.titleResId)
                rowButtonChevron.setVisible(rowDataButton.showChevron)
                rowButtonDivider.setVisible(!isLast)

                // The chevron alpha is 0.87 when the row is enabled and 0.38 when it is not, and a
                // listener is attached only for an enabled row with a delegate.
                if (rowDataButton.isEnabled) {
                    rowButtonChevron.alpha = 0.87f

                    if (itemViewClickDelegate != null) {
                        root.setOnClickListener {
                            itemViewClickDelegate.invoke((rowData as NetworkDetailRowData.Button).action)
                        }
                    }
                } else {
                    rowButtonChevron.alpha = 0.38f
                }
            }
        }

        /**
         * Binds an Info row, where a subtitle resource id, when present, is used instead of the
         * plain subtitle string.
         */
        class InfoRowViewHolder constructor(private val binding: RowNetworkDetailInfoBinding) :
            NetworkDetailViewHolder(binding.root) {

            override fun bind(
                rowData: NetworkDetailRowData,
                itemViewClickDelegate: ((NetworkDetailRowButtonAction) -> Unit)?,
                isLast: Boolean
            ) = with(binding) {
                rowInfoTitle.text = root.context.getString(rowData.titleResId)
                rowInfoDivider.setVisible(!isLast)

                val rowDataInfo = rowData as NetworkDetailRowData.Info
                if (rowDataInfo.subtitleResId != null) {
                    rowInfoSubtitle.text = root.context.getString(rowDataInfo.subtitleResId)
                } else {
                    rowInfoSubtitle.text = rowDataInfo.subtitle
                }
            }
        }
    }
}

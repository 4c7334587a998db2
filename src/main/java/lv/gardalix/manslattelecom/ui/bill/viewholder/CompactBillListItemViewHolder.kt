/*
 * Wraps a compact bill row view in a RecyclerView holder. The create factory builds the view and
 * applies its params, and bind later hands each item and its click callback to that view.
 */
package lv.gardalix.manslattelecom.ui.bill.viewholder

import android.content.Context
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.ui.bill.applyParams
import lv.gardalix.manslattelecom.ui.bill.view.CompactBillListItemView

class CompactBillListItemViewHolder(private val listItemView: CompactBillListItemView) :
    BillListItemViewHolder(listItemView) {

    companion object {
        fun create(context: Context): CompactBillListItemViewHolder {
            return CompactBillListItemViewHolder(createView(context))
        }

        private fun createView(context: Context): CompactBillListItemView {
            val itemView = CompactBillListItemView(context)

            // Runs on the new view before the holder wraps it.
            itemView.applyParams()

            return itemView
        }
    }

    /**
     * The callback is passed again on every bind, so a recycled row reports taps with its latest
     * item.
     */
    fun bind(item: BillListItemModel, onItemClick: (BillListItemModel) -> Unit) {
        listItemView.setData(item, onItemClick)
    }

}

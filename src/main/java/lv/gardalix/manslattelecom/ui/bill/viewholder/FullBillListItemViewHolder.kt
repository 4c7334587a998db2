/*
 * Wraps a full bill row view in a RecyclerView holder. The create factory builds the view and
 * applies its params, and bind passes the item plus two callbacks to the view.
 */
package lv.gardalix.manslattelecom.ui.bill.viewholder

import android.content.Context
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.ui.bill.applyParams
import lv.gardalix.manslattelecom.ui.bill.view.FullBillListItemView

class FullBillListItemViewHolder(private val listItemView: FullBillListItemView) :
    BillListItemViewHolder(listItemView) {

    companion object {
        fun create(context: Context): FullBillListItemViewHolder {
            return FullBillListItemViewHolder(createView(context))
        }

        private fun createView(context: Context): FullBillListItemView {
            val itemView = FullBillListItemView(context)

            itemView.applyParams()

            return itemView
        }
    }

    /**
     * Both callbacks come with each bind, so a reused row reports a row tap or a pay tap for the
     * item it currently shows.
     */
    fun bind(item: BillListItemModel, onItemClick: (BillListItemModel) -> Unit, onPayClick: (BillListItemModel) -> Unit) {
        listItemView.setData(item, onItemClick, onPayClick)
    }
}

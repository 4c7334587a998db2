/*
 * Holder for a title row, built and configured through create. It is bound with a month index
 * instead of a bill item.
 */
package lv.gardalix.manslattelecom.ui.bill.viewholder

import android.content.Context
import lv.gardalix.manslattelecom.ui.bill.applyParams
import lv.gardalix.manslattelecom.ui.bill.view.TitleListItemView

class TitleBillListItemViewHolder(private val listItemView: TitleListItemView) :
    BillListItemViewHolder(listItemView) {

    companion object {
        fun create(context: Context): TitleBillListItemViewHolder {
            return TitleBillListItemViewHolder(createView(context))
        }

        private fun createView(context: Context): TitleListItemView {
            val itemView = TitleListItemView(context)

            itemView.applyParams()

            return itemView
        }
    }

    /**
     * The index goes straight to the view, and this holder does no range check.
     */
    fun bind(monthIndex: Int) {
        listItemView.setData(monthIndex)
    }

}

/*
 * Feeds a RecyclerView a mixed list of full bill rows, compact bill rows and month headings.
 * getItemViewType reads each entry's type number, and onCreateViewHolder turns that number into a
 * matching holder. onBindViewHolder then casts the entry back to its concrete class, chosen by the
 * holder's class. setItems replaces the whole list. The item and pay callbacks given at
 * construction are handed to bill rows on every bind.
 */
package lv.gardalix.manslattelecom.ui.bill.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.ui.bill.model.CompactBillItem
import lv.gardalix.manslattelecom.ui.bill.model.CompactBillListItem
import lv.gardalix.manslattelecom.ui.bill.model.FullBIllItem
import lv.gardalix.manslattelecom.ui.bill.model.FullBillListItem
import lv.gardalix.manslattelecom.ui.bill.model.ListItem
import lv.gardalix.manslattelecom.ui.bill.model.MonthTitleItem
import lv.gardalix.manslattelecom.ui.bill.model.TitleListItem
import lv.gardalix.manslattelecom.ui.bill.viewholder.BillListItemViewHolder
import lv.gardalix.manslattelecom.ui.bill.viewholder.CompactBillListItemViewHolder
import lv.gardalix.manslattelecom.ui.bill.viewholder.FullBillListItemViewHolder
import lv.gardalix.manslattelecom.ui.bill.viewholder.TitleBillListItemViewHolder

class BillListAdapter(
    private val onItemClick: (BillListItemModel) -> Unit,
    private val onPayClick: (BillListItemModel) -> Unit
) : RecyclerView.Adapter<BillListItemViewHolder>() {

    private val listItems: MutableList<ListItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillListItemViewHolder =
        with(parent.context) {
            getViewHolder(this, viewType)
        }

    /**
     * An unknown type number yields a plain holder around an empty View, so an unexpected type
     * shows a blank row instead of failing. onBindViewHolder has no branch for that holder and
     * binds nothing.
     */
    private fun getViewHolder(context: Context, viewType: Int): BillListItemViewHolder =
        when (viewType) {
            FullBIllItem -> FullBillListItemViewHolder.create(context)
            CompactBillItem -> CompactBillListItemViewHolder.create(context)
            MonthTitleItem -> TitleBillListItemViewHolder.create(context)
            else -> BillListItemViewHolder(View(context))
        }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: BillListItemViewHolder, position: Int) {
        when (holder) {
            is FullBillListItemViewHolder -> {
                // The cast relies on each type number belonging to exactly one item class. An
                // entry reporting type 1 that is not a FullBillListItem throws ClassCastException
                // here.
                val listItem = listItems[position] as FullBillListItem

                holder.bind(item = listItem.item, onItemClick = onItemClick, onPayClick = onPayClick)
            }
            is CompactBillListItemViewHolder -> {
                val listItem = listItems[position] as CompactBillListItem

                // Compact rows receive only the item callback, so they never use onPayClick.
                holder.bind(item = listItem.item, onItemClick)
            }
            is TitleBillListItemViewHolder -> {
                val listItem = listItems[position] as TitleListItem

                holder.bind(listItem.monthIndex)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return listItems[position].type
    }

    /**
     * Replaces the list rather than appending to it. notifyDataSetChanged rebinds every visible
     * row because no per-item diff is computed, and passing an empty list clears the view.
     */
    fun setItems(list: List<ListItem>) {
        listItems.clear()
        listItems.addAll(list)
        notifyDataSetChanged()
    }
}

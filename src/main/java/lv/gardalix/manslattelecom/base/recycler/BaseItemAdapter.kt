package lv.gardalix.manslattelecom.base.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over BaseAdapterItem rows of any kind: each item makes its own view holder
 * and binds it, and clicks go to the listener.
 */
class BaseItemAdapter(context: Context, private val listener: BaseItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var items: List<BaseAdapterItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setListItems(list: List<BaseAdapterItem>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and notifies only the rows that changed: rows are the same when id and
     * layout match, and unchanged when the items are equal.
     */
    fun diffUtilItems(list: List<BaseAdapterItem>) {
        val old = items
        val new = list.toList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition].id == new[newPosition].id && old[oldPosition].layout == new[newPosition].layout
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition] == new[newPosition]
        })
        items = new
        result.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = items[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        items.first { it.layout == viewType }.getViewHolder(inflater, parent, listener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].update(holder)
    }

    override fun getItemCount() = items.size
}

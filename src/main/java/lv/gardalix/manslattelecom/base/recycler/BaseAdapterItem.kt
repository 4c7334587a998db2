package lv.gardalix.manslattelecom.base.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a BaseItemAdapter list. The layout is the row's view type, so items sharing a layout
 * share view holders; the id tells items apart when a new list is diffed against the old one.
 */
abstract class BaseAdapterItem(@LayoutRes val layout: Int, val id: String) {

    abstract fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder

    abstract fun update(holder: RecyclerView.ViewHolder)
}

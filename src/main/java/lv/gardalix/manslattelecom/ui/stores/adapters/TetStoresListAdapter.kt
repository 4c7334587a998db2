/*
 * Lists individual stores, one row each, showing the title, today's open status and hours, the
 * distance and a divider. setListItems replaces the items. setItemViewClickDelegate stores a
 * callback that onBindViewHolder hands to each holder, and the holder attaches a click listener
 * only when that callback exists. Each holder captures the layout's default open-status colours
 * when it is created, so a recycled row can be reset when a store's hours supply no colour.
 */
package lv.gardalix.manslattelecom.ui.stores.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import kotlin.math.roundToInt
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem

class TetStoresListAdapter : RecyclerView.Adapter<TetStoresListAdapter.TetStoresListViewHolder>() {
    /**
     * While this is null, rows that are bound get no click listener from this adapter.
     */
    private var itemViewClickDelegate: ((TetStoreViewItem) -> Unit)? = null
    private val storesViewItems: MutableList<TetStoreViewItem> = mutableListOf()

    fun setItemViewClickDelegate(delegate: (TetStoreViewItem) -> Unit) {
        itemViewClickDelegate = delegate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TetStoresListViewHolder {
        return setItem(parent)
    }

    override fun getItemCount(): Int {
        return storesViewItems.size
    }

    override fun onBindViewHolder(holder: TetStoresListViewHolder, position: Int) {
        holder.bind(storesViewItems[position], itemViewClickDelegate)
    }

    private fun setItem(parent: ViewGroup): TetStoresListViewHolder {
        return TetStoresListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_tet_store, parent, false))
    }

    /**
     * Copies the elements and redraws all rows. An empty list leaves the list blank.
     */
    fun setListItems(list: List<TetStoreViewItem>) {
        storesViewItems.clear()
        storesViewItems.addAll(list)
        notifyDataSetChanged()
    }

    class TetStoresListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var fusedLocationClient: FusedLocationProviderClient? = null
        /**
         * Read once at holder creation, before any bind recolours the view, so the layout's
         * original ColorStateList is still available to restore later.
         */
        private val defaultOpenStatusColors = itemView.findViewById<TextView>(R.id.tetStoreOpenStatus).textColors


        /**
         * Every view is written on every bind, with empty strings for null values, so a recycled
         * row never shows the previous store's text.
         */
        fun bind(data: TetStoreViewItem, clickDelegate: ((TetStoreViewItem) -> Unit)?) {
            itemView.findViewById<TextView>(R.id.tetStoreTitle).text = data.store.titleFromAddress ?: ""
            itemView.findViewById<TextView>(R.id.tetStoreOpenStatus).text =
                    data.todayWorkingHours?.openStatusShortText(itemView.context) ?: ""
            itemView.findViewById<TextView>(R.id.tetStoreWorkingHours).text =
                    data.todayWorkingHours?.openingHoursShort(itemView.context) ?: ""
            // The divider is hidden only for the item flagged as last.
            itemView.findViewById<View>(R.id.rowTetStoresDivider).setVisible(!data.isLast)
            // When distance is null, the distance text view is cleared.
            itemView.findViewById<TextView>(R.id.tetStoreDistance).text = ""
            // The distance is rounded and treated as metres. For example, 850.4 becomes 850 and is
            // shown with the metre string. 1234.6 becomes 1235, and 1.235 is formatted as "1.2"
            // with the km string. 999.6 rounds to 1000 and so takes the km branch as "1.0". "%.1f"
            // uses the default locale, so the decimal separator can be a comma.
            data.distance?.let {
                val distance = it.roundToInt()
                if (distance < 1000) {
                    itemView.findViewById<TextView>(R.id.tetStoreDistance).text =
                            "$distance ${itemView.context.resources.getString(R.string.tetStore_m)}"
                } else {
                    val km = "%.1f".format(distance.toDouble() / 1000)
                    itemView.findViewById<TextView>(R.id.tetStoreDistance).text =
                            "$km ${itemView.context.resources.getString(R.string.tetStore_km)}"
                }
            }
            // The colour is changed only when the hours provide one; otherwise the layout's default
            // colour is restored.
            data.todayWorkingHours?.openStatusTextColor()?.
                    let { itemView.findViewById<TextView>(R.id.tetStoreOpenStatus).setTextColor(itemView.context.getColor(it)) }
                    ?: itemView.findViewById<TextView>(R.id.tetStoreOpenStatus).setTextColor(defaultOpenStatusColors)

            // The listener captures this bind's data, so a tap reports the store currently shown.
            // When the delegate is null, no listener is set, and any listener attached in an
            // earlier bind of this view stays in place.
            clickDelegate?.also {
                itemView.setOnClickListener { clickDelegate(data) }
            }
        }
    }
}

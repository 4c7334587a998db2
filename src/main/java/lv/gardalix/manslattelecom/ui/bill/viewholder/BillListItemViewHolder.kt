/*
 * Shared open holder type, so compact, full and title bill rows share one RecyclerView holder
 * base.
 */
package lv.gardalix.manslattelecom.ui.bill.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BillListItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

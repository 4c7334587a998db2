/*
 * Recycler adapter item that draws a placeholder row from the row_empty layout, with an icon, a
 * message and a background color given as resource ids. getViewHolder inflates the row. update
 * then passes the stored resource ids to EmptyViewHolder, which binds them to the views.
 */
package lv.gardalix.manslattelecom.ui.reusable.adapter_items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener

class EmptyAdapterItem(
        @DrawableRes private val iconRes: Int,
        @StringRes private val messageRes: Int,
        @ColorRes private val backgroundColorRes: Int,
) : BaseAdapterItem(
    R.layout.row_empty,
    "EMPTY"
) {
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView adds the row itself. The click listener is not
        // used.
        return EmptyViewHolder(inflater.inflate(layout, parent, false))
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // Holders of any other type are skipped without an error.
        if (holder is EmptyViewHolder) {
            holder.update(iconRes, messageRes, backgroundColorRes)
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun update(@DrawableRes iconRes: Int, @StringRes messageRes: Int, @ColorRes backgroundColorRes: Int) = with(itemView) {
            findViewById<ImageView>(R.id.ivEmptyIcon).setImageResource(iconRes)
            findViewById<TextView>(R.id.tvEmptySubtitle).text = context.getString(messageRes)
            // ContextCompat resolves the color resource against the view's context before it is
            // applied as the background.
            findViewById<ConstraintLayout>(R.id.clEmpty).setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
        }
    }
}

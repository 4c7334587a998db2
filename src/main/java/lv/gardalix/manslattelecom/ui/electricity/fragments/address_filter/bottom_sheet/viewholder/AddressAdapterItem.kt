/*
 * Turns one Address into a selectable RecyclerView row. The item builds an AddressViewHolder, and
 * update binds the title, selection colour, tick and divider. Clicks are routed back through the
 * row tag to the click listener.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import kotlinx.android.synthetic.main.row_address.view.addressRowDivider
import kotlinx.android.synthetic.main.row_address.view.addressRowTick
import kotlinx.android.synthetic.main.row_address.view.addressRowTitle

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.model.Address

/**
 * isLast hides the divider under the final row; address.id is passed to the base item as its key.
 */
class AddressAdapterItem(private val address: Address, private val selected: Boolean, private val isLast: Boolean) : BaseAdapterItem(R.layout.row_address, address.id) {
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener): RecyclerView.ViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return AddressViewHolder(view, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        (holder as? AddressViewHolder)?.update(address, selected, isLast)
    }

    /**
     * All three fields are compared, so a change in selection or in last-row position counts as
     * new content.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is AddressAdapterItem -> other.address == address && other.selected == selected && other.isLast == isLast
            else -> false
        }
    }

    /**
     * Hashing only the address keeps the hash consistent with equals, because equal items always
     * share an address.
     */
    override fun hashCode(): Int {
        return address.hashCode()
    }

    class AddressViewHolder(view: View, onItemClickListener: BaseItemClickListener) : RecyclerView.ViewHolder(view) {
        init {
            // UXCam masks the title, hiding the address text from session recordings.
            UXCam.occludeSensitiveView(itemView.addressRowTitle)
            itemView.setOnClickListener {
                // The tag is set only in update, so a click before the first bind is ignored.
                val packageId = it.tag as? String ?: return@setOnClickListener
                onItemClickListener.onItemClick(packageId)
            }
        }

        fun update(address: Address, selected: Boolean, isLast: Boolean) {
            itemView.tag = address.id
            itemView.addressRowTitle.text = address.title
            itemView.addressRowDivider.setVisible(!isLast)
            if (selected) {
                itemView.addressRowTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.tet_main_blue))
                itemView.addressRowTick.visibility = View.VISIBLE
            } else {
                itemView.addressRowTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_dark_blue))
                // INVISIBLE rather than GONE keeps the tick's space, so the title doesn't shift
                // when the selection changes.
                itemView.addressRowTick.visibility = View.INVISIBLE
            }
        }
    }
}

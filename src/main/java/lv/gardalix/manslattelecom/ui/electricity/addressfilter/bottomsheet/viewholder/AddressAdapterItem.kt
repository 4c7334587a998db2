/*
 * Describes one row for the shared item adapter: the address, whether it is the current choice,
 * and whether it is the final row. getViewHolder inflates a row and wraps it in AddressViewHolder.
 * update pushes this item's state into a holder of that type and ignores holders of other types.
 * The holder reports taps using the id stored in the row's tag. Because update sets that tag, a
 * row is never clicked with an id from before its current bind.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.RowAddressBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.model.Address

class AddressAdapterItem(
    private val address: Address,
    private val selected: Boolean,
    private val isLast: Boolean
) :
    BaseAdapterItem(layout = R.layout.row_address, id = address.id) {
    private lateinit var binding : RowAddressBinding
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        binding = RowAddressBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        if (holder is AddressViewHolder) {
            holder.update(address, selected, isLast)
        }
    }

    /**
     * All three fields count, so the same address with a changed selection or last-row flag is a
     * different item.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AddressAdapterItem) {
            return false
        }
        return other.address == address
                && other.selected == selected
                && other.isLast == isLast
    }

    /**
     * Uses only the address, which equal items always share, so equal items get equal hashes.
     */
    override fun hashCode(): Int {
        return address.hashCode()
    }

    class AddressViewHolder(
        binding: RowAddressBinding,
        onItemClickListener: BaseItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private val binding: RowAddressBinding

        init {
            this.binding = binding
            // Masks the address title in UXCam session recordings.
            UXCam.occludeSensitiveView(binding.addressRowTitle)
            binding.root.setOnClickListener { v ->
                val tag = v.tag as String? ?: return@setOnClickListener
                onItemClickListener.onItemClick(tag)
            }
        }

        fun update(
            address: Address,
            selected: Boolean,
            isLast: Boolean
        ) {
            // Set on every bind, so a recycled view reports the address it shows now.
            binding.root.tag = address.id
            binding.addressRowTitle.text = address.title
            // Every row except the last shows its divider.
            binding.addressRowDivider.setVisible(!isLast)
            // INVISIBLE keeps the tick's space on unselected rows, so titles do not shift when the
            // selection moves.
            if (selected) {
                binding.addressRowTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_color_link
                    )
                )
                binding.addressRowTick.visibility = View.VISIBLE

            } else {
                binding.addressRowTitle.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.text_color_primary
                    )
                )
                binding.addressRowTick.visibility = View.INVISIBLE
            }
        }
    }
}

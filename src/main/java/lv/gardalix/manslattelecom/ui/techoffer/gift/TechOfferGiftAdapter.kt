/*
 * Shows a tech offer's non-hidden gifts as rows, each with an optional title and image, and passes
 * a tapped gift to a callback the caller supplies. setListItems replaces the whole list and
 * redraws it. The callback is read when a row is bound, so setting it after rows are shown only
 * affects rows bound later.
 */
package lv.gardalix.manslattelecom.ui.techoffer.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowTechOfferGiftBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.techoffer.models.LocalizedTechOfferGift

class TechOfferGiftAdapter : RecyclerView.Adapter<TechOfferGiftAdapter.TechOfferGiftViewHolder>() {

    /**
     * Each call to onCreateViewHolder overwrites this, so it only ever refers to the newest
     * inflated row.
     */
    lateinit var binding: RowTechOfferGiftBinding
    private val giftList = arrayListOf<LocalizedTechOfferGift>()
    private var itemViewClickDelegate: ((LocalizedTechOfferGift) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechOfferGiftViewHolder {
        binding = RowTechOfferGiftBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )

        return TechOfferGiftViewHolder(
            binding.root
        )
    }

    override fun onBindViewHolder(holder: TechOfferGiftViewHolder, position: Int) {
        // Bind against the holder's own row, not the most recently inflated one
        holder.bind(giftList[position], itemViewClickDelegate, RowTechOfferGiftBinding.bind(holder.itemView))
    }

    override fun getItemCount(): Int = giftList.size

    fun setListItems(list: List<LocalizedTechOfferGift>) {
        giftList.clear()
        // Hidden gifts are dropped here, so positions and getItemCount refer to the filtered list.
        // An empty input leaves no rows.
        giftList.addAll(list.filterNot { it.isHidden })
        // No per-item changes are computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setItemViewClickDelegate(delegate: (LocalizedTechOfferGift) -> Unit) {
        itemViewClickDelegate = delegate
    }

    class TechOfferGiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(gift: LocalizedTechOfferGift, itemViewClickDelegate: ((LocalizedTechOfferGift) -> Unit)?, binding: RowTechOfferGiftBinding) {
            val name = gift.name
            // Both branches set visibility because a recycled row may still show the previous
            // gift's title or image.
            if (name != null) {
                binding.techOfferGiftTitle.setVisible(true)
                binding.techOfferGiftTitle.text = name
            } else {
                binding.techOfferGiftTitle.setVisible(false)
            }
            val image = gift.image
            if (image != null) {
                binding.techOfferGiftImage.setVisible(true)
                // Picasso waits until the view has a size (fit) and then scales the image to fill
                // it (centerCrop). The placeholder shows until the image arrives.
                Picasso.get().load(image).fit().centerCrop().placeholder(R.drawable.placeholder_special_offer).into(binding.techOfferGiftImage)
            } else {
                binding.techOfferGiftImage.setVisible(false)
            }
            // With no delegate set, this bind attaches no listener.
            if (itemViewClickDelegate != null) {
                binding.root.setOnClickListener { view ->
                    itemViewClickDelegate.invoke(gift)
                }
            }
        }
    }
}

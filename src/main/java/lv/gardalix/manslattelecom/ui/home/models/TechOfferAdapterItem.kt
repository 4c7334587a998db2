/*
 * Shows one tech offer as a RecyclerView row, keyed by ID_PREFIX plus the offer id. getViewHolder
 * inflates the row and wires card clicks, and update hands the offer to the holder, which fills in
 * the title, prices and images. The same prefixed id is stored as the card's tag so the click
 * listener can report it. The price area switches between a monthly-plus-total layout and a
 * single-price layout.
 */
package lv.gardalix.manslattelecom.ui.home.models

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Locale

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.RowTechOfferBinding
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset

class TechOfferAdapterItem(private val offer: TechOfferAsset) :
    BaseAdapterItem(R.layout.row_tech_offer, ID_PREFIX + offer.id) {
    /**
     * Overwritten on each getViewHolder call, while each holder keeps its own binding reference.
     */
    private lateinit var binding: RowTechOfferBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        binding = RowTechOfferBinding.inflate(inflater, parent, false)
        return OfferViewHolder(binding, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        if (holder is OfferViewHolder) {
            holder.update(offer)
        }
    }

    class OfferViewHolder(
        view: RowTechOfferBinding,
        itemClickListener: BaseItemClickListener
    ) : RecyclerView.ViewHolder(view.root) {
        private val binding = view
        /**
         * Captured in pixels when the holder is created. A recycled row that was set to 19 can
         * then get its original size back when it switches to the monthly layout.
         */
        private val defaultMonthlyTextSize = view.techOfferCardPriceMonthly.textSize

        init {
            view.techOfferCardContainer.setOnClickListener {
                // Clicks on a card without a String tag, such as before update has run, are
                // ignored.
                val id = it.tag as? String ?: return@setOnClickListener
                itemClickListener.onItemClick(id)
            }
        }

        fun update(offer: TechOfferAsset) {
            binding.apply {

                techOfferCardTitle.text = offer.name

                val dmPrice = offer.dmPriceForPeriod
                val price = offer.price?.toFloat()

                // Suppose dmPrice is 9.5 and price is 120. The monthly field shows "9.50" in the
                // monthly string and the total field shows "120.00". The total is hidden when
                // price is null.
                if (dmPrice != null) {
                    techOfferCardPriceMonthly.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultMonthlyTextSize)
                    techOfferCardPriceMonthly.text = root.context.getString(
                        R.string.special_offer_price_eur_monthly,
                        String.format("%.2f", dmPrice.toFloat())
                    )
                    if (price != null) {
                        techOfferCardPriceTotal.text = root.context.getString(
                            R.string.tech_offer_price_eur,
                            String.format(Locale.getDefault(), "%.2f", price)
                        )
                    }
                    techOfferCardPriceTotal.visibility = if (price != null) View.VISIBLE else View.GONE
                } else {
                    // Without a monthly price, the single price goes into the monthly field. The
                    // text is cleared when there is no price, so a recycled row keeps no stale
                    // value.
                    if (price != null) {
                        techOfferCardPriceMonthly.text = root.context.getString(
                            R.string.tech_offer_price_eur,
                            String.format(Locale.getDefault(), "%.2f", price)
                        )
                    } else {
                        techOfferCardPriceMonthly.text = ""
                    }
                    techOfferCardPriceTotal.visibility = View.GONE;
                    // This setter works in sp units, unlike the pixel-based restore in the monthly
                    // branch.
                    techOfferCardPriceMonthly.textSize = 19f
                }

                techOfferCardContainer.tag = ID_PREFIX + offer.id

                if (!offer.imageUrlSmall.isNullOrEmpty()) {
                    Picasso.get().load(offer.imageUrlSmall)
                        .placeholder(R.drawable.placeholder_special_offer)
                        .into(techOfferCardImage)
                } else {
                    // Cancelling any pending load stops an earlier request for a recycled row from
                    // replacing the placeholder.
                    Picasso.get().cancelRequest(techOfferCardImage)
                    techOfferCardImage.setImageResource(R.drawable.placeholder_special_offer)
                }

                // Preload the large image so it is cached for the detail view
                if (!offer.imageUrl.isNullOrEmpty()) {
                    Picasso.get().load(offer.imageUrl).fetch()
                }
            }
        }
    }

    companion object {
        /**
         * Prefix shared by the adapter item id and the card tag passed to the click listener.
         */
        const val ID_PREFIX = "TECH_OFFER_"
    }
}

/*
 * Shows one content offer as a recycler row. The item inflates the row binding, and update passes
 * the offer, the helio flag and the optional translation map to its holder. The holder puts a
 * composite tag on the clickable area, which its click listener later forwards. It also fills in
 * the title, description, type label and price, loads the thumbnail and prefetches the large
 * image.
 */
package lv.gardalix.manslattelecom.ui.home.models

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.load
import coil.request.ImageRequest

import com.squareup.picasso.Picasso

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.RowContentOfferBinding
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOfferTranslationKey
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOffer
import lv.gardalix.manslattelecom.util.RoundingUtil

class ContentOfferAdapterItem(
    private val offer: ContentOffer,
    private val hasTetPlusIntoHelio: Boolean,
    private val translations: Map<String,String>?
) : BaseAdapterItem(
    layout = R.layout.row_content_offer,
    id = "$ID_PREFIX${offer.id}",
) {

    companion object {
        const val ID_PREFIX = "CONTENT_OFFER_"
        const val ID_DELIMITER = ":"
    }

    /**
     * Reassigned on every getViewHolder call. Each holder keeps its own binding, so rows do not
     * read this field.
     */
    private lateinit var binding: RowContentOfferBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        binding = RowContentOfferBinding.inflate(inflater, parent, false)
        return ContentOfferViewHolder(binding, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // Holders of any other type are ignored, and their views stay unchanged.
        when (holder) {
            is ContentOfferViewHolder -> holder.update(offer, hasTetPlusIntoHelio, translations)
        }
    }

    class ContentOfferViewHolder(
        private val binding: RowContentOfferBinding,
        onItemClickListener: BaseItemClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder. It reads the tag at click time, so it reflects
            // the offer most recently bound by update.
            binding.rlClickable.setOnClickListener { view: View ->
                // The tag is the offer identifier set in update()
                val tag: String? = view.tag as? String

                // Clicks that arrive before update has stored a String tag are dropped.
                if (tag != null) {
                    onItemClickListener.onItemClick(tag)
                }
            }
        }

        fun update(offer: ContentOffer, hasTetPlusIntoHelio: Boolean, translations: Map<String,String>?) {

            // The tag differs from the item id because it adds the campaign type and the flag. For
            // example, type 9, id 42 and flag false give CONTENT_OFFER_9:42:false.
            binding.rlClickable.tag = ID_PREFIX +
                    offer.campaignType.toString() +
                    ID_DELIMITER +
                    offer.id +
                    ID_DELIMITER +
                    hasTetPlusIntoHelio.toString()
            binding.tvTitle.text = offer.title
            binding.tvDescription.text = offer.annotation

            val type = offer.campaignType

            binding.tvType.text = getCampaignTypeText(type, translations)
            binding.tvTypeSubtext.text = formatPrice(offer.price, type, hasTetPlusIntoHelio)

            binding.ivImage.load(offer.imageThumb) {
                placeholder(R.drawable.ic_empty_offer)
            }

            // Downloads the large image into Picasso's cache without a target view, so it is ready
            // before it is displayed.
            Picasso
                .get()
                .load(offer.imageBig)
                .fetch()

            //Preload big image
            val imageRequest: ImageRequest = ImageRequest.Builder(itemView.context)
                .data(offer.imageBig)
                .build()
            itemView.context.imageLoader.enqueue(imageRequest)
        }

        private fun getCampaignTypeText(
            campaignType: Int,
            translations: Map<String, String>?
        ): String {
            // An entry in the translation map wins over the bundled string. A null map or a
            // missing key falls back to the string resource.
            val cinemaTranslation = translations?.get(ContentOfferTranslationKey.CINEMA.key)
            val filmsTranslation = translations?.get(ContentOfferTranslationKey.FILMS.key)

            // Types 7 and 8 share the films label, type 9 uses the cinema label, and any other
            // type gets an empty label.
            return when (campaignType) {
                7 -> return filmsTranslation ?: itemView.context.getString(R.string.content_offers_tetPlusFilms)
                8 -> return filmsTranslation ?: itemView.context.getString(R.string.content_offers_tetPlusFilms)
                9 -> return cinemaTranslation ?: itemView.context.getString(R.string.content_offers_tetPlusCinema)
                    else -> ""
            }
        }

        private fun formatPrice(price: String, campaign: Int, hasTetPlusIntoHelio: Boolean): String {

            // A price appears only for type 9 without the helio flag.
            if (hasTetPlusIntoHelio) return ""
            if (campaign != 9)  return ""

            // For example, "4.5" becomes the RoundingUtil result plus the euro string. Unparsable
            // text yields an empty label.
            val floatPrice: Float? = price.toFloatOrNull()

            if (floatPrice != null) {
                return RoundingUtil.roundTwoDecimals(floatPrice) +
                        " " + itemView.context.getString(R.string.currency_eur)
            }

            return ""
        }
    }
}

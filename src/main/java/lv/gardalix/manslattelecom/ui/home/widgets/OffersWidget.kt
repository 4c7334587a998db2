/*
 * Renders a titled, horizontally scrolling row of offers as one item in the home-screen list. The
 * outer item keeps the offers, title resource, credit-limit data, flags and translations.
 * getViewHolder builds a holder that owns a nested BaseItemAdapter bound to the offer click
 * listener, and update forwards all the data to that holder. The holder converts the offer data
 * into child adapter items, sets the title, and adds bottom padding when this is the last widget.
 * equals and hashCode judge identity by the title, offer count and last flag alone.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.databinding.WidgetOffersBinding
import lv.gardalix.manslattelecom.ui.home.models.ContentOfferAdapterItem
import lv.gardalix.manslattelecom.ui.home.models.CreditLimitAdapterItem
import lv.gardalix.manslattelecom.ui.home.models.OffersAdapterData
import lv.gardalix.manslattelecom.ui.home.models.OffersAdapterDataContent
import lv.gardalix.manslattelecom.ui.home.models.OffersAdapterDataTech
import lv.gardalix.manslattelecom.ui.home.models.TechOfferAdapterItem

class OffersWidget(
    private val offers: OffersAdapterData,
    @StringRes private val title: Int,
    private val isLast: Boolean,
    private val creditLimit: CreditLimitResponse?,
    private val hasTetPlusIntoHelio: Boolean,
    private val offerClickListener: BaseItemClickListener,
    private val showCreditLimit: Boolean,
    private val translations: Map<String, String>? = null,
    offersId: String,
) : BaseAdapterItem(R.layout.widget_offers, offersId) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener,
    ): RecyclerView.ViewHolder {
        binding = WidgetOffersBinding.inflate(inflater, parent, false)
        return ContentOfferViewHolder(binding, offerClickListener)
    }

    private lateinit var binding: WidgetOffersBinding

    override fun update(holder: RecyclerView.ViewHolder) {
        (holder as? ContentOfferViewHolder)?.update(
            offers,
            title,
            isLast,
            creditLimit,
            hasTetPlusIntoHelio,
            showCreditLimit,
            translations
        )
    }

    /**
     * Two widgets are equal when their title, offer count and isLast match. Credit limit, flags,
     * translations and the offers' contents are not compared, so widgets that differ only in those
     * fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OffersWidget) return false
        return title == other.title && offers.listSize == other.offers.listSize && isLast == other.isLast
    }

    /**
     * This combines the same three fields as equals, so equal objects get equal hash codes. For
     * example, title 5, listSize 2 hashing to 2, and isLast false hashing to 1237 give
     * (5*31+2)*31+1237 = 6104.
     */
    override fun hashCode(): Int {
        var result = title
        result = 31 * result + offers.listSize.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    class ContentOfferViewHolder(private val binding: WidgetOffersBinding, offerClickListener: BaseItemClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder creates its child adapter once and reuses it across binds, so the click
         * listener passed at construction stays for the holder's whole life.
         */
        private val adapter = BaseItemAdapter(itemView.context, offerClickListener)

        init {
            // The nested list scrolls horizontally in normal, not reversed, order.
            binding.recycler.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recycler.adapter = adapter
        }

        fun update(
            offers: OffersAdapterData,
            @StringRes title: Int,
            isLast: Boolean,
            creditLimit: CreditLimitResponse?,
            hasTetPlusIntoHelio: Boolean,
            showCreditLimit: Boolean,
            translations: Map<String, String>?,
        ) {
            // The child items are rebuilt from the current data on every bind and handed to the
            // adapter's diffUtilItems.
            adapter.diffUtilItems(
                toAdapterItems(
                    offerData = offers,
                    creditLimit = creditLimit,
                    hasTetPlusIntoHelio = hasTetPlusIntoHelio,
                    showCreditLimit = showCreditLimit,
                    translations = translations
                )
            )
            binding.tvTitle.text = itemView.context.getString(title)

            // Extra bottom padding only for the last widget
            val fabBottomMargin = if (isLast) itemView.context.resources.getDimensionPixelSize(R.dimen.dp_42) else 0
            // Only the bottom padding changes; the other three sides are read back from the view,
            // so they keep their laid-out values. A value of 0 for non-last widgets also clears
            // padding left over from a recycled last widget.
            binding.techOfferWidgetContainer
                .setPadding(
                    binding.techOfferWidgetContainer.paddingLeft,
                    binding.techOfferWidgetContainer.paddingTop,
                    binding.techOfferWidgetContainer.paddingRight,
                    fabBottomMargin
                )
        }

        private fun toAdapterItems(
            offerData: OffersAdapterData,
            creditLimit: CreditLimitResponse?,
            hasTetPlusIntoHelio: Boolean,
            showCreditLimit: Boolean,
            translations: Map<String, String>?,
        ): List<BaseAdapterItem> {
            // Tech data gives an optional credit-limit card first, then one item per tech offer.
            // Content data maps each offer to one item carrying the hasTetPlusIntoHelio flag and
            // the translations. Any other subtype throws IllegalArgumentException.
            return when (offerData) {
                is OffersAdapterDataTech -> {
                    val adapterItems = mutableListOf<BaseAdapterItem>()
                    if (showCreditLimit) {
                        // The credit-limit card is added whenever showCreditLimit is true, even
                        // when creditLimit is null, which is passed through unchanged.
                        adapterItems.add(CreditLimitAdapterItem(creditLimit))
                    }
                    offerData.offers.forEach {
                        adapterItems.add(TechOfferAdapterItem(it))
                    }
                    adapterItems
                }

                is OffersAdapterDataContent -> {
                    offerData.offers.map {
                        ContentOfferAdapterItem(
                            it,
                            hasTetPlusIntoHelio = hasTetPlusIntoHelio,
                            translations = translations
                        )
                    }
                }

                else -> throw IllegalArgumentException("Unknown offer type $offerData")
            }
        }
    }
}

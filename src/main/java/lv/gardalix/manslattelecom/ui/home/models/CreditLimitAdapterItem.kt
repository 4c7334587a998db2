/*
 * Renders a credit-limit card as a single RecyclerView row. getViewHolder inflates the row binding
 * and wraps it in CreditLimitViewHolder, whose init sends clicks on the card container and on its
 * button to the shared listener as ITEM_ID. Later, update(holder) passes the stored response to
 * the holder, which switches between showing the available amount and showing a title with a
 * button. The item also keeps the most recently inflated binding in its own field, while each
 * holder keeps its own binding reference.
 */
package lv.gardalix.manslattelecom.ui.home.models

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.databinding.RowTechOfferCreditLimitBinding
import lv.gardalix.manslattelecom.extensions.setVisible

class CreditLimitAdapterItem(
    private val creditLimit: CreditLimitResponse?
) : BaseAdapterItem(R.layout.row_tech_offer_credit_limit, ITEM_ID) {
    /**
     * Overwritten on every getViewHolder call, so it always points at the last row inflated.
     */
    private lateinit var binding: RowTechOfferCreditLimitBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView itself.
        binding = RowTechOfferCreditLimitBinding.inflate(inflater, parent, false)
        return CreditLimitViewHolder(
            binding,
            onItemClickListener,
        )
    }

    class CreditLimitViewHolder(
        private val binding: RowTechOfferCreditLimitBinding,
        itemClickListener: BaseItemClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The container and the button report the same ITEM_ID, so the listener cannot tell
            // which one was tapped.
            binding.creditLimitCardContainer.setOnClickListener {
                itemClickListener.onItemClick(ITEM_ID)
            }
            binding.creditLimitCardButton.setOnClickListener {
                itemClickListener.onItemClick(ITEM_ID)
            }
        }

        fun update(creditLimit: CreditLimitResponse?) {
            // The badge is set on every bind, whatever the response holds.
            binding.creditLimitCardBadge.setImageResource(R.drawable.ic_badge_zero_percent_lv)

            // Show the available amount only when there is data with a non-zero limit
            if (creditLimit?.data != null && creditLimit.data?.limitAvailable != 0f) {
                binding.creditLimitCardTitle.setVisible(false)
                binding.creditLimitCardButton.setVisible(false)
                binding.creditLimitCardAvailable.setVisible(true)
                binding.creditLimitCardValue.setVisible(true)

                // Falls back to empty text if data or its formatted value is null at this read.
                binding.creditLimitCardValue.text =
                    creditLimit.data?.limitAvailableFormatted() ?: ""
            } else {
                // Reached when the response or its data is null, or when limitAvailable equals 0f;
                // for example, a limit of 0f shows the title and button and hides the amount.
                binding.creditLimitCardTitle.setVisible(true)
                binding.creditLimitCardButton.setVisible(true)
                binding.creditLimitCardAvailable.setVisible(false)
                binding.creditLimitCardValue.setVisible(false)
            }
        }
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // Holders of any other type are ignored without error.
        when (holder) {
            is CreditLimitViewHolder -> {
                holder.update(creditLimit)
            }
        }
    }

    companion object {
        /**
         * The same string serves as the item id in the base constructor and in both click
         * callbacks.
         */
        const val ITEM_ID = "CREDIT_LIMIT_CARD"
    }
}

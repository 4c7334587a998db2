/*
 * Shows split payments in a RecyclerView, one expandable row per item. setListItems replaces the
 * adapter's own list and redraws every row, and onBindViewHolder passes each item and the optional
 * download callback to the holder's bind. bind hides sensitive views from UXCam recordings, then
 * either fills texts, progress and listeners for a valid item or blanks them for an invalid one.
 * Tapping a valid row's header toggles its expandable part, switching the divider and turning the
 * chevron. The callback is read at bind time, so setting it before setListItems gives it to every
 * bound row.
 */
package lv.gardalix.manslattelecom.ui.splitpayment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.uxcam.UXCam

import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.web.response.SplitPayment

import net.cachapa.expandablelayout.ExpandableLayout

import org.joda.time.DateTime

class SplitPaymentAdapter :
    RecyclerView.Adapter<SplitPaymentAdapter.SplitPaymentViewHolder>() {

    /**
     * Filled only by setListItems, which copies the given elements in, so later changes to the
     * caller's list do not reach the rows until it is called again.
     */
    private val splitPaymentList = ArrayList<SplitPayment>()
    /**
     * Null until setDownloadButtonClickDelegate runs; rows bound while it is null get no download
     * listener from this bind.
     */
    private var downloadButtonClickDelegate: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitPaymentViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_split_payment_expandable, parent, false)
        return SplitPaymentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SplitPaymentViewHolder, position: Int) {
        val currentItem = splitPaymentList[position]
        // The delegate is passed on each bind, so a delegate set later reaches only rows bound
        // after that.
        holder.bind(currentItem, downloadButtonClickDelegate)
    }

    override fun getItemCount(): Int = splitPaymentList.size

    fun setDownloadButtonClickDelegate(delegate: (String) -> Unit) {
        downloadButtonClickDelegate = delegate
    }

    /**
     * notifyDataSetChanged rebinds every visible row, whatever changed, which suits a full
     * replacement of the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListItems(list: List<SplitPayment>) {
        splitPaymentList.clear()
        splitPaymentList.addAll(list)
        notifyDataSetChanged()
    }

    class SplitPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(splitPayment: SplitPayment, downloadButtonClickDelegate: ((String) -> Unit)?) {
            // Runs on every bind of a recycled holder, on the same five views each time.
            occludeSensitiveViews()

            val titleTextView = itemView.findViewById<TextView>(R.id.rowSplitPaymentTitle)
            val costsTextView = itemView.findViewById<TextView>(R.id.rowSplitPaymentCosts)
            val progressMonthsTextView =
                itemView.findViewById<TextView>(R.id.rowSplitPaymentProgressMonths)
            val serviceNumberTextView =
                itemView.findViewById<TextView>(R.id.rowSplitPaymentServiceNumber)
            val fullPriceTextView = itemView.findViewById<TextView>(R.id.rowSplitPaymentFullPrice)
            val orderDateTextView = itemView.findViewById<TextView>(R.id.rowSplitPaymentOrderDate)
            val remainingSumTextView =
                itemView.findViewById<TextView>(R.id.rowSplitPaymentRemainingSum)
            val progressBar = itemView.findViewById<ProgressBar>(R.id.rowSplitPaymentProgressBar)
            val downloadContractButton =
                itemView.findViewById<MaterialButton>(R.id.rowSplitPaymentContractDownloadButton)
            val rowSplitPaymentHeader =
                itemView.findViewById<ConstraintLayout>(R.id.rowSplitPaymentHeader)
            val rowSplitPaymentExpandableContainer =
                itemView.findViewById<ExpandableLayout>(R.id.rowSplitPaymentExpandableContainer)

            // The invalid branch clears the text, progress and download listener, leaving the
            // header click listener from an earlier bind in place.
            if (splitPayment.isValid()) {
                titleTextView.text =
                    itemView.context.getString(
                        R.string.split_payment_title,
                        splitPayment.monthsTotal
                    )
                costsTextView.text =
                    itemView.context.getString(
                        R.string.payment_eur_monthly,
                        splitPayment.monthlyPayment
                    )
                // Shows elapsed and total months: with monthsTotal 12 and monthsLeft 4 this gives
                // 8 and 12; the !! throws if monthsTotal is null.
                progressMonthsTextView.text =
                    itemView.context.getString(
                        R.string.split_payment_months_progress,
                        splitPayment.monthsTotal!! - splitPayment.monthsLeft,
                        splitPayment.monthsTotal
                    )
                serviceNumberTextView.text = splitPayment.orderNo
                fullPriceTextView.text =
                    itemView.context.getString(
                        R.string.payment_eur,
                        splitPayment.installment
                    )
                orderDateTextView.text = getOrderDate(splitPayment.startDate)
                // A null remaining amount is shown as 0.0 rather than left blank.
                remainingSumTextView.text =
                    itemView.context.getString(
                        R.string.payment_eur,
                        splitPayment.amountLeft ?: 0.0
                    )
                // For example, 4 of 12 months left gives 66, with the fraction truncated by
                // getProgress.
                progressBar.progress =
                    getProgress(splitPayment.monthsLeft, splitPayment.monthsTotal!!)

                // The listener captures this item's orderNo, so a tap passes that order number to
                // the delegate.
                downloadButtonClickDelegate?.let { delegate ->
                    downloadContractButton.setOnClickListener {
                        delegate(splitPayment.orderNo)
                    }
                }

                // Set again on each valid bind, replacing the listener of the item this holder
                // showed before.
                rowSplitPaymentHeader.setOnClickListener {
                    with(rowSplitPaymentExpandableContainer) {
                        // Collapsing shows the divider and turns the chevron to 90 degrees;
                        // expanding hides the divider and turns it to 270 degrees, over
                        // ANIMATION_DURATION each way.
                        if (isExpanded) {
                            collapse()
                            itemView.findViewById<View>(R.id.rowSplitPaymentDivider).setVisible(true)
                            itemView.findViewById<ImageView>(R.id.rowSplitPaymentChevron)
                                .animate().rotation(CHEVRON_ROTATION_FACING_DOWN)
                                .setDuration(ANIMATION_DURATION)
                                .start()
                        } else {
                            expand()
                            itemView.findViewById<View>(R.id.rowSplitPaymentDivider).setVisible(false)
                            itemView.findViewById<ImageView>(R.id.rowSplitPaymentChevron)
                                .animate().rotation(CHEVRON_ROTATION_FACING_UP)
                                .setDuration(ANIMATION_DURATION)
                                .start()
                        }
                    }
                }

            } else {
                titleTextView.text = ""
                costsTextView.text = ""
                progressMonthsTextView.text = ""
                serviceNumberTextView.text = ""
                fullPriceTextView.text = ""
                orderDateTextView.text = ""
                remainingSumTextView.text = ""
                // getProgress(10, 10) gives (10 - 10) / 10 * 100 = 0, so the bar is shown empty.
                progressBar.progress = getProgress(10, 10)
                downloadContractButton.setOnClickListener(null)
            }
        }

        // hide these fields in UXCam session recordings
        private fun occludeSensitiveViews() {
            UXCam.occludeSensitiveView(itemView.findViewById(R.id.rowSplitPaymentCosts))
            UXCam.occludeSensitiveView(itemView.findViewById(R.id.rowSplitPaymentServiceNumber))
            UXCam.occludeSensitiveView(itemView.findViewById(R.id.rowSplitPaymentFullPrice))
            UXCam.occludeSensitiveView(itemView.findViewById(R.id.rowSplitPaymentOrderDate))
            UXCam.occludeSensitiveView(itemView.findViewById(R.id.rowSplitPaymentRemainingSum))
        }

        /**
         * Picks the pattern by the app's selected locale: Russian uses DATE_FORMAT_RU, and any
         * other language uses DATE_FORMAT_LV, which adds a trailing dot.
         */
        private fun getOrderDate(startDate: String): String {

            val dateFormat: String =
                if ("ru".contentEquals(MansGardalixApplication.getInstance().selectedLocale.language)) {
                    DATE_FORMAT_RU
                } else {
                    DATE_FORMAT_LV
                }
            // Joda's DateTime.parse reads an ISO 8601 string and throws IllegalArgumentException
            // on text it cannot parse.
            val dateTime: DateTime = DateTime.parse(startDate)
            return dateTime.toString(dateFormat)
        }

        /**
         * Returns the elapsed share of months as a whole percentage, truncated toward zero: total
         * 12 and left 3 gives 9 / 12 * 100 = 75.
         */
        private fun getProgress(monthsLeft: Int, monthsTotal: Int): Int {
            // With no months left the result is 100 directly, without dividing.
            return if (monthsLeft != 0) {
                (((monthsTotal - monthsLeft).toDouble() / monthsTotal) * 100).toInt()
            } else {
                100
            }
        }

        companion object {
            private const val DATE_FORMAT_RU = "dd.MM.YYYY"
            private const val DATE_FORMAT_LV = "dd.MM.YYYY."
            /**
             * Length of the chevron rotation, in milliseconds.
             */
            private const val ANIMATION_DURATION = 300L
            /**
             * Chevron angles in degrees: 90 goes with the collapsed row and 270 with the expanded
             * one.
             */
            private const val CHEVRON_ROTATION_FACING_DOWN = 90f
            private const val CHEVRON_ROTATION_FACING_UP = 270f

        }
    }
}

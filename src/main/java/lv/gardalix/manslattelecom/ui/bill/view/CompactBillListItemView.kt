/*
 * Shows one bill as a compact row with its title, payment status, optional payment date and sum,
 * and makes the whole row clickable. The layout is inflated once when the view is built. Each
 * setData call stores the bill and callback, refreshes the texts and status color, reattaches the
 * click listener and marks the three text views for UXCam occlusion.
 */
package lv.gardalix.manslattelecom.ui.bill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.uxcam.UXCam

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.databinding.CompactBillListItemBinding
import lv.gardalix.manslattelecom.extensions.formatForLocale
import lv.gardalix.manslattelecom.ui.bill.getBillListItemSumByStatus
import lv.gardalix.manslattelecom.ui.bill.getPriceWithCurrency
import lv.gardalix.manslattelecom.ui.bill.getStatusText
import lv.gardalix.manslattelecom.ui.bill.getTextStatusColorResId
import lv.gardalix.manslattelecom.ui.bill.getTitleText

import timber.log.Timber

class CompactBillListItemView : BaseBillListItemView {

    private lateinit var binding: CompactBillListItemBinding

    init {
        // Passing this view with attachToRoot true makes the inflated layout its child. The init
        // block runs before each secondary constructor's body, so binding exists whichever
        // constructor is used.
        binding = CompactBillListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setData(item: BillListItemModel, onItemClick: (BillListItemModel) -> Unit) {
        this.item = item
        // Both lateinit fields must be set before setUp reads them; reading either one earlier
        // throws UninitializedPropertyAccessException.
        this.onItemClick = onItemClick

        setUp()
    }

    private fun setUp() {
        Timber.d("Setting up CompactBillListItemView")

        binding.txtTitle.text = getTitleText(resources, item)

        // Without a paymentDate the fallback is empty, but the space before it stays, so the text
        // is the status followed by a trailing space.
        binding.txtStatus.text =
            "${getStatusText(context, item.paymentStatus)} ${item.paymentDate?.formatForLocale() ?: ""}"
        // The status color comes from the same paymentStatus as the text, so the two always change
        // together.
        binding.txtStatus.setTextColor(
            ContextCompat.getColor(
                context,
                getTextStatusColorResId(item.paymentStatus)
            )
        )

        binding.txtSum.text = getPriceWithCurrency(context, getBillListItemSumByStatus(item))

        setUpClickListeners()
        occludeSensitiveViews()
    }

    private fun setUpClickListeners() = with(binding) {
        // Setting the listener again on each rebind replaces the previous one, so a recycled row
        // calls only its latest bill and callback.
        root.setOnClickListener {
            if (areClicksEnabled) {
                executeUiClick {
                    onItemClick.invoke(item)
                }
            }
        }
    }

    // Hides the bill details from UXCam session recordings
    private fun occludeSensitiveViews() = with(binding) {
        UXCam.occludeSensitiveView(txtTitle)
        UXCam.occludeSensitiveView(txtStatus)
        UXCam.occludeSensitiveView(txtSum)
    }
}

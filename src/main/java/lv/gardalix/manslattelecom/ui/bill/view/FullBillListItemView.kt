/*
 * Shows one bill in a list as a card with its title, due date, amount with currency and a due-days
 * label, and passes card taps and pay-button taps to callbacks supplied by the caller. setData
 * stores the item and both callbacks, then setUp fills the views, colours the due-days fields and
 * attaches the listeners. No text or listener is set until setData runs. Each tap is ignored
 * unless the inherited areClicksEnabled is true, and otherwise runs through executeUiClick. The
 * title and sum views are marked for occlusion by UXCam.
 */
package lv.gardalix.manslattelecom.ui.bill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.databinding.FullBillListItemBinding
import lv.gardalix.manslattelecom.ui.bill.getBillListItemSumByStatus
import lv.gardalix.manslattelecom.ui.bill.getDueDaysText
import lv.gardalix.manslattelecom.ui.bill.getDueDaysTextColorResId
import lv.gardalix.manslattelecom.ui.bill.getPriceWithCurrency
import lv.gardalix.manslattelecom.ui.bill.getTitleText
import lv.gardalix.manslattelecom.ui.bill.setUpDueDaysText
import lv.gardalix.manslattelecom.util.DateFormatUtils

class FullBillListItemView : BaseBillListItemView {

    /**
     * Set only in setData, and read only by the pay listener attached afterwards, so it is
     * initialised before any pay tap can reach it.
     */
    private lateinit var onPayClick: (BillListItemModel) -> Unit

    private lateinit var binding: FullBillListItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Runs after the superclass constructor and before any secondary constructor body, so the
        // binding exists before setData can be called.
        binding = FullBillListItemBinding.inflate(inflater, this, true)
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    fun setData(item: BillListItemModel, onItemClick: (BillListItemModel) -> Unit, onPayClick: (BillListItemModel) -> Unit) {
        this.item = item
        this.onItemClick = onItemClick
        this.onPayClick = onPayClick

        // setUp reads the fields assigned just above, so they must be set first. Calling setData
        // again rebinds the texts and replaces both listeners.
        setUp()
    }

    private fun setUp() {
        binding.txtBillNr.text = getTitleText(resources, item)
        binding.txtPayDueDate.text = DateFormatUtils.getFormattedDateForLocale(item.dueDate)
        binding.txtSum.text = getPriceWithCurrency(context, getBillListItemSumByStatus(item))
        setUpDueDaysField()
        setUpClickListeners()

        UXCam.occludeSensitiveView(binding.txtBillNr)
        UXCam.occludeSensitiveView(binding.txtSum)
    }

    private fun setUpDueDaysField() {
        val dueDateText = getDueDaysText(context, item)
        // The last argument is true only for advance documents.
        setUpDueDaysText(dueDateText, binding.txtOverdueDateText, binding.txtOverdueDateCount, item.payableType == PayableType.ADVANCE_DOCUMENT)

        // The colour depends only on the due date, and the label and the count get the same
        // colour.
        val dueDateColorResId = getDueDaysTextColorResId(item.dueDate)
        binding.txtOverdueDateText.setTextColor(ContextCompat.getColor(context, dueDateColorResId))
        binding.txtOverdueDateCount.setTextColor(ContextCompat.getColor(context, dueDateColorResId))
    }

    private fun setUpClickListeners() {
        binding.rootCardView.setOnClickListener {
            // The flag is read at tap time, so a later change also applies to listeners that are
            // already attached.
            if (areClicksEnabled) {
                executeUiClick { onItemClick(item) }
            }
        }

        binding.btnPay.setOnClickListener {
            if (areClicksEnabled) {
                executeUiClick { onPayClick(item) }
            }
        }
    }
}

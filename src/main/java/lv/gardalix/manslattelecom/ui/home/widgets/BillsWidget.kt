/*
 * Draws a home-screen dashboard card that summarizes the user's payable bills inside a
 * RecyclerView, and turns taps on the card into click events pushed into a shared PublishSubject.
 * BillsWidget is the adapter item. It inflates the card binding and, on each update, hands its
 * PayableDocumentsSuccess and the subject to the view holder. BillsWidgetViewHolder shows one
 * state container: loading, logged out, no bills, all paid or needs action. Inside needs action it
 * picks a single-bill or a multi-bill layout. Generic open-list listeners are installed before the
 * state is drawn, so the single-bill path can then replace the needs-action listener with one that
 * opens that specific bill.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import io.reactivex.subjects.PublishSubject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.databinding.BillDashboardCardBinding
import lv.gardalix.manslattelecom.extensions.billMonthText
import lv.gardalix.manslattelecom.extensions.formatForLocale
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.bill.hasAllBillsTheSameDueDate
import lv.gardalix.manslattelecom.ui.bill.getAdvanceDocTextResId
import lv.gardalix.manslattelecom.ui.bill.getDueDaysText
import lv.gardalix.manslattelecom.ui.bill.getDueDaysTextColorResId
import lv.gardalix.manslattelecom.ui.bill.getPriceWithCurrency
import lv.gardalix.manslattelecom.ui.bill.setUpDueDaysText
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEvent
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventLogin
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventOpenBill
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventOpenList
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventPay
import lv.gardalix.manslattelecom.ui.home.models.PayableDocumentsSuccess

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * List item whose content is fixed at construction; every bind re-applies the whole state from
 * data.
 */
class BillsWidget(
    private val data: PayableDocumentsSuccess,
    private val clickListener: PublishSubject<BillWidgetClickEvent>
) : BaseAdapterItem(R.layout.bill_dashboard_card, TAG) {

    /**
     * Reassigned each time getViewHolder inflates a new card; update does not read it, because
     * each holder keeps its own binding.
     */
    private lateinit var binding: BillDashboardCardBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        binding = BillDashboardCardBinding.inflate(inflater, parent, false)
        return BillsWidgetViewHolder(binding)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // Holders of any other type are left untouched.
        if (holder is BillsWidgetViewHolder) {
            holder.update(data, clickListener)
        }
    }

    /**
     * Equality looks only at data, so two widgets with equal data but different subjects compare
     * equal; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BillsWidget) return false

        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    class BillsWidgetViewHolder(private val binding: BillDashboardCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every bind and read only when a click happens, so clicks go to the subject of the
         * most recent bind; while it is null, clicks are dropped.
         */
        private var billClickEvents: PublishSubject<BillWidgetClickEvent>? = null

        fun update(data: PayableDocumentsSuccess, clickListener: PublishSubject<BillWidgetClickEvent>) {
            // Hides the total amount from UXCam session recordings; this runs on every bind.
            UXCam.occludeSensitiveView(binding.billWidgetTotalSum)
            billClickEvents = clickListener
            // Listeners are reset on every bind because holders are recycled; otherwise an
            // OpenBill listener from an earlier single-bill bind would stay on the needs-action
            // container.
            setUpLoginBtnClickLIstener()
            setUpOpenBillListClickListeners()

            when {
                data.isLoading -> {
                    binding.billWidgetNeedActionContainer.setVisible(false)
                    binding.billWidgetAllBillsPaidContainer.setVisible(false)
                    binding.billWidgetNoBillsContainer.setVisible(false)
                    binding.billWidgetLoggedOutContainer.setVisible(false)
                    binding.billWidgetLoadingContainer.setVisible(true)
                }
                else -> {
                    // Only this branch hides the loading container; the show* helpers below never
                    // touch it.
                    binding.billWidgetLoadingContainer.setVisible(false)
                    when {
                        data.isLogged -> showLoggedInUi(data)
                        else -> showLoggedOutUi()
                    }
                }
            }
        }

        private fun showLoggedInUi(payableDocuments: PayableDocumentsSuccess) {
            when {
                // Emptiness is checked first; a non-empty list whose totalUnpaidSum is 0 or less
                // falls through to the all-paid state.
                payableDocuments.isEmpty -> showNoBills()
                payableDocuments.totalUnpaidSum > 0 -> showHasUnpaidBillsUi(payableDocuments)
                else -> showAllPaid()
            }
        }

        private fun showLoggedOutUi() {
            binding.apply {
                billWidgetNeedActionContainer.setVisible(false)
                billWidgetAllBillsPaidContainer.setVisible(false)
                billWidgetNoBillsContainer.setVisible(false)
                billWidgetLoggedOutContainer.setVisible(true)
            }
        }

        private fun showHasUnpaidBillsUi(payableDocuments: PayableDocumentsSuccess) {
            binding.apply {
                billWidgetNeedActionContainer.setVisible(true)
                billWidgetAllBillsPaidContainer.setVisible(false)
                billWidgetNoBillsContainer.setVisible(false)
                billWidgetLoggedOutContainer.setVisible(false)

                // The shown total comes from totalUnpaidSum, not from adding up unpaidDocuments.
                billWidgetTotalSum.text = getPriceWithCurrency(binding.root.context, payableDocuments.totalUnpaidSum)
                payableDocuments.unpaidDocuments.also {
                    when {
                        // For example, 3 unpaid documents give the multi-bill layout and 1 gives
                        // the single-bill layout; 0 documents with a positive total falls back to
                        // all paid.
                        it.size > 1 -> showMultipleUnpaidBillLayout(it)
                        it.size == 1 -> showSingleUnpaidBillLayout(it.first())
                        else -> showAllPaid()
                    }
                }
            }
        }

        /**
         * Single bill: the total-sum label is hidden, Pay is shown instead of View, and tapping
         * the container opens this bill instead of the list.
         */
        private fun showSingleUnpaidBillLayout(billModel: BillListItemModel) {
            binding.apply {
                billWidgetTotalSumLabel.setVisible(false)
                setUpPayBillClickListener(billModel)
                setUpOpenBillClickListener(billModel)
                showDueDate(billModel)
                showDueDaysInfo(billModel)
                showTitle(billModel)

                billWidgetButtonPay.setVisible(true)
                billWidgetButtonView.setVisible(false)
            }
        }

        private fun showMultipleUnpaidBillLayout(unpaidBills: List<BillListItemModel>) {
            binding.apply {
                billWidgetTotalSumLabel.setVisible(true)

                // When every bill shares a due date, the first bill stands in for all of them.
                if (hasAllBillsTheSameDueDate(unpaidBills)) {
                    showDueDate(unpaidBills.first())
                    showDueDaysInfo(unpaidBills.first())
                } else {
                    // Mixed due dates: no date or day count is shown, only the delayed text from
                    // showDelayedInfo.
                    clearDueDate()
                    showDelayedInfo(unpaidBills)
                    billWidgetOverdueDateCount.text = ""
                    // Colors the label by the earliest due date. With more than one bill,
                    // minByOrNull always finds one.
                    unpaidBills.minByOrNull { it.dueDate.millis }?.let {
                        billWidgetOverdueDateLabel.setTextColor(ContextCompat.getColor(root.context, getDueDaysTextColorResId(it.dueDate)))
                    }
                }

                // Multi-bill layout keeps the open-list listeners from update, so the container
                // and View button both open the list.
                showTitle(unpaidBills.size)

                billWidgetButtonPay.setVisible(false)
                billWidgetButtonView.setVisible(true)
            }
        }

        /**
         * The count is used both to pick the plural form and as its format argument, so 3 yields
         * the plural string for three with "3" filled in.
         */
        private fun showTitle(newBillCount: Int) {
            binding.billWidgetCardTitle.text =
                itemView.resources.getQuantityString(
                    R.plurals.bill_list_item_new_bills,
                    newBillCount,
                    newBillCount
                )
        }

        private fun showTitle(billModel: BillListItemModel) {
            // Advance documents take their text from docType and mode; credit and all other types
            // use the generation month with their own string.
            binding.billWidgetCardTitle.text = when (billModel.payableType) {
                PayableType.ADVANCE_DOCUMENT -> binding.root.resources.getString(getAdvanceDocTextResId(billModel.docType.toInt(), billModel.mode))
                PayableType.CREDIT -> billModel.generationDate.billMonthText(
                    binding.root.context,
                    R.string.single_credit_bill
                )
                else -> billModel.generationDate.billMonthText(
                    binding.root.context,
                    R.string.single_bill
                )
            }
        }

        /**
         * Makes the label visible again in case clearDueDate hid it on an earlier bind of this
         * recycled holder.
         */
        private fun showDueDate(billModel: BillListItemModel) {
            binding.billWidgetPayDueDateLabel.setVisible(true)
            binding.billWidgetPayDueDate.text = billModel.dueDate.formatForLocale()
        }

        private fun clearDueDate() {
            binding.billWidgetPayDueDateLabel.setVisible(false)
            binding.billWidgetPayDueDate.text = ""
        }

        // Shows the "delayed" label when at least one bill is past its due date
        private fun showDelayedInfo(models: List<BillListItemModel>) {
            // Compares calendar dates, not times: a bill due today gives 0 days and does not
            // count, one due yesterday gives 1. With no overdue bill the label is set to empty
            // text.
            binding.billWidgetOverdueDateLabel.text =
                if (models.any { Days.daysBetween(it.dueDate.toLocalDate(), DateTime().toLocalDate()).days > 0 }) {
                    itemView.resources.getString(R.string.bill_dashboard_card_delayed)
                } else {
                    ""
                }
        }

        /**
         * setUpDueDaysText fills the label and count views from getDueDaysText, with a flag for
         * advance documents. Both views then get the same color, derived from the due date.
         */
        private fun showDueDaysInfo(model: BillListItemModel) {
            with(itemView) {
                setUpDueDaysText(
                    getDueDaysText(context, model),
                    binding.billWidgetOverdueDateLabel,
                    binding.billWidgetOverdueDateCount,
                    model.payableType == PayableType.ADVANCE_DOCUMENT
                )
                val colorResId = getDueDaysTextColorResId(model.dueDate)
                binding.billWidgetOverdueDateLabel.setTextColor(ContextCompat.getColor(context, colorResId))
                binding.billWidgetOverdueDateCount.setTextColor(ContextCompat.getColor(context, colorResId))
            }
        }

        /**
         * Does not touch the loading container; update has already hidden it before any of these
         * state helpers run.
         */
        private fun showAllPaid() {
            binding.apply {
                billWidgetNeedActionContainer.setVisible(false)
                billWidgetAllBillsPaidContainer.setVisible(true)
                billWidgetNoBillsContainer.setVisible(false)
                billWidgetLoggedOutContainer.setVisible(false)
            }
        }

        private fun showNoBills() {
            binding.apply {
                billWidgetNeedActionContainer.setVisible(false)
                billWidgetAllBillsPaidContainer.setVisible(false)
                billWidgetNoBillsContainer.setVisible(true)
                billWidgetLoggedOutContainer.setVisible(false)
            }
        }

        /**
         * Tapping anywhere on the logged-out container emits a login event.
         */
        private fun setUpLoginBtnClickLIstener() {
            binding.billWidgetLoggedOutContainer.setOnClickListener {
                billClickEvents?.onNext(BillWidgetClickEventLogin())
            }
        }

        /**
         * Overrides the open-list listener that update put on the same container, so this must run
         * after setUpOpenBillListClickListeners.
         */
        private fun setUpOpenBillClickListener(billModel: BillListItemModel) {
            binding.billWidgetNeedActionContainer.setOnClickListener {
                billClickEvents?.onNext(BillWidgetClickEventOpenBill(billModel))
            }
        }

        private fun setUpPayBillClickListener(billModel: BillListItemModel) {
            binding.billWidgetButtonPay.setOnClickListener {
                billClickEvents?.onNext(BillWidgetClickEventPay(billModel))
            }
        }

        /**
         * The View button and all four state containers open the bill list by default; only the
         * single-bill path replaces the needs-action one.
         */
        private fun setUpOpenBillListClickListeners() {
            with(binding) {
                billWidgetButtonView.setOnClickListener {
                    billClickEvents?.onNext(BillWidgetClickEventOpenList())
                }
                billWidgetNeedActionContainer.setOnClickListener {
                    billClickEvents?.onNext(BillWidgetClickEventOpenList())
                }
                billWidgetAllBillsPaidContainer.setOnClickListener {
                    billClickEvents?.onNext(BillWidgetClickEventOpenList())
                }
                billWidgetNoBillsContainer.setOnClickListener {
                    billClickEvents?.onNext(BillWidgetClickEventOpenList())
                }
            }
        }
    }

    companion object {
        /**
         * Passed with the layout id to BaseAdapterItem.
         */
        private const val TAG = "BillsWidget"
    }
}

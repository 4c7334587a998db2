/*
 * Formats bill data for the UI: prices in the app's selected locale, payment status labels and
 * colours, due-date text and colour, locale-specific resources, and bill titles. The due-date
 * functions start from getDaysLate, where a negative count means days still left and a positive
 * one means days overdue. setUpDueDaysText can then split the resulting string across two text
 * views, a text part and a number part. The status lookups map PAID, UNPAID and RESERVED and give
 * a fallback for anything else.
 */
package lv.gardalix.manslattelecom.ui.bill

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.domain.models.bills.BillMode
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Locale

fun getPriceWithCurrency(context: Context, price: Float): String {
    return context.resources.getString(
        R.string.special_offer_price_eur,
        getFormattedBillPrice(price)
    )
}

fun getFormattedBillPrice(price: Float): String {
    // Uses the locale the app has selected, not the device default, so the decimal separator
    // follows it. For example, 12.5 gives "12.50" or "12,50".
    return String.format(MansTetApplication.instance.selectedLocale, "%.2f", price)
}

fun getStatusText(context: Context, status: PaymentStatus): String {
    // Statuses without a string resource produce an empty string.
    return getStatusStringResId(status)?.let { context.resources.getString(it) } ?: ""
}

fun getDueDaysText(context: Context, model: BillListItemModel): String {
    return getDueDaysText(context, model.dueDate, model.payableType)
}

fun getDueDaysText(
    context: Context,
    dueDate: DateTime,
    documentType: PayableType
): String {
    val daysLate = getDaysLate(dueDate)

    // For example, a bill due in 3 days gives daysLate -3 and the plural text for 3. A value of
    // zero falls through to the due-today string.
    return when {
        daysLate < 0 -> getLocalizedDueDaysText(context.resources, daysLate * -1)
        // Overdue text is shown only for bills and credits. Any other overdue type gets an empty
        // string.
        daysLate > 0 && (documentType == PayableType.BILL || documentType == PayableType.CREDIT) -> {
            getLocalizedDelayedDaysText(context.resources, daysLate)
        }
        daysLate > 0 -> ""
        else -> context.getString(R.string.bill_due_today)
    }
}

fun getDueDaysTextColorResId(
    dueDate: DateTime
): Int {
    val daysLate = getDaysLate(dueDate)

    // Future and today share the to-be-paid colour. Only a due date that has passed uses the
    // unpaid colour.
    return when {
        daysLate < 0 -> R.color.bill_payment_status_tobepaid
        daysLate > 0 -> R.color.bill_payment_status_unpaid
        else -> R.color.bill_payment_status_tobepaid
    }
}

// Positive when the due date has passed, negative when it is still ahead
fun getDaysLate(dueDate: DateTime): Int {
    return Days.daysBetween(dueDate.toLocalDate(), DateTime().toLocalDate()).days
}

fun getStatusStringResId(status: PaymentStatus) = when (status) {
    PaymentStatus.PAID -> R.string.bill_status_paid
    PaymentStatus.UNPAID -> R.string.bill_status_unpaid
    PaymentStatus.RESERVED -> R.string.bill_status_reserved
    else -> null
}

/**
 * Unknown statuses fall back to the unknown colour here and in the text-colour mapping below.
 */
fun getStatusColorResId(status: PaymentStatus) = when (status) {
    PaymentStatus.PAID -> R.color.bill_payment_status_paid
    PaymentStatus.UNPAID -> R.color.bill_payment_status_unpaid
    PaymentStatus.RESERVED -> R.color.bill_payment_status_reserved
    else -> R.color.bill_payment_status_unknown
}

fun getTextStatusColorResId(status: PaymentStatus) = when (status) {
    PaymentStatus.PAID -> R.color.bill_payment_status_paid_text
    PaymentStatus.UNPAID -> R.color.bill_payment_status_unpaid_text
    PaymentStatus.RESERVED -> R.color.bill_payment_status_reserved_text
    else -> R.color.bill_payment_status_unknown
}

fun getLocalizedDueDaysText(resources: Resources, dayCount: Int) : String {
    // dayCount selects the plural form and is also passed as the format argument.
    return resources.getQuantityString(R.plurals.bill_list_item_days_left, dayCount, dayCount)
}

fun getLocalizedDelayedDaysText(resources: Resources, dayCount: Int) : String {
    return resources.getQuantityString(R.plurals.bill_dashboard_card_delayed, dayCount, dayCount)
}

fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
    var conf: Configuration = context.resources.configuration
    // Copies the configuration so that setting the locale does not change the caller's context.
    // The returned Resources come from a new configuration context.
    conf = Configuration(conf)
    conf.setLocale(desiredLocale)
    val localizedConcontext: Context = context.createConfigurationContext(conf)
    return localizedConcontext.resources
}

fun setUpDueDaysText(
    text: String,
    txtFirstPart: MaterialTextView?,
    txtSecondPart: MaterialTextView?,
    isAdvanceDocument: Boolean,
) {
    // Only advance documents with blank text hide both views. Blank text for other types reaches
    // the no-digit branch and shows an empty first part.
    if (isAdvanceDocument && text.isBlank()) {
        // Hide parts if text is missing
        txtFirstPart?.isVisible = false
        txtSecondPart?.isVisible = false
        return
    }
    // Splits just before the first digit. For example, "due in 5 days" becomes "due in" and "5
    // days". With no digit, the whole text goes to the first view and the second view is hidden.
    val index = text.indexOfFirst { it.isDigit() }
    if (index != -1) {
        val firstPart = text.substring(0, index)
        val secondPart = text.substring(index, text.length)
        txtFirstPart?.text = firstPart.trim()
        txtSecondPart?.text = secondPart.trim()
        txtFirstPart?.isVisible = true
        txtSecondPart?.isVisible = true
    } else {
        txtFirstPart?.text = text
        txtSecondPart?.text = ""
        txtFirstPart?.isVisible = true
        txtSecondPart?.isVisible = false
    }
}

/**
 * Only these four docType and mode pairs have their own label. Any other pair gets
 * advance_doc_empty.
 */
fun getAdvanceDocTextResId(docType: Int, mode: BillMode) = when {
    (docType == 8) && (mode == BillMode.FIRST_PAYMENT) -> R.string.advance_doc_first_payment_bill
    (docType == 8) && (mode == BillMode.ADVANCE) -> R.string.advance_doc_advance_bill
    (docType == 8) && (mode == BillMode.PARTIAL) -> R.string.advance_doc_partly_paid_bill
    (docType == 7) && (mode == BillMode.NONE) -> R.string.advance_doc_execution_bill
    else -> R.string.advance_doc_empty
}

/**
 * Each title is a type label followed by billNr and controlDigit joined by a hyphen, for example
 * the label then 123-4. Advance documents put the label from getAdvanceDocTextResId before the
 * number label.
 */
fun getTitleText(resources: Resources, model: BillListItemModel) = when (model.payableType) {
    PayableType.ADVANCE_DOCUMENT ->
        "${resources.getString(getAdvanceDocTextResId(model.docType.toInt(), model.mode))} " +
        "${resources.getString(R.string.advance_doc_nr)} " +
        "${model.billNr}-" + "${model.controlDigit}"
    PayableType.CREDIT -> "${resources.getString(R.string.credit_bill_nr)} " +
        "${model.billNr}-" + "${model.controlDigit}"
    else -> "${resources.getString(R.string.bill_nr)} " +
            "${model.billNr}-" + "${model.controlDigit}"
}

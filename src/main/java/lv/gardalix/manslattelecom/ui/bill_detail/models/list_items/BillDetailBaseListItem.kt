/*
 * Shared base for bill-detail list items: it holds the context, requires a root view from each
 * subclass, and supplies the red star marking used in titles.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models.list_items

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import lv.gardalix.manslattelecom.R

abstract class BillDetailBaseListItem(val context: Context) {
    /**
     * Resolved once per item when it is constructed.
     */
    private val red = ContextCompat.getColor(context, R.color.detail_red)

    abstract fun getView(): View

    /**
     * Colors only the first '*': for "Fee*" the span covers index 3 to 4; later stars stay
     * uncolored.
     */
    fun spanPVNStar(name: String): SpannableString {
        val ss = SpannableString(name)
        if (!name.contains('*')) return ss

        val foregroundSpan = ForegroundColorSpan(red)

        ss.setSpan(foregroundSpan, name.indexOf('*'), name.indexOf('*') + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return ss
    }
}

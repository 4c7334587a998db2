/*
 * Base type for bill-detail list items. It keeps the Context, resolves the red color once at
 * construction, and requires each subclass to expose its root view.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models.listitems

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import lv.gardalix.manslattelecom.R

abstract class BillDetailBaseListItem(
    val context: Context
) {
    private val red = ContextCompat.getColor(context, R.color.detail_red)

    /**
     * Colors only the first '*' red. Start and end are the same index, so the span covers a single
     * character; for example, "Fee*" gets the span [3, 4). Names without '*' are returned
     * unstyled.
     */
    fun spanPVNStar(name: String): SpannableString {
        val spannable = SpannableString(name)
        if (!name.contains('*')) return spannable

        val pvnColorSpan = ForegroundColorSpan(red)
        val pvnStart = name.indexOfFirst { it == '*' }
        val pvnEnd = name.indexOfFirst { it == '*' }

        spannable.setSpan(pvnColorSpan, pvnStart, pvnEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    abstract val view: View

}

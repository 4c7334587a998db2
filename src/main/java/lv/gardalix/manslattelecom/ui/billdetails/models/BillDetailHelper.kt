/*
 * Shows or hides four badge views on a bill row from the new, discount and discount-ended flags;
 * the first matching case wins, so each combination yields exactly one visibility set.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

import android.view.View
import lv.gardalix.manslattelecom.extensions.setVisible

object BillDetailHelper {
    fun updateNewDiscountViews(
            vDiscount: View,
            vNew: View,
            vDivider: View,
            vDiscountEnded: View,
            hasNew: Boolean,
            hasDiscount: Boolean,
            discountEnded: Boolean
    ) = when {
        // An ended discount outranks both other flags: only vDiscountEnded shows, even when hasNew
        // or hasDiscount is true.
        discountEnded -> {
            vDiscount.setVisible(false)
            vDivider.setVisible(false)
            vNew.setVisible(false)
            vDiscountEnded.setVisible(true)
        }
        // The divider is visible only in this case, to separate the two badges when both show.
        hasNew && hasDiscount -> {
            vDiscount.setVisible(true)
            vDivider.setVisible(true)
            vNew.setVisible(true)
            vDiscountEnded.setVisible(false)
        }
        hasNew -> {
            vDiscount.setVisible(false)
            vDivider.setVisible(false)
            vNew.setVisible(true)
            vDiscountEnded.setVisible(false)
        }
        // For example, hasNew=false and hasDiscount=true show only vDiscount, with no divider.
        hasDiscount -> {
            vDiscount.setVisible(true)
            vDivider.setVisible(false)
            vNew.setVisible(false)
            vDiscountEnded.setVisible(false)
        }
        else -> {
            vDiscount.setVisible(false)
            vDivider.setVisible(false)
            vNew.setVisible(false)
            vDiscountEnded.setVisible(false)
        }
    }
}

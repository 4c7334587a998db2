/*
 * Credit limit figures, with helpers that format amounts as euro text. The helpers use a resource
 * string when a Context is given and a plain suffix otherwise.
 */
package lv.gardalix.manslattelecom.web.response

import android.content.Context

import java.util.Locale

import lv.gardalix.manslattelecom.R

data class CreditLimitResponseData (
    val debt : Float = 0F,
    val limitAvailable: Float = 0F,
    val limitUsed: Float = 0F,
    val resultCode: Int = -1
){
    /**
     * toInt truncates the amount, so 12.9 shows as 12. Without a Context the fallback appends " €"
     * directly.
     */
    fun limitAvailableFormattedValue(context: Context?) : String = context?.getString(R.string.special_offer_price_eur, limitAvailable.toInt().toString()) ?: "${limitAvailable.toInt()} €"

    /**
     * Debt keeps two decimals in the default locale, so 12.5 becomes "12.50" or "12,50" depending
     * on the separator.
     */
    fun deptFormattedValue(context: Context?) : String = context?.getString(R.string.special_offer_price_eur, String.format(Locale.getDefault(), "%.2f", debt)) ?: "${String.format(Locale.getDefault(), "%.2f", debt)} €"
}

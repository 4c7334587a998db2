/*
 * Extensions that parse an HTML string into a Spanned, either in compact mode or with line breaks
 * separating list items.
 */
package lv.gardalix.manslattelecom.util

import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
fun String.toHtmlSpanned(): Spanned {
  return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}

@Suppress("DEPRECATION")
fun String.toHtmlSpannedBreakLine(): Spanned {
  return Html.fromHtml(this, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
}

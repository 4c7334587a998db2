/*
 * Displays an HTML string in a classic TextView hosted inside Compose, parsing it with
 * HtmlCompat's legacy mode and making links tappable.
 */
package lv.gardalix.manslattelecom.ui.components.viewinterop

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import lv.gardalix.manslattelecom.ui.components.R

@Composable
fun HtmlView(htmlText: String) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                setTextColor(context.getColor(R.color.textDarkBlue))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Adds 8 pixels (not dp) of extra spacing to each line, with a multiplier of 1.
                setLineSpacing(8f, 1f)
                // Without this movement method, link spans would render but not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )
}

/*
 * Renders an HTML string in a classic TextView inside Compose, with the primary text colour, 16dp
 * text, extra line spacing and tappable links.
 */
package lv.gardalix.manslattelecom.ui.composables.textview

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import lv.gardalix.manslattelecom.R

@Deprecated(
    message = "Use components from ui-components module",
    level = DeprecationLevel.WARNING
)
@Composable
fun HtmlView(text: String) {
    // The factory styles the view once. The update block re-parses the HTML on each recomposition,
    // so new text appears while the styling stays.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
                setTextColor(context.getColor(R.color.text_color_primary))
                // DIP units keep the size fixed regardless of the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                setLineSpacing(8f, 1f)
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = { view ->
            view.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    )
}

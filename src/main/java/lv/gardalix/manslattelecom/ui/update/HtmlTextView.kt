/*
 * A TextView that shows HTML with tappable links. It parses XML-set text once at construction, and
 * later text through setHtmlText.
 */
package lv.gardalix.manslattelecom.ui.update

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setup()
    }

    private fun setup() {
        movementMethod = LinkMovementMethod.getInstance()
        isClickable = true
        // toString drops any spans the XML text had before the HTML is parsed.
        text = Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Only this method parses HTML. Plain setText shows tags as literal text.
     */
    fun setHtmlText(text: String) {
        setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
    }
}

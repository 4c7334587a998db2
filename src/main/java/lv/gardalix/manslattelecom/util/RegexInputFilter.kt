/*
 * Input filter that accepts an edit only if the whole resulting text matches the regex: returning
 * empty rejects the typed text, null keeps it, and deletions always pass.
 */
package lv.gardalix.manslattelecom.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter(private val regex: String) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source != null && source != "" && dest != null) {
            val builder = StringBuilder(dest)
            builder.replace(dstart, dend, source.subSequence(start, end).toString())
            return if (!Pattern.compile(regex).matcher(builder).matches()) ""
            else null
        }
        return null
    }
}

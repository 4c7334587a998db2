/*
 * Checks how TextMeasure.splitWordsIntoStringsThatFit wraps text at a 6-pixel limit, both at word
 * boundaries and inside words too wide for a line.
 */
package lv.gardalix.manslattelecom.util

import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextMeasureTest {
    // one pixel per character
    private val paint = object : Paint() {
        override fun measureText(text: String) = text.length.toFloat()
        // Reports how many leading characters fit, so a word is cut at maxWidth characters.
        override fun breakText(text: String, measureForwards: Boolean, maxWidth: Float, measuredWidth: FloatArray?) =
            minOf(text.length, maxWidth.toInt())
    }

    @Test
    fun wrapsAtWordsAndBreaksWordsWiderThanTheLine() {
        assertEquals(listOf("aaa bb", "cccc"), TextMeasure.splitWordsIntoStringsThatFit("aaa bb cccc", 6, paint))
        // "ab abcdef" would be 9 wide, so "ab" stays alone, and the 9-character word is split into
        // 6 and 3.
        assertEquals(listOf("ab", "abcdef", "ghi"), TextMeasure.splitWordsIntoStringsThatFit("ab abcdefghi", 6, paint))
        assertEquals(listOf(""), TextMeasure.splitWordsIntoStringsThatFit("", 6, paint))
    }
}

package lv.gardalix.manslattelecom.util

import android.graphics.Paint

object TextMeasure {

    /**
     * Wraps one line of text at word boundaries into the lines that fit maxWidthPx when drawn with
     * the paint. A word wider than the whole line is broken where it stops fitting. An empty line
     * stays one (empty) line.
     */
    fun splitWordsIntoStringsThatFit(source: String, maxWidthPx: Int, paint: Paint): List<String> {
        val width = maxWidthPx.toFloat()
        val lines = mutableListOf<String>()
        var current = ""
        for (word in source.split(" ")) {
            val candidate = if (current.isEmpty()) word else "$current $word"
            if (paint.measureText(candidate) <= width) {
                current = candidate
                continue
            }
            if (current.isNotEmpty()) lines.add(current)
            var rest = word
            while (rest.isNotEmpty() && paint.measureText(rest) > width) {
                val count = paint.breakText(rest, true, width, null).coerceAtLeast(1)
                lines.add(rest.substring(0, count))
                rest = rest.substring(count)
            }
            current = rest
        }
        lines.add(current)
        return lines
    }
}

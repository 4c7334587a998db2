package lv.gardalix.manslattelecom.ui.components.extensions

import androidx.compose.ui.graphics.Color

/**
 * Returns one of the colors of the list. Color is determined iteratively by the given index in
 * such a way that once list is being traversed the elements are repeated.
 *
 * Returns null only when list is empty or given index is not valid.
 */
fun List<Color>.colorIterativelyOrNull(forIndex: Int): Color? {
    // Negative indices are rejected because Kotlin's % keeps the sign, giving an invalid list
    // index.
    return if (this.isEmpty() || forIndex < 0) {
        null
    } else {
        // Wraps around the list. For example, with 3 colors, index 4 gives 4 % 3 = 1, the second
        // color.
        val expectedIndex = forIndex % this.size
        this[expectedIndex]
    }
}
/**
 * Returns one of the colors of the list. Color is determined iteratively by the given index in
 * such a way that once list is being traversed the elements are repeated.
 *
 * Returns defaultColor parameter only when list is empty or given index is not valid.
 */
fun List<Color>.colorIterativelyOrDefault(forIndex: Int, defaultColor: Color): Color {
    return if (this.isEmpty() || forIndex < 0) {
        defaultColor
    } else {
        val expectedIndex = forIndex % this.size
        this[expectedIndex]
    }
}

/**
 * Returns one of the colors of the list. Color is determined iteratively by the given index in
 * such a way that once list is being traversed the elements are repeated.
 *
 * Throws exception only when list is empty or given index is not valid.
 */
fun List<Color>.colorIteratively(forIndex: Int): Color {
    return if (this.isEmpty() || forIndex < 0) {
        throw IllegalStateException("Color list is empty or given index is not valid")
    } else {
        // Same bounds and wrapping as the other variants, but empty list or negative index throws
        // instead.
        val expectedIndex = forIndex % this.size
        this[expectedIndex]
    }
}

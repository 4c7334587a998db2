/*
 * Buckets wall-clock time: the result stays equal within each window of the given milliseconds.
 */
package lv.gardalix.manslattelecom.core.utils

fun atMostEvery(milliseconds: Int): Long {
    return System.currentTimeMillis() / milliseconds
}

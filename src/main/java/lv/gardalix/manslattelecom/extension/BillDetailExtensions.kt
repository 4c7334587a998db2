/*
 * Replaces only the first dot with a comma, so "12.50" becomes "12,50".
 */
package lv.gardalix.manslattelecom.extension

fun String.toCommaDecimalSeparator(): String {
    return this.replaceFirst(".", ",")
}

/*
 * Replaces only the first dot with a comma: "12.50" becomes "12,50".
 */
package lv.gardalix.manslattelecom.extensions

fun String.toCommaDecimalSeparator(): String {
    return this.replaceFirst(".", ",")
}

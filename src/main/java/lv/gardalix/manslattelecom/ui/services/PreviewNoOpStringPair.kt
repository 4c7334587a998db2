/*
 * Holds a private object whose invoke ignores both String arguments entirely.
 */
package lv.gardalix.manslattelecom.ui.services

private object PreviewNoOpStringPair : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}

/*
 * Holds a private object whose invoke ignores its String argument entirely.
 */
package lv.gardalix.manslattelecom.ui.services

private object PreviewNoOpStringClick : (String) -> Unit {
    override fun invoke(p1: String) {}
}

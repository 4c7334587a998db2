/*
 * Holds a private object whose invoke ignores its String argument entirely.
 */
package lv.gardalix.manslattelecom.ui.services

private object PreviewNoOpStringArg : (String) -> Unit {
    override fun invoke(p1: String) {}
}

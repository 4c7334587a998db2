/*
 * Holds a private object whose invoke takes no arguments and does nothing.
 */
package lv.gardalix.manslattelecom.ui.services

private object PreviewNoOpAction : () -> Unit {
    override fun invoke() {}
}

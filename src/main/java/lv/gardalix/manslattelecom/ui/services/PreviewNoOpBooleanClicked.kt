/*
 * Holds a private object whose invoke ignores its Boolean argument entirely.
 */
package lv.gardalix.manslattelecom.ui.services

private object PreviewNoOpBooleanClicked: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}

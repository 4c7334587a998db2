/*
 * Enumerates three navigation icon kinds: back, close, or none.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

enum class NavigationIconType { Back, Close, None }

/*
 * Pairs a tab position with a badge count that may be null.
 */
package lv.gardalix.manslattelecom.ui.navigation

data class BadgeChange (val tabPosition: Int, val count: Int?)

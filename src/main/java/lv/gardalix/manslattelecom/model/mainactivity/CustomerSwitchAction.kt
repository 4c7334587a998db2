/*
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
package lv.gardalix.manslattelecom.model.mainactivity

sealed interface CustomerSwitchAction

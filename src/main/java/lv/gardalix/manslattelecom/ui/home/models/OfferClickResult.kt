/*
 * Sealed result of an offer click, so when-expressions over it can be exhaustive.
 */
package lv.gardalix.manslattelecom.ui.home.models

sealed interface OfferClickResult

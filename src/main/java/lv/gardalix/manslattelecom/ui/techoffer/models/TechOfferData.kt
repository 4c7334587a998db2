/*
 * Sealed, so every TechOfferData implementation must sit in this module and package.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

sealed interface TechOfferData

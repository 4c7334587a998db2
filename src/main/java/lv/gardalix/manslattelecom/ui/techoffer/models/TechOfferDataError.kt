/*
 * Signals an error with no details; instances compare by identity, not content.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

class TechOfferDataError : TechOfferData

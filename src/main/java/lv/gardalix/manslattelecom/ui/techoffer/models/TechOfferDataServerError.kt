/*
 * A separate type from TechOfferDataError, so callers can tell the two apart by type check.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

class TechOfferDataServerError : TechOfferData

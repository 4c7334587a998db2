/*
 * Field-less TechOfferData variant that callers can tell apart only by its type.
 */
package lv.gardalix.manslattelecom.model.specialoffer

class TechOfferDataError : TechOfferData

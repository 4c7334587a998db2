/*
 * Field-less TechOfferData variant that differs from TechOfferDataError only by its class.
 */
package lv.gardalix.manslattelecom.model.specialoffer

class TechOfferDataServerError : TechOfferData

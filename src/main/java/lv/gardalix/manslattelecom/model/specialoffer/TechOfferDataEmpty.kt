/*
 * TechOfferData variant that has no fields, so only its class is meaningful.
 */
package lv.gardalix.manslattelecom.model.specialoffer

class TechOfferDataEmpty : TechOfferData

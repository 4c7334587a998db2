/*
 * TechOfferData variant that carries a list of TechOffer values as its result.
 */
package lv.gardalix.manslattelecom.model.specialoffer

class TechOfferDataSuccess(val offers: List<TechOffer>) : TechOfferData

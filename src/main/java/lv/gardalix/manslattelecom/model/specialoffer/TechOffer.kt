/*
 * Data class wrapping a TechOfferCampaign list, so equality and hashing follow that list.
 */
package lv.gardalix.manslattelecom.model.specialoffer

data class TechOffer(val campaignList: List<TechOfferCampaign>)

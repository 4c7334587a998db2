/*
 * Groups campaigns into one offer; the list is non-null but may be empty.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

data class TechOffer(val campaignList: List<TechOfferCampaign>)

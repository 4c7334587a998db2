/*
 * Root of the offer tree: campaigns contain assets, assets contain params; lists start empty.
 */
package lv.gardalix.manslattelecom.web.response

class TempSpecialOffer {
    var campaignList: List<TempSpecialOfferCampaign> = emptyList()
}

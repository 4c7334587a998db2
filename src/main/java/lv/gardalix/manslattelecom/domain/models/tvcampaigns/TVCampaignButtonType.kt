package lv.gardalix.manslattelecom.domain.models.tvcampaigns

/**
 * Button types of the interactive-TV campaigns (the others, e.g. "TvPlusSubscribe", are not).
 */
object TVCampaignButtonType {
    const val TV_ITV_RENT = "TvItvRent"
    const val TV_ITV_OPEN = "TvItvOpen"
}

package lv.gardalix.manslattelecom.data.mappers.tvcampaigns

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.tvcampaigns.TVCampaignIdsResponse
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaign
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

/**
 * Campaigns of a successful reply, else the default campaigns.
 */
fun TVCampaignIdsResponse.toTVCampaignIdsModel(customerNr: Long?): TVCampaignIdsModel =
    data?.takeIf { status == ResponseStatus.Success }?.let { data ->
        TVCampaignIdsModel.Data(data.tvCampaigns.map { TVCampaign(it.tvCampaignId, it.buttonType) }, customerNr)
    } ?: TVCampaignIdsModel.Default(unauthorizedCustomer = customerNr)

/*
 * Suspending function that returns the TV campaign ids and the translations as a pair, ids first.
 * It does no other work.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel

class ContentOffersPairer : suspend (TVCampaignIdsModel, TranslationsModel) -> Pair<TVCampaignIdsModel, TranslationsModel> {
    override suspend fun invoke(ids: TVCampaignIdsModel, translations: TranslationsModel) = ids to translations
}

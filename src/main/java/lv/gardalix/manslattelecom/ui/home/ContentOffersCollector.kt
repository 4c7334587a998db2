/*
 * Turns each emitted pair of TV campaign ids and translations into content offer setup properties
 * and passes them to the view model's contentOfferSetupProperties through onNext. A Data result
 * supplies its own ids, customer number and interactive TV flag. A Default result supplies default
 * ids, its unauthorizedCustomer value and a default interactive TV state. Translations come from
 * translationsOrEmpty in both cases.
 */
package lv.gardalix.manslattelecom.ui.home

import kotlinx.coroutines.flow.FlowCollector
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferSetupProperties

internal class ContentOffersCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Pair<TVCampaignIdsModel, TranslationsModel>> {
    override suspend fun emit(value: Pair<TVCampaignIdsModel, TranslationsModel>) {
        val (result, translations) = value
        // Any other TVCampaignIdsModel variant matches neither branch, so nothing is pushed for
        // it.
        if (result is TVCampaignIdsModel.Data) {
            viewModel.contentOfferSetupProperties.onNext(
                ContentOfferSetupProperties(
                    result.idsList,
                    result.customerNr,
                    result.isInteractiveTV,
                    translations.translationsOrEmpty()
                )
            )
        } else if (result is TVCampaignIdsModel.Default) {
            // In this branch, unauthorizedCustomer takes the customer number position in the setup
            // properties.
            viewModel.contentOfferSetupProperties.onNext(
                ContentOfferSetupProperties(
                    result.defaultIds(),
                    result.unauthorizedCustomer,
                    result.defaultInteractiveTvState(),
                    translations.translationsOrEmpty()
                )
            )
        }
    }
}

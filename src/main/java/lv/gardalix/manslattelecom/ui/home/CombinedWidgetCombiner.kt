/*
 * Builds CombinedWidgetData from seven widget results and passes them to its constructor in the
 * order received, from banner data through to the warning widget data.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResult
import lv.gardalix.manslattelecom.ui.home.models.BannerData
import lv.gardalix.manslattelecom.ui.home.models.CombinedWidgetData
import lv.gardalix.manslattelecom.ui.home.models.ContractData
import lv.gardalix.manslattelecom.ui.home.models.PayableDocuments
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetDataInterface
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferData

internal object CombinedWidgetCombiner :
    (
    BannerData,
    PayableDocuments,
    TechOfferData,
    ContentOfferResult,
    ContractData,
    CreditLimitResponse,
    WarningWidgetDataInterface
) -> CombinedWidgetData {
    /**
     * Each argument goes to the constructor slot in the same position, t1 first and t7 last, so
     * reordering these parameters changes which value lands in which slot.
     */
    override fun invoke(
        t1: BannerData,
        t2: PayableDocuments,
        t3: TechOfferData,
        t4: ContentOfferResult,
        t5: ContractData,
        t6: CreditLimitResponse,
        t7: WarningWidgetDataInterface
    ): CombinedWidgetData = CombinedWidgetData(t1, t2, t3, t4, t5, t6, t7)
}

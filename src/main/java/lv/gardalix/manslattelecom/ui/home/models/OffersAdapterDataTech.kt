/*
 * Wraps tech offer assets, and listSize reads the list size on each access; for example, two
 * assets give 2.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset

class OffersAdapterDataTech(val offers: List<TechOfferAsset>) : OffersAdapterData() {
    override val listSize: Int
        get() = offers.size
}

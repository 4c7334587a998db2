/*
 * Wraps content offers, and listSize reads the list size on each access; for example, three offers
 * give 3.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOffer

class OffersAdapterDataContent(val offers: List<ContentOffer>) : OffersAdapterData() {
    override val listSize: Int
        get() = offers.size
}

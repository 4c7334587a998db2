/*
 * Replaces any failure with a new TechOfferDataError, discarding the throwable without logging or
 * printing it.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferData
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataError

internal object TechOfferErrorMapper : (Throwable) -> TechOfferData {
    override fun invoke(it: Throwable): TechOfferData = TechOfferDataError()
}

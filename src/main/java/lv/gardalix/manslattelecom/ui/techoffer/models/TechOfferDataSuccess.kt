/*
 * Carries the loaded offers; not a data class, so it has no generated equals or copy.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

class TechOfferDataSuccess(
  val offers: List<TechOffer>
) : TechOfferData

/*
 * Successful outcome of an offer click, carrying the resulting TechOfferAsset.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset

class OfferClickResultSuccess(val data: TechOfferAsset) : OfferClickResult

/*
 * Carries no data; as a plain class, two separate instances are never equal.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

class TechOfferDataEmpty : TechOfferData

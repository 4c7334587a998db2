/*
 * Result variant with no data, told apart from the others only by its type.
 */
package lv.gardalix.manslattelecom.ui.contentoffers.model

class ContentOfferResultEmpty : ContentOfferResult {
}

/*
 * Result variant with no fields; it differs from the server-error result only by its class.
 */
package lv.gardalix.manslattelecom.ui.contentoffers.model

class ContentOfferResultError : ContentOfferResult {
}

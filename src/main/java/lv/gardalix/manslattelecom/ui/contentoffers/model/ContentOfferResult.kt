/*
 * Common marker type for the empty, error, server-error and success content offer results.
 */
package lv.gardalix.manslattelecom.ui.contentoffers.model

interface ContentOfferResult {
}

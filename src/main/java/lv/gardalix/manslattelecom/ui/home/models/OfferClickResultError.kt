/*
 * Failure outcome of an offer click, carrying no details about the cause.
 */
package lv.gardalix.manslattelecom.ui.home.models

class OfferClickResultError : OfferClickResult

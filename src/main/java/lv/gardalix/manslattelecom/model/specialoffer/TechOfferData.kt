/*
 * Marker type with no members, implemented by the empty, error, server-error and success result
 * classes.
 */
package lv.gardalix.manslattelecom.model.specialoffer

interface TechOfferData

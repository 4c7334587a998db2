/*
 * Holds a single nullable, mutable Identity, with value equality from the data class.
 */
package lv.gardalix.manslattelecom.model.contract

data class Data(var identity: Identity?)

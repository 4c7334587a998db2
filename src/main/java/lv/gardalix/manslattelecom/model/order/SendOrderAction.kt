/*
 * Sealed marker for order actions; implementors must share this module and package, so `when` can
 * be exhaustive.
 */
package lv.gardalix.manslattelecom.model.order

sealed interface SendOrderAction {

}

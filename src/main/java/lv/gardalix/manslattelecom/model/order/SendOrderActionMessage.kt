/*
 * Order action that carries only a single integer message value.
 */
package lv.gardalix.manslattelecom.model.order

class SendOrderActionMessage(
    val message: Int
) : SendOrderAction {

}

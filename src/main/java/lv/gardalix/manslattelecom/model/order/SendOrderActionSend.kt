/*
 * Order action holding a comment string and a Long customer number.
 */
package lv.gardalix.manslattelecom.model.order

class SendOrderActionSend(
    val comment: String,
    val customerNr: Long
) : SendOrderAction {

}

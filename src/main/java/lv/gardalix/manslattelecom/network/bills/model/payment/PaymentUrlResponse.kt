/*
 * Reply holding link strings; the list starts empty, so an absent field isn't null.
 */
package lv.gardalix.manslattelecom.network.bills.model.payment

class PaymentUrlResponse (
    var links: List<String> = emptyList()
) {
}

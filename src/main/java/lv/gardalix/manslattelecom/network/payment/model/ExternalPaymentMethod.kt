/*
 * External variant of PaymentMethod; it passes all four values unchanged to the base.
 */
package lv.gardalix.manslattelecom.network.payment.model

class ExternalPaymentMethod(id: Int, name: String, privateComission: String, businessComission: String) :
    PaymentMethod(id, name, privateComission, businessComission)

/*
 * Bank variant of PaymentMethod; it adds nothing and sits outside the model package, so
 * PaymentMethods imports it.
 */
package lv.gardalix.manslattelecom.network.payment

import lv.gardalix.manslattelecom.network.payment.model.PaymentMethod

class BankPaymentMethod(id: Int, name: String, privateComission: String, businessComission: String) :
    PaymentMethod(id, name, privateComission, businessComission)

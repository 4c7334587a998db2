/*
 * Payment methods reply: Gson fills paymentMethods from the JSON "data" key, beside an error flag.
 */
package lv.gardalix.manslattelecom.network.bills.model.payment

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.network.payment.model.PaymentMethods

class PaymentMethodsResponse (
    @SerializedName("data")
    var paymentMethods: PaymentMethods,
    var error: Boolean = false
)

/*
 * Base payment method; every property is mutable and has a default, so it can be built without
 * arguments, with id starting at Int.MAX_VALUE.
 */
package lv.gardalix.manslattelecom.network.payment.model

open class PaymentMethod(var id: Int = Int.MAX_VALUE,
                         var name: String = "",
                         var privateComission: String = "",
                         var businessComission: String = "")

/*
 * Bundles the inputs of a payment setup: an optional URL, a replaceable LiveData of PaymentState,
 * and optional success, bill-reload and error callbacks.
 */
package lv.gardalix.manslattelecom.ui.payments.models

import androidx.lifecycle.LiveData
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState

data class PaymentSetupParamsModel(
    val url: String?,
    var livePaymentState: LiveData<PaymentState>?,
    val successAction: (() -> (Unit))?,
    val billDataReloadAction: (() -> (Unit))?,
    val errorAction: (() -> (Unit))?,
)

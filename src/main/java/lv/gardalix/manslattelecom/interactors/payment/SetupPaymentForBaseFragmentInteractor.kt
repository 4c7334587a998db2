/*
 * Turns a selected bill into the settings a payment screen needs, working on Dispatchers.IO. The
 * bill's fields become a PaymentBaseInfo. GetPaymentURLInteractor turns that and the bill's
 * payable type into a payment URL. The URL is then bundled with the payments repository state and
 * the caller's callbacks.
 */
package lv.gardalix.manslattelecom.interactors.payment

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo
import lv.gardalix.manslattelecom.ui.payments.models.PaymentSetupParamsModel

class SetupPaymentForBaseFragmentInteractor @Inject constructor(
        private val getPaymentURLInteractor: GetPaymentURLInteractor,
        private val paymentRepository: PaymentsDataRepository
) :
        ReturnParameterizedInteractor<SetupPaymentForBaseFragmentInteractor.Params, PaymentSetupParamsModel>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The bill number is passed by position, and the account and client numbers become strings.
     * The call suspends until GetPaymentURLInteractor returns the URL. Only after that is the
     * repository state read, at the moment the model is built.
     */
    override suspend fun doWork(params: Params): PaymentSetupParamsModel {
        val paymentParams = PaymentBaseInfo(
                params.billViewItem.billNr,
                amount = params.billViewItem.priceToPay,
                accountNr = params.billViewItem.accountNr.toString(),
                customerNr = params.billViewItem.clientNo.toString()
        )

        val paymentURL = getPaymentURLInteractor.invoke(
                params = GetPaymentURLInteractor.Params(
                        params.billViewItem.payableType,
                        paymentParams
                )
        )

        // The three callbacks go into the model as they came, null included; this method never
        // calls them.
        return PaymentSetupParamsModel(
                paymentURL,
                paymentRepository.state(),
                params.successAction,
                params.reloadAction,
                params.errorAction
        )
    }

    /**
     * Every callback may be null, so any code that uses the model must check before calling one.
     */
    data class Params(
            val billViewItem: BillListItemModel,
            val successAction: (() -> Unit)?,
            val reloadAction: (() -> Unit)?,
            val errorAction: (() -> Unit)?
    )

}

/*
 * Drives a split-payments screen by keeping one SplitPaymentsViewState that holds translations,
 * the visible split payments, a loading flag and the result of a contract PDF request.
 * Translations are subscribed at construction. Split payments start only when the screen calls
 * observeSplitPayments with its products, which both limit and name the payments shown. refresh
 * asks for an update and leaves the loading flag set until the split-payment collector gets its
 * next value. Contract PDFs come from a chain of three interactors (customer number, then contract
 * id, then PDF) and end either in state fields or in callbacks.
 */
package lv.gardalix.manslattelecom.ui.splitpayments

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.GetSplitPaymentContractInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.ObserveSplitPaymentsInteractor
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.UpdateSplitPaymentsInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor
import lv.gardalix.manslattelecom.domain.models.services.ServicesProduct
import lv.gardalix.manslattelecom.domain.models.services.SplitPayment
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage

class SplitPaymentsViewModel @Inject constructor(
    private val observeSplitPayments: ObserveSplitPaymentsInteractor,
    private val observeTranslations: ObserveTranslationsInteractor,
    private val updateSplitPayments: UpdateSplitPaymentsInteractor,
    private val getActiveCustomerNr: GetActiveCustomerNrInteractor,
    private val getSplitPaymentContract: GetSplitPaymentContractInteractor,
    private val getContractPdf: GetContractPdfInteractor
) : BaseViewModel<SplitPaymentsViewState>() {
    init {
        observeTranslations()
    }

    override fun defaultState(): SplitPaymentsViewState {
        return SplitPaymentsViewState.Empty
    }

    private fun observeTranslations() {
        // The interactor is started with the MACD group and the language selected at this moment;
        // its results arrive on the flow collected below.
        observeTranslations.invoke(
            ObserveTranslationsInteractor.Params(
                group = TranslationsGroup.MACD, languageCode = getSelectedLanguage()
            )
        )
        viewModelScope.launch {
            observeTranslations.flow.collect { translations ->
                newState {
                    // A missing translation set becomes empty, so the state always holds a value,
                    // and the other fields are kept.
                    copy(translations = translations.translationsOrEmpty())
                }
            }
        }
    }

    fun observeSplitPayments(products: List<ServicesProduct>) {
        loadingState()
        observeSplitPayments.invoke()
        viewModelScope.launch {
            observeSplitPayments
                .flow
                .filter { it !is SplitPaymentsModel.NoData }
                .collect { splitPayments ->
                    newState {
                        // A fresh state replaces the old one, so any earlier PDF result or PDF
                        // error is cleared; only translations carry over from the current state.
                        // On Error the list is built from splitPaymentsOrEmpty.
                        SplitPaymentsViewState(
                            isLoading = false,
                            isError = splitPayments is SplitPaymentsModel.Error,
                            splitPayments = filterSplitPayments(splitPayments.splitPaymentsOrEmpty(), products),
                            isPdfError = false,
                            pdfData = null,
                            translations = translations
                        )
                    }
                }
        }
    }

    private fun loadingState() {
        newState {
            copy(isLoading = true)
        }
    }

    // Keeps valid payments that a product links to through its "relatedServiceId" attribute
    internal fun filterSplitPayments(
        splitPayments: List<SplitPayment>,
        splitPaymentProducts: List<ServicesProduct>
    ): List<SplitPayment> {
        val filteredSplitPayments = mutableListOf<SplitPayment>()
        // Each valid payment is checked against every product, so a payment is added once per
        // matching product. Example: a payment with orderNo "A", product P1 carrying
        // relatedServiceId "A" and product P2 without it give one entry, named P1.
        splitPayments.filter { it.isValid() }.forEach { splitPayment ->
            splitPaymentProducts.forEach { order ->
                if (order.attributes.any { it.name == "relatedServiceId" && it.value == splitPayment.orderNo }) {
                    // This renames the payment object itself, so objects in the caller's list
                    // change too; with two matches the name ends up as the last product's.
                    splitPayment.name = order.name
                    filteredSplitPayments.add(splitPayment)
                }
            }
        }
        return filteredSplitPayments
    }

    fun refresh() {
        loadingState()
        viewModelScope.launch {
            // This only requests an update with true; new data and the end of loading arrive
            // through the flow collected in observeSplitPayments.
            updateSplitPayments.invoke(params = true)
        }
    }

    fun getContractPdf(orderNumber: String) {
        viewModelScope.launch {
            // Clears any earlier PDF result first, so a stale document or error is not shown while
            // the new one loads.
            newState { copy(isLoading = true, isPdfError = false, pdfData = null) }
            try {
                val customerNr = getActiveCustomerNr.invoke()
                val contractId = getSplitPaymentContract.invoke(
                    params = Pair(
                        customerNr,
                        orderNumber
                    )
                ).id
                val pdfData = getContractPdf.invoke(
                    params = Pair(
                        customerNr,
                        contractId
                    )
                )
                newState { copy(isLoading = false, pdfData = pdfData, isPdfError = false) }
            } catch (e: Exception) {
                // A failure in any of the three calls ends here with isPdfError set and no data.
                newState { copy(isLoading = false, isPdfError = true, pdfData = null) }
            }
        }
    }

    /**
     * Looks up the plan's contract and downloads its PDF; the result goes to one of the callbacks.
     */
    fun downloadContract(orderNumber: String?, onPdfError: () -> Unit, onPdfDownloaded: (ContractModel) -> Unit) {
        viewModelScope.launch {
            newState { copy(isLoading = true) }
            try {
                val customerNr = getActiveCustomerNr.invoke()
                // A null order number is sent as an empty string rather than skipped.
                val contractId = getSplitPaymentContract.invoke(params = Pair(customerNr, orderNumber.orEmpty())).id
                val pdfData = getContractPdf.invoke(params = Pair(customerNr, contractId))
                // Loading is cleared before the callback runs; unlike getContractPdf, neither the
                // PDF nor the error is kept in state.
                newState { copy(isLoading = false) }
                onPdfDownloaded(pdfData)
            } catch (e: Exception) {
                newState { copy(isLoading = false) }
                onPdfError()
            }
        }
    }

    fun clearPdfData() {
        // Also clears loading, so it can be called after a PDF has been shown or has failed.
        newState { copy(isLoading = false, isPdfError = false, pdfData = null) }
    }
}

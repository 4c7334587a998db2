/*
 * Compose parts of the payment-methods screen: a closable top bar, a scrolling body and a plain
 * preview list. The body stacks the receiver info, the heading, the bank-link methods, the card
 * methods and, last, the disclaimers. Both method lists report selection through the same
 * onPaymentMethodSelected callback. What the screen does when closed or when a method is chosen is
 * left to the callers' lambdas.
 */
package lv.gardalix.manslattelecom.ui.payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethod
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.topbar.ClosableTopBar

/**
 * Holds no state; the close action is passed straight to ClosableTopBar.
 */
@Composable
internal fun PaymentMethodsViewTopBar(closeView: () -> Unit) {
    ClosableTopBar(
        title = { Text(stringResource(R.string.payments_fragment_title), style = TetTheme.typography.body.semiBold) },
        onCloseClick = closeView
    )
}

/**
 * Receiver, the bank-link methods, the card methods and, once translations have arrived, the Klix disclaimers.
 */
@Composable
internal fun PaymentMethodsViewBody(
    paddingValues: PaddingValues,
    viewModel: PaymentMethodsViewModel,
    bankPaymentMethods: List<BankLinkPaymentMethod>?,
    onPaymentMethodSelected: (String) -> Unit,
    cardPaymentMethods: List<BankLinkPaymentMethod>?,
    isTranslationsEmpty: Boolean,
    translations: TranslationsModel?,
    openUrl: (String) -> Unit,
) {
    // Padding is applied before verticalScroll, so the scaffold insets stay fixed while content
    // taller than the screen scrolls inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        ReceiverInfoText()
        ChoosePaymentMethodTitle()
        // The bank and card lists go through the same PaymentMethodList composable and the same
        // callback, so a selection from either list reaches the caller as a String.
        PaymentMethodList(bankPaymentMethods, onPaymentMethodSelected)
        PaymentMethodList(cardPaymentMethods, onPaymentMethodSelected)
        // The disclaimers are hidden while isTranslationsEmpty is true; otherwise translations is
        // passed as it is, which may be null.
        if (!isTranslationsEmpty) KlixDisclaimers(translations, openUrl)
    }
}

/**
 * Shows each name as its own padded Text in a plain column, without scrolling.
 */
@Composable
internal fun PreviewListContent(paddingValues: PaddingValues, names: List<String>) {
    Column(Modifier.padding(paddingValues)) {
        names.forEach { Text(it, modifier = Modifier.padding(16.dp)) }
    }
}

/*
 * Builds the Compose screen where the user picks a payment method, shown as bank-link and card
 * options with a receiver note and disclaimer links. PaymentMethodsView reads two LiveData lists
 * and a translations flow from the view model, then hands them to the body inside a themed
 * Scaffold with a close-only top bar. A tap on a row sends that method's identifier to
 * viewModel.paymentMethodSelected. The disclaimer texts and links come from the translations map.
 * Each link opens through the openUrl callback supplied by the caller, not from this screen.
 */
package lv.gardalix.manslattelecom.ui.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.core.extensions.collectAsStateWithLifecycle
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethod
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.extensions.imageResId
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.payments.model.TetPaymentsTranslationKeys

@Composable
fun PaymentMethodsView(
    viewModel: PaymentMethodsViewModel,
    closeView: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // observeAsState gives null until the LiveData first emits, so each list arrives as nullable
    // and PaymentMethodList draws nothing for it until then.
    val bankPaymentMethods by viewModel.bankPaymentMethods.observeAsState()
    val cardPaymentMethods by viewModel.cardPaymentMethods.observeAsState()
    // Children get a plain identifier callback, so rows can report a selection without holding the
    // view model themselves.
    val onPaymentMethodSelected: (String) -> Unit = {
        viewModel.paymentMethodSelected(it)
    }

    // Collected with the lifecycle-aware helper, so the value here is whatever the flow last
    // emitted while the screen was at least started.
    val translations by viewModel.translationsObservable().collectAsStateWithLifecycle()
    // Computed again on each recomposition from the current translations value, so it follows the
    // flow instead of being fixed at first composition.
    val isTranslationsEmpty = translations.translationsOrEmpty().isEmpty()

    TetTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                PaymentMethodsViewTopBar(
                    closeView = closeView
                )
            },
            backgroundColor = TetTheme.colors.background.secondary
        ) { paddingValues ->
            PaymentMethodsViewBody(
                paddingValues = paddingValues,
                viewModel = viewModel,
                bankPaymentMethods = bankPaymentMethods,
                onPaymentMethodSelected = onPaymentMethodSelected,
                cardPaymentMethods = cardPaymentMethods,
                isTranslationsEmpty = isTranslationsEmpty,
                translations = translations,
                openUrl = openUrl
            )
        }
    }
}

/**
 * Static receiver block built only from string resources, so it does not depend on translations or
 * view model state.
 */
@Composable
internal fun ReceiverInfoText() {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.payments_fragment_receiver),
            modifier = Modifier.padding(bottom = 2.dp),
            color = TetTheme.colors.text.tertiary,
            style = TetTheme.typography.note.semiBold
        )

        Text(
            text = stringResource(id = R.string.payments_fragment_receiver_name),
            color = TetTheme.colors.text.tertiary,
            style = TetTheme.typography.note.normal
        )
    }
}

@Composable
internal fun ChoosePaymentMethodTitle() {
    Text(
        text = stringResource(id = R.string.payments_dialog_choose_method_human),
        modifier = Modifier.padding(16.dp),
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.body.semiBold
    )
}

/**
 * A null list renders nothing at all, while an empty list renders an empty card.
 */
@Composable
internal fun PaymentMethodList(
    paymentMethods: List<BankLinkPaymentMethod>?,
    onPaymentMethodSelected: (String) -> Unit,
) {
    if (paymentMethods != null) {
        TetCard() {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                paymentMethods.forEachIndexed { index, method ->
                    PaymentMethodItem(
                        paymentMethod = method,
                        onPaymentSelected = onPaymentMethodSelected
                    )

                    // Dividers go only between rows, never after the last. For three methods,
                    // indices 0 and 1 get a divider and index 2 does not.
                    if (index < paymentMethods.size - 1) {
                        TetDivider(startIndent = 16.dp)
                    }
                }
            }
        }
    }
}

@Composable
private fun PaymentMethodItem(
    paymentMethod: BankLinkPaymentMethod,
    onPaymentSelected: (String) -> Unit
) {
    // A method whose imageResId is null gets no row, so it cannot be selected from this list.
    paymentMethod.imageResId?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable { onPaymentSelected(paymentMethod.identifier) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = it),
                contentDescription = paymentMethod.name,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Only TranslationsModel.Data draws anything. A null model or any other subtype falls to the else
 * branch and renders nothing.
 */
@Composable
internal fun KlixDisclaimers(
    model: TranslationsModel?,
    openUrl: (String) -> Unit,
) {
    when (model) {
        is TranslationsModel.Data -> {
            // The as? String cast plus orEmpty turns a missing key or a non-string value into an
            // empty string instead of throwing. Each value below follows the same rule.
            val disclaimerTitle = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerTitle.key] as? String).orEmpty()
            val termsDescription = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerTermsDescription.key] as? String).orEmpty()
            val privacyDescription = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerPrivacyDescription.key] as? String).orEmpty()
            val privacyClick = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerPrivacyClick.key] as? String).orEmpty()
            val termsClick = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerTermsClick.key] as? String).orEmpty()
            val privacyURL = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerPrivacyURL.key] as? String).orEmpty()
            val termsURL = (model.data[TetPaymentsTranslationKeys.KlixDisclaimerTermsURL.key] as? String).orEmpty()

            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = disclaimerTitle,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = TetTheme.colors.text.tertiary,
                    style = TetTheme.typography.note.normal.copy(
                        textAlign = TextAlign.Center
                    )
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The privacy paragraph comes first and the terms paragraph second, each with its
                // own clickable phrase and URL.
                ClickableTextWithUrl(
                    text = privacyDescription,
                    textClick = privacyClick,
                    url = privacyURL,
                    onOpenWeb = openUrl
                )

                Spacer(modifier = Modifier.height(16.dp))

                ClickableTextWithUrl(
                    text = termsDescription,
                    textClick = termsClick,
                    url = termsURL,
                    onOpenWeb = openUrl
                )
            }
        }

        else -> Unit

    }
}

/**
 * Draws the whole text in the tertiary color, then accents the first occurrence of textClick and
 * tags that span with url. Example: text "Read our privacy policy" with textClick "privacy policy"
 * gives indexOf 9, so the span covers offsets 9 to 23.
 */
@Composable
fun ClickableTextWithUrl(
    text: String,
    textClick: String,
    url: String,
    onOpenWeb: (String) -> Unit
) {
    val from = TetTheme.colors.text.accent

    // The clickable part is highlighted and tagged with the URL it opens
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(color = TetTheme.colors.text.tertiary)) {
            append(text)
        }

        // If textClick does not occur in text, the paragraph has no accent and no annotation, so
        // taps on it do nothing.
        if (text.indexOf(textClick) >= 0) {
            addStyle(SpanStyle(color = from), text.indexOf(textClick), text.indexOf(textClick) + textClick.length)
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = text.indexOf(textClick),
                end = text.indexOf(textClick) + textClick.length
            )
        }
    }

    val style = TetTheme.typography.note.normal.copy(
        textAlign = TextAlign.Center,
    )

    // On a tap, the handler looks up URL annotations at the tapped character offset. Only taps
    // inside the tagged span find one.
    ClickableText(
        text = annotatedString,
        style = style
    ) { offset ->
        annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
            .firstOrNull()?.let {
                // Opens the url parameter, which is the same value stored in the annotation, so
                // the annotation itself only marks where a tap counts.
                onOpenWeb(url)
            }
    }
}


@Preview
@Composable
private fun PreviewList() {
    // Sample bank names for the design-time preview, passed straight to PreviewListContent inside
    // a Scaffold with an empty top bar.
    val paymentMethods = listOf("Mana banka", "Tava banka", "Tukša banka", "Zagta banka", "Book of Ra")

    TetTheme {
        Scaffold(
            topBar = {}
        ) { paddingValues ->
            PreviewListContent(paddingValues, paymentMethods)
        }
    }
}

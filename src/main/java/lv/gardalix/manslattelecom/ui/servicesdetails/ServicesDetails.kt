/*
 * Renders a services detail screen in Jetpack Compose. The entry composable collects the view
 * model's state, asks the view model for the details of one address and section, and hands the
 * state to a lazy list. The list shows a header, warnings, a price card, one card per child
 * product, an optional description footer with a link, footer text and a bottom spacer. Two
 * remembered boolean states link the warnings to the product cards: tapping a suspended price row
 * or a limited-access button re-sets the flag the matching Warning receives as shouldAnimate. Text
 * keys from the domain models are resolved through the state's translations map, and some
 * placeholders are replaced with attribute values.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.core.extensions.collectAsStateWithLifecycle
import lv.gardalix.manslattelecom.core.utils.atMostEvery
import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesLabel
import lv.gardalix.manslattelecom.domain.models.services.ServicesLabelState
import lv.gardalix.manslattelecom.domain.models.services.ServicesProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.domain.models.services.ServicesSummary
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarningType
import lv.gardalix.manslattelecom.extensions.get
import lv.gardalix.manslattelecom.extensions.toMonthlyPayment
import lv.gardalix.manslattelecom.extensions.toUIWarningLevel
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.ButtonRow
import lv.gardalix.manslattelecom.ui.components.list.ClickableTextValueRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.text.ClickableLinkText
import lv.gardalix.manslattelecom.ui.components.text.SuspendLabel
import lv.gardalix.manslattelecom.ui.components.text.SuspendLabelType
import lv.gardalix.manslattelecom.ui.components.text.TopHeader
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.warning.Warning
import lv.gardalix.manslattelecom.R

/**
 * Callers pass navigation and logging callbacks. The composable only forwards them into the
 * content, apart from the address and section used to request details.
 */
@Composable
fun ServicesDetails(
    viewModel: ServicesDetailsViewModel,
    addressKey: String,
    sectionId: String,
    onMakeChangesClick: (String?) -> Unit,
    onShowChannelsClick: (tvPackageId: String, productName: String?) -> Unit,
    onFooterLinkClick: (url: String) -> Unit,
    logMakeChangesClick: (tvPackageId: String?, rightsWarningStyled: Boolean) -> Unit
) {
    // Lifecycle-aware collection, so each new state emitted by the view model recomposes the
    // screen.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    viewModel.getDetailsFor(addressKey, sectionId)
    TetTheme {

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TetTheme.colors.background.secondary
        ) { _ ->
            ServicesDetailsContent(viewState, onMakeChangesClick, onShowChannelsClick, onFooterLinkClick, logMakeChangesClick)
        }

    }
}

/**
 * Builds the whole scrollable list from one view state. The two animation flags are remembered
 * here so that warning rows and product cards lower in the list share the same instances.
 */
@Composable
private fun ServicesDetailsContent(
    state: ServicesDetailsViewState,
    onMakeChangesClick: (tvPackageId: String?) -> Unit,
    onShowChannelsClick: (tvPackageId: String, productName: String?) -> Unit,
    onFooterLinkClick: (url: String) -> Unit,
    logMakeChangesClick: (tvPackageId: String?, rightsWarningStyled: Boolean) -> Unit,
) {
    val listState = rememberLazyListState()
    // Flag for non-suspended warnings. It is set when a limited-access "make changes" button is
    // tapped.
    val rightsWarningAnimation = remember { mutableStateOf(false) }
    // Flag for Suspended warnings. It is set when a product row carrying the suspended info marker
    // is tapped.
    val suspendWarningAnimation = remember { mutableStateOf(false) }
    // While a warning animation is requested, scroll back to the top of the list
    if (rightsWarningAnimation.value || suspendWarningAnimation.value) {
        // While a flag is true, this effect is in composition and restarts whenever the key from
        // atMostEvery changes, scrolling again to item 0. When both flags are false, no effect
        // runs.
        LaunchedEffect(atMostEvery(1000)) { listState.animateScrollToItem(0) }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // With no section loaded, the list stays empty, with not even the bottom spacer.
        state.section?.let { section ->
            ////////////////////////////
            // Header
            ////////////////////////////
            item {
                SectionHeader(section)
            }
        

            ////////////////////////////
            // Warnings
            ////////////////////////////

            section.warnings.forEach { warning ->
                item {
                    // Only a warning of type Suspended gets the suspend flag. Every other type,
                    // whatever its level, shares the rights flag, so one limited-access tap
                    // re-sets all of them.
                    TopWarning(
                        warning = warning,
                        translations = state.translations,
                        performAnimation = if (warning.type == ServicesWarningType.Suspended) suspendWarningAnimation else rightsWarningAnimation
                    )
                }
            }

            ////////////////////////////
            // Price Info
            ////////////////////////////
            section.summary?.let {
                // Added only when the section has a summary. TotalChargeCard can still draw
                // nothing if it finds no price.
                item {
                    TotalChargeCard(
                        summary = it,
                        label = section.label,
                        translations = state.translations
                    )
                }
            }

            ////////////////////////////
            // Products
            ////////////////////////////
            section.childProducts?.forEach { product ->
                item {
                    // Each child product becomes its own card. The section id, not a product id,
                    // is what reaches both the logger and navigation.
                    BaseInfoCard(
                        product = product,
                        translations = state.translations,
                        onBasePriceClick = { suspendWarningAnimation.repeat() },
                        onMakeChangesClick = { limitedAccess ->
                            logMakeChangesClick(section.id, limitedAccess)
                            if (limitedAccess) {
                                // Limited access logs the tap and replays the rights warning
                                // instead of navigating, so the user never leaves the screen.
                                rightsWarningAnimation.repeat()
                            } else {
                                onMakeChangesClick(section.id)
                            }
                        },
                        onShowChannelsClick = onShowChannelsClick
                    )
                }
            }
            // The description footer only appears for sections without a section-level recurring
            // charge. It may still add nothing if a key or translation is missing.
            if (section.recurringCharge == null) {
                    productDescriptionFooter(
                        section,
                        state.translations,
                        onFooterLinkClick
                    )
            }
            
            ////////////////////////////
            // Footer
            ////////////////////////////
            state.translations[state.footerText]?.let { footerDescription ->
                item {
                    // This item is only added when footerText has a translation. A missing key
                    // leaves no gap.
                    Text(
                        text = footerDescription,
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                        color = TetTheme.colors.text.secondary,
                        style = TetTheme.typography.body.medium
                    )
                }
            }

            // Ends the list with a trailing spacer so the last card or footer is not flush with
            // the bottom.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
private fun SectionHeader(section: ServicesSection) {
    TopHeader(title = section.name.get(), subtitle = section.fullAddress)
}

@Composable
private fun TopWarning(
    warning: ServicesWarning,
    translations: Map<String, String>,
    performAnimation: MutableState<Boolean>
) {
    // Title and description are looked up by key. An untranslated key passes null to Warning
    // rather than the raw key.
    Warning(
        title = translations[warning.title],
        description = translations[warning.description],
        level = warning.level.toUIWarningLevel(),
        shouldAnimate = performAnimation
    )
}

/**
 * Shows the current monthly total, optionally with a struck-through regular price, and an optional
 * suspend label.
 */
@Composable
private fun TotalChargeCard(
    summary: ServicesSummary,
    label: ServicesLabel?,
    translations: Map<String, String>,
) {
    // A suspended total takes precedence over the regular charge. For example, a suspended total
    // plus a regular charge shows the suspended total as the main price.
    val totalPrice = label?.totalSuspendCharge ?: summary.charge
    // If neither price exists, the function returns before drawing the card, so the item is empty.
    val priceText = totalPrice?.toMonthlyPayment() ?: return
    // The old price appears only when a suspended total replaced the regular charge and that
    // charge is also present.
    val oldPriceText = if (label?.totalSuspendCharge != null) summary.charge?.toMonthlyPayment() else null
    TetCard {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A missing translation shows an empty line rather than the key.
            Text(
                text = translations.getOrDefault(key = summary.name, defaultValue = ""),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                ),
                color = TetTheme.colors.text.secondary,
                style = TetTheme.typography.label.medium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both prices align by baseline so the smaller struck-through text sits on the
                // same line as the large price.
                Text(
                    text = priceText,
                    modifier = Modifier.alignByBaseline(),
                    color = TetTheme.colors.text.primary,
                    style = TetTheme.typography.title2.medium
                )
                if (oldPriceText != null) {
                    Text(
                        text = oldPriceText,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .alignByBaseline(),
                        color = TetTheme.colors.text.tertiary,
                        style = TetTheme.typography.body.medium.copy(
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }
            // The label block is drawn only when the description has a key. Otherwise a 12dp
            // spacer closes the card.
            label?.description?.key?.let {
                val text = label.description?.attributes?.let { map ->
                    var text = translations.getOrDefault(it, defaultValue = "")
                    // Each attribute key found in the text is replaced by its value. A null value
                    // replaces the key with itself, leaving it visible. For example, text "{n}
                    // days" with attribute "{n}" to "3" becomes "3 days".
                    map.forEach { (key, value) ->
                        if (text.contains(key)) {
                            text = text.replace(key, value ?: key)
                        }
                    }
                    text
                } ?: translations.getOrDefault(it, defaultValue = "")
                // Only the TOS state gets a red label. Any other state, including null, gets
                // yellow.
                val type =
                    if (label.state == ServicesLabelState.TOS)
                        SuspendLabelType.Red
                    else
                        SuspendLabelType.Yellow
                SuspendLabel(
                    text = text,
                    type = type
                )
                // A smaller bottom gap is used when a label is present.
                Spacer(modifier = Modifier.height(4.dp))
            } ?: Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * One card per child product: a title, one row per item with dividers, and an optional change
 * button.
 */
@Composable
private fun BaseInfoCard(
    product: ServicesChildProduct,
    translations: Map<String, String>,
    onBasePriceClick: () -> Unit,
    onMakeChangesClick: (Boolean) -> Unit,
    onShowChannelsClick: (tvPackageId: String, productName: String?) -> Unit,
) {
    TetCard {
        Column(modifier = Modifier.fillMaxWidth()) {
            CardTitle(text = translations.getOrDefault(key = product.name, defaultValue = ""))
            product.items.forEachIndexed { index, serviceProduct ->
                val productName = getProductName(serviceProduct, translations)
                // Stays null without a channel count, so the row shows no subtitle.
                val channelsNumber = serviceProduct.channelCount?.let { stringResource(R.string.services_detail_tv_channels, it) }
                val suspendInfo =
                    serviceProduct.attributes.any { it.name == "info" && it.value == "suspendedNotification" }
                val channelsClick = serviceProduct.tvPackageId?.let {
                    // Remembering with these keys keeps one lambda instance while the callback,
                    // package id and name are unchanged. Without a TV package id, the row gets a
                    // null click handler.
                    remember(onShowChannelsClick, it, productName) { { onShowChannelsClick(it, productName) } }
                }
                // Suspended rows show an info icon and replay the suspend warning instead of
                // opening channels, even when a TV package id exists.
                if (suspendInfo) {
                    ClickableTextValueRow(
                        text = productName,
                        subtitle = channelsNumber,
                        value = serviceProduct.recurringCharge?.toMonthlyPayment(),
                        icon = ImageVector.vectorResource(lv.gardalix.manslattelecom.ui.components.R.drawable.ic_info_outlined),
                        onClick = onBasePriceClick
                    )
                } else {
                    ClickableTextValueRow(
                        text = productName,
                        subtitle = channelsNumber,
                        value = serviceProduct.recurringCharge?.toMonthlyPayment(),
                        onClick = channelsClick
                    )
                }

                // A divider follows every row except the last, and the last row gets one only when
                // a button follows. With three items and no button, dividers follow indexes 0 and
                // 1.
                if (product.button != null || index != product.items.size - 1) {
                    TetDivider(startIndent = 16.dp)
                }
            }
            product.button?.let {
                // The button counts as limited access only when its notification equals exactly
                // "limitedAccessNotification".
                val limitedAccess = it.notification == "limitedAccessNotification"
                val onClick = remember(onMakeChangesClick, limitedAccess) { { onMakeChangesClick(limitedAccess) } }
                ButtonRow(
                    text = translations.getOrDefault(key = it.label, defaultValue = ""),
                    icon = Icons.Default.Edit,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun CardTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            start = 16.dp,
            top = 14.dp,
            end = 16.dp
        ),
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.body.semiBold
    )
}

/**
 * Adds at most one item: the first child product's description, with one linked placeholder. It
 * returns without adding anything as soon as a product, key, translation, label or URL is missing.
 */
private fun LazyListScope.productDescriptionFooter(
    section: ServicesSection,
    translations: Map<String, String>,
    onFooterLinkClick: (url: String) -> Unit
) {
    val description =
        section.childProducts?.firstOrNull { it.description != null } ?: return
    val descriptionStringId = description.description ?: return
    val text = translations[descriptionStringId] ?: return
    // Takes the text between the first "{" and the next "}", or an empty string when either brace
    // is missing. For example, "Read {terms} here" gives "terms", which is then looked up as
    // "terms-label" and "terms-url".
    val linkTextId = text
        .substringAfter("{", "")
        .substringBefore("}", "")
    val labelText = translations[linkTextId + "-label"]
    val link = translations[linkTextId + "-url"]
    if (labelText != null && link != null) {
        // The placeholder including braces is replaced by the label text, and each single newline
        // is doubled to space the paragraphs.
        val extractedValue = text.replace(
            oldValue = "{$linkTextId}", newValue = labelText
        ).replace(
            oldValue = "\n", newValue = "\n\n"
        )
        item {
            ClickableLinkText(
                text = extractedValue,
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 16.dp
                ),
                label = labelText,
                url = link,
                onClick = onFooterLinkClick
            )
        }
    }
}

/**
 * Returns the translated replacement name with its placeholders filled, or falls back to the plain
 * product name whenever the replacement, its key or its translation is missing.
 */
private fun getProductName(
    serviceProduct: ServicesProduct,
    translations: Map<String, String>
): String {
    val productName = serviceProduct.name.get()

    serviceProduct.replacementName ?: return productName
    val key = serviceProduct.replacementName.key ?: return productName
    var text = translations[key] ?: return productName
    serviceProduct.replacementName.attributes?.let { params ->
        params.forEach { (paramKey, paramValue) ->
            if (text.contains(paramKey))
                // A placeholder present in the text with a null value drops the whole replacement
                // and returns the plain name. Null values for placeholders absent from the text
                // are ignored.
                if (paramValue != null) text = text.replace(paramKey, paramValue)
                else return productName
        }
    }
    return text

}

// Resets the flag so that the animation is triggered again
internal fun MutableState<Boolean>.repeat() {
    // Writes false and then true, so the flag ends true whatever its previous value.
    value = false
    value = true
}

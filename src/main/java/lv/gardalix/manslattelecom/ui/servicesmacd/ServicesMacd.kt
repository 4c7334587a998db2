/*
 * Renders the option list for one asset and reacts to the outcome of a web view flow that the view
 * model reports in its state. ServicesMacd collects the view-model state, asks for options on
 * every composition and hands its callbacks to the top bar and body inside a Scaffold.
 * HandleNavigationAfterWebView reads webViewProcessState on each recomposition. Close and Success
 * navigate back after a short delay, Error shows an alert and Cancel refreshes the options.
 * ServicesMacdContent stacks a header, the options and a contact footer in a LazyColumn. Rows
 * whose availability status is false show a warning icon and open an explanation dialog instead of
 * selecting the option.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.core.extensions.collectAsStateWithLifecycle
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderAvailability
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.extensions.get
import lv.gardalix.manslattelecom.ui.components.alert.TetAlert
import lv.gardalix.manslattelecom.ui.components.alert.TetAlertButton
import lv.gardalix.manslattelecom.ui.components.alert.TetAlertIcon
import lv.gardalix.manslattelecom.ui.components.alert.TetAlertType
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.ClickableTextValueRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Entry composable for displaying the MACD options list and navigation handling.
 */
@Composable
fun ServicesMacd(
    viewModel: ServicesMacdViewModel,
    assetId: String,
    onCloseClick: () -> Unit,
    onNewMessageClick: (subjectCode: String) -> Unit,
    onSelectedOptionClick: (MacdOrderType) -> Unit,
    openWeb: (url: String) -> Unit,
    navigateBackToList: () -> Unit,
    logOptionClick: (String, String, Boolean?, Boolean) -> Unit,
    logDialogClosed: (String, Boolean, Boolean) -> Unit,
    onOpenMessaging: () -> Unit,
) {
    // The State object is kept as well as the delegated value because the body takes the State
    // itself, while this composable reads only webViewProcessState through the delegate.
    val viewState = viewModel.state.collectAsStateWithLifecycle()
    val state by viewState

    // Trigger data load for the provided assetId.
    viewModel.loadMacdOptionsFor(assetId)

    TetTheme {
        val scaffoldState = rememberScaffoldState()

        // The Scaffold passes its inner padding to the lambda that ServicesMacdBody returns, so
        // the body content is laid out below the top bar.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { ServicesMacdTopBar(onCloseClick = onCloseClick)() },
            content = { padding ->
                ServicesMacdBody(
                    onNewMessageClick,
                    onSelectedOptionClick,
                    logOptionClick,
                    logDialogClosed,
                    onOpenMessaging,
                    openWeb,
                    viewState,
                    viewModel,
                    assetId
                )(padding)
            },
            backgroundColor = TetTheme.colors.background.secondary,
        )
        // Called on every recomposition of the themed block with the current webViewProcessState,
        // so state changes from the view model reach the navigation and error handling straight
        // away.
        HandleNavigationAfterWebView(
            viewModel,
            assetId,
            state.webViewProcessState,
            navigateBackToList,
        )
    }
}

/**
 * The when block runs during composition, not in an effect, so a branch runs again on each
 * recomposition while the state is unchanged. Error and Cancel call
 * onViewProcessDoneAfterWebViewClosed, and Close and Success call it after navigating. Bill and
 * any other state do nothing here.
 */
@Composable
private fun HandleNavigationAfterWebView(
    viewModel: ServicesMacdViewModel,
    assetId: String,
    webViewProcessState: MacdWebViewProcessState,
    navigateBackToList: () -> Unit
) {
    // Remembered so that the error alert stays visible after the view model has moved past the
    // Error state. Only the alert's OK button or its dismiss callback clears it.
    val macdWebErrorDialog = remember { mutableStateOf(false) }
    // Used as the LaunchedEffect key, so changing it from false to true starts the delayed
    // navigation.
    val shouldNavigateToList = remember { mutableStateOf(false) }
    when (webViewProcessState) {
        is MacdWebViewProcessState.Close -> {
            shouldNavigateToList.value = true
        }
        // Success is matched by equality, while the other states are matched with type checks.
        MacdWebViewProcessState.Success -> {
            shouldNavigateToList.value = true
        }
        is MacdWebViewProcessState.Error -> {
            // The flag is raised before the state is reported as done, so the alert does not
            // depend on the Error state lasting.
            macdWebErrorDialog.value = true
            viewModel.onViewProcessDoneAfterWebViewClosed()
        }
        is MacdWebViewProcessState.Cancel -> {
            // Refresh options after Cancel
            viewModel.refreshFor(assetId)
            // Cancel only reloads the options for the asset and stays on this screen, with no
            // navigation back.
            viewModel.onViewProcessDoneAfterWebViewClosed()
        }
        is MacdWebViewProcessState.Bill -> Unit
        else -> Unit
    }

    // Navigate back to the list after a 150ms delay.
    LaunchedEffect(shouldNavigateToList.value) {
        // Resetting the flag to false at the end restarts the effect with a false key, and that
        // run does nothing. If the composable leaves composition during the delay, the effect is
        // cancelled and navigation does not happen.
        if (shouldNavigateToList.value) {
            // 150L is in milliseconds. navigateBackToList therefore runs about 150 ms after Close
            // or Success is first seen.
            delay(150L)
            navigateBackToList()
            viewModel.onViewProcessDoneAfterWebViewClosed()
            shouldNavigateToList.value = false
        }
    }

    if (macdWebErrorDialog.value) {
        // The key is the remembered MutableState, which does not change, so the same dismiss
        // lambda is reused across recompositions.
        val onDismiss = remember(macdWebErrorDialog) {
            {
                macdWebErrorDialog.value = false
            }
        }
        TetAlert(
            alertType = TetAlertType.WithCloseButton,
            alertIcon = TetAlertIcon.Error,
            title = stringResource(id = R.string.generic_error),
            primaryButton = TetAlertButton(stringResource(id = R.string.title_ok)) {
                // OK reloads the options and then hides the alert. Closing it through onDismiss
                // only hides it.
                viewModel.refreshFor(assetId)
                macdWebErrorDialog.value = false
            },
            onDismiss = onDismiss
        )
    }
}

/**
 * OptionsItem and ContactUsItemContent each return a lambda that is invoked with the LazyItemScope
 * of its item, in the same way the Scaffold body is invoked with padding.
 */
@Composable
internal fun ServicesMacdContent(
    data: ServicesMacdOptionsModel.Data,
    translations: Map<String, String>,
    onNewMessageClick: (subjectCode: String) -> Unit,
    onSelectedOptionClick: (MacdOrderType) -> Unit,
    logOptionClick: (String, String, Boolean?, Boolean) -> Unit,
    logDialogClosed: (String, Boolean, Boolean) -> Unit,
    onOpenMessaging: () -> Unit
) {
    // Scrollable list of header, options and footer
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Header item
        item {
            TitleHeader(data, translations)
        }
        // Options item
        item {
            OptionsItem(
                data,
                translations,
                onNewMessageClick,
                onSelectedOptionClick,
                logOptionClick,
                logDialogClosed
            )(this)
        }
        // Footer item
        item {
            ContactUsItemContent(
                translations,
                onOpenMessaging,
                logOptionClick,
                data
            )(this)
        }
    }
}

/**
 * The first text looks up data.title as a translation key and shows an empty string when the key
 * is missing. The name goes through the get() extension, and the address is shown as given.
 */
@Composable
internal fun TitleHeader(data: ServicesMacdOptionsModel.Data, translations: Map<String, String>) {
    Text(
        text = translations.getOrDefault(data.title, ""),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        color = TetTheme.colors.text.secondary,
        textAlign = TextAlign.Center,
        style = TetTheme.typography.bodyCompact.medium
    )
    Text(
        text = data.name.get(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        color = TetTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = TetTheme.typography.title2.semiBold
    )
    Text(
        text = data.fullAddress,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        color = TetTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        style = TetTheme.typography.title3.normal
    )
}

/**
 * Puts all option rows in one card. A row is the last one when its index equals options.size - 1,
 * and only that row gets no divider. For example, with 3 options, dividers follow rows 0 and 1.
 */
@Composable
internal fun OptionsCard(
    options: List<MacdOrderType>,
    translations: Map<String, String>,
    onNewMessageClick: (subjectCode: String) -> Unit,
    onSelectedOptionClick: (MacdOrderType) -> Unit,
    logOptionClick: (option: String, enabled: Boolean) -> Unit,
    logDialogClosed: (option: String, contactUs: Boolean) -> Unit
) {
    TetCard {
        Column(Modifier.fillMaxWidth()) {
            options.forEachIndexed { idx, opt ->
                OptionRow(
                    opt = opt,
                    translations = translations,
                    isFirst = idx == 0,
                    isLast = idx == options.size - 1,
                    onNewMessageClick = onNewMessageClick,
                    onSelectedOptionClick = onSelectedOptionClick,
                    logOptionClick = logOptionClick,
                    logDialogClosed = logDialogClosed
                )
            }
        }
    }
}

@Composable
private fun OptionRow(
    opt: MacdOrderType,
    translations: Map<String, String>,
    isFirst: Boolean,
    isLast: Boolean,
    onNewMessageClick: (subjectCode: String) -> Unit,
    onSelectedOptionClick: (MacdOrderType) -> Unit,
    logOptionClick: (option: String, enabled: Boolean) -> Unit,
    logDialogClosed: (option: String, contactUs: Boolean) -> Unit
) {
    // Each row keeps its own dialog flag, so only the tapped unavailable option shows its
    // explanation.
    val openUnavailableDialog = remember { mutableStateOf(false) }
    // availability.status decides both the warning icon and what a tap does.
    val enabled = opt.availability.status
    ClickableTextValueRow(
        text = translations.getOrDefault(opt.name, ""),
        icon = if (!enabled) ImageVector.vectorResource(lv.gardalix.manslattelecom.ui.components.R.drawable.ic_warning_new) else null,
        onClick = {
            // Log option click
            logOptionClick.invoke(opt.name, enabled)

            if (enabled) {
                // An available option goes straight to the selection callback, and no dialog is
                // shown.
                onSelectedOptionClick(opt)
            } else {
                // An unavailable option is not selected. The tap only opens the dialog.
                openUnavailableDialog.value = true
            }
        }
    )
    // The divider is indented 16 dp, the same as the row text padding used elsewhere on this
    // screen.
    if (!isLast) {
        TetDivider(startIndent = 16.dp)
    }

    if (openUnavailableDialog.value) {
        val onDismiss = remember(openUnavailableDialog) {
            {
                openUnavailableDialog.value = false
            }
        }
        // The click log gets the raw opt.name, but the close log gets the translated name, falling
        // back to the key when no translation exists.
        OptionUnavailableDialog(
            opt.availability,
            translations,
            onNewMessageClick,
            onDismiss
        ) { isContactUsClick ->
            logDialogClosed.invoke(
                translations.getOrDefault(opt.name, opt.name),
                isContactUsClick
            )
        }
    }
}

/**
 * Only the first reason in the list is used. When there is no reason, or its title key has no
 * translation, nothing is drawn, even though the caller's flag stays true.
 */
@Composable
private fun OptionUnavailableDialog(
    availability: MacdOrderAvailability,
    translations: Map<String, String>,
    onNewMessageClick: (subjectCode: String) -> Unit,
    onDismiss: () -> Unit,
    logDialogClosed: (Boolean) -> Unit
) {
    // getOrNull(0) handles both a null list and an empty list, and the result is null in either
    // case.
    val title = availability.reason?.getOrNull(0)?.title?.let { translations[it] }
    val text = availability.reason?.getOrNull(0)?.description?.let { translations[it] }
    if (title != null) {
        TetAlert(
            alertType = TetAlertType.WithCloseButton,
            title = title,
            subtitle = text,
            secondaryButton = TetAlertButton(stringResource(id = R.string.title_cancel)) {
                // Log the Close on click
                logDialogClosed.invoke(false)
                // Cancel logs false and then closes the dialog. The close button and outside
                // dismissal go through onDismiss without logging.
                onDismiss()
            },
            primaryButton = TetAlertButton(stringResource(id = R.string.services_macd_to_new_message)) {
                // Log the Contact us on click
                logDialogClosed.invoke(true)

                // With no subject code, the contact button only logs and closes the dialog, and no
                // message screen is opened.
                availability.contactFormSubjectCode?.let {
                    onNewMessageClick(it)
                }
                onDismiss()
            },
            onDismiss = onDismiss
        )
    }
}

/**
 * Builds a single line where only the second part is tappable. The whole line is logged on any
 * tap, but messaging opens only from the tagged part.
 */
@Composable
fun ContactUsTextRow(
    normalText: String,
    clickableText: String,
    onOpenMessaging: () -> Unit,
    logClick: () -> Unit
) {
    val annotatedText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = TetTheme.colors.text.tertiary,
                textDecoration = TextDecoration.None
            )
        ) {
            append(normalText)
        }

        // The space is added only when both parts are non-empty. For example, "Need help?" and
        // "Write to us" become "Need help? Write to us", while an empty first part gives just
        // "Write to us".
        if (normalText.isNotEmpty() && clickableText.isNotEmpty()) {
            append(" ")
        }

        // The annotation with tag "URL" covers exactly the clickable text, and pop() ends it. The
        // onClick handler below looks up this tag by character offset.
        pushStringAnnotation("URL", "clickable")
        withStyle(
            SpanStyle(
                color = TetTheme.colors.text.accent,
                textDecoration = TextDecoration.None
            )
        ) {
            append(clickableText)
        }
        pop()
    }

    // The base colour is overridden by both span styles, so it applies only where no span covers
    // the text.
    val clickableStyle = TetTheme.typography.label.normal.copy(
        color = TetTheme.colors.text.secondary,
    )

    ClickableText(
        text = annotatedText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
        style = clickableStyle,
        onClick = { offset ->
            // Log the click on contact us text
            logClick.invoke()

            // Open messaging when the clickable part of the text is tapped
            annotatedText.getStringAnnotations("URL", offset, offset)
                .firstOrNull()?.let {
                    // getStringAnnotations returns annotations only when the tapped offset lies
                    // inside the tagged range. A tap on the first part of the text is logged but
                    // returns an empty list, so messaging does not open.
                    onOpenMessaging()
                }
        }
    )

}

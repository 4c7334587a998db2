/*
 * Compose UI of the services tab. Services collects the view model's state, logs the screen view
 * once, opens any authorized URL, and hands the callbacks and state to a Scaffold.
 * ServicesSwipeRefresh builds the lazy list in a fixed order: an error or empty message, an
 * optional decorative header, one warning per notification, an optional TV-plus button, one
 * expandable card per address, then the footer items. ServicesAddressCard routes section taps by
 * the section's icon type. MacdWarning and TetTVPlusButton render a warning and the add button.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress
import lv.gardalix.manslattelecom.domain.models.services.ServicesButton
import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesIconType
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarningType
import lv.gardalix.manslattelecom.extensions.get
import lv.gardalix.manslattelecom.extensions.toMonthlyPayment
import lv.gardalix.manslattelecom.extensions.toUIWarningLevel
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.info.ErrorView
import lv.gardalix.manslattelecom.ui.components.info.NoContentView
import lv.gardalix.manslattelecom.ui.components.layout.ExpandableColumn
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.Chevron
import lv.gardalix.manslattelecom.ui.components.list.ClickableTextValueRow
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.warning.Warning
import lv.gardalix.manslattelecom.ui.components.warning.WarningButton

/**
 * Services tab: the login prompt for guests, else the refreshable list of addresses and their services.
 */
@Composable
fun Services(
    viewModel: ServicesViewModel,
    navigateToDetailsFragment: (String, String) -> Unit,
    navigateToNetworksFragment: (String) -> Unit,
    navigateToSplitPaymentFragment: (ServicesSection) -> Unit,
    navigateToElectricityContainerFragment: (String?) -> Unit,
    openWeb: (String) -> Unit,
    openHomepage: () -> Unit,
    showLogin: () -> Unit,
    logScreenView: () -> Unit,
    logAddressExpanded: (Boolean) -> Unit,
    logServiceOpen: (String, List<ServicesChildProduct>?) -> Unit,
    logWifiOpen: (String) -> Unit,
    logServiceTetTvPlusApplyView: (Boolean) -> Unit,
    logServiceTetTvPlusApplyClick: (Boolean) -> Unit,
    showTetTvPlusLimitedAccessNotification: () -> Unit,
) {
    // collectAsState recomposes this function each time the view model's state flow emits.
    val viewState = viewModel.state.collectAsState()
    // Keyed on Unit, so the view is logged once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { logScreenView() }
    // The authorized MACD url opens once, then is cleared.
    viewState.value.authorizedUrl?.let { url ->
        LaunchedEffect(url) {
            // Keyed on the URL, so recompositions while the same URL is still set do not start the
            // effect again; a different URL starts a new effect.
            openWeb(url)
            viewModel.resetAuthorizedUrl()
        }
    }
    // The Scaffold sits inside TetTheme so that TetTheme.colors resolves to this theme's values.
    TetTheme {
        // The screen body is built by ServicesContent from the view model, the collected state and
        // the navigation and logging callbacks.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = TetTheme.colors.background.secondary,
            content = ServicesContent(
                onLoginClick = showLogin,
                viewModel = viewModel,
                onSectionClick = navigateToDetailsFragment,
                onNetworkManagementClick = navigateToNetworksFragment,
                onSplitPaymentClick = navigateToSplitPaymentFragment,
                onElectricityClick = navigateToElectricityContainerFragment,
                onOpenTetHomepage = openHomepage,
                logAddressExpanded = logAddressExpanded,
                logSectionClick = logServiceOpen,
                logNetworkManagementClick = logWifiOpen,
                logAddTetTvPlusShown = logServiceTetTvPlusApplyView,
                logAddTetTvPlusClicked = logServiceTetTvPlusApplyClick,
                openBankAuthorizationDialog = showTetTvPlusLimitedAccessNotification,
                viewState = viewState,
            )
        )
    }
}

/**
 * Builds the list for one state snapshot; everything except the two local flags comes from
 * viewState or the callbacks.
 */
@Composable
fun ServicesSwipeRefresh(
    viewState: ServicesViewState,
    paddingValues: PaddingValues,
    onRefresh: () -> Unit,
    onSectionClick: (String, String) -> Unit,
    onNetworkManagementClick: (String) -> Unit,
    onSplitPaymentClick: (ServicesSection) -> Unit,
    onElectricityClick: (String) -> Unit,
    onOpenTetHomepage: () -> Unit,
    onToggleAddressExpanded: (ServicesAddress, Boolean) -> Unit,
    onDismissDecorativeHeader: () -> Unit,
    onOptionSelected: (ServicesButton, Boolean) -> Unit,
    logAddressExpanded: (Boolean) -> Unit,
    logSectionClick: (String, List<ServicesChildProduct>) -> Unit,
    logNetworkManagementClick: (String) -> Unit,
    logAddTetTvPlusShown: (Boolean) -> Unit,
    logAddTetTvPlusClicked: (Boolean) -> Unit,
    openBankAuthorizationDialog: () -> Unit,
) {
    // Local dismissal flag given to the header item together with onDismissDecorativeHeader. It is
    // remembered without a key, so it survives recompositions and resets only when this composable
    // leaves composition.
    val decorativeHeaderState = remember { mutableStateOf(true) }
    // One animation flag is shared by every warning item and by the TV-plus item.
    val performWarningAnimation = remember { mutableStateOf(false) }
    // Distance the user must pull before onRefresh fires, read from a dimension resource.
    val trigger = dimensionResource(R.dimen.swipe_refresh_trigger_distance)
    // Keyed on whether the button exists, so one log happens on first composition and another each
    // time the button appears or disappears. For example, null followed by a button logs false and
    // then true.
    LaunchedEffect(viewState.newProvideButton != null) { logAddTetTvPlusShown(viewState.newProvideButton != null) }
    // The refresh indicator follows viewState.isLoading.
    SwipeRefresh(
        state = rememberSwipeRefreshState(viewState.isLoading),
        onRefresh = onRefresh,
        modifier = Modifier.padding(paddingValues),
        refreshTriggerDistance = trigger,
        indicator = { state, distance -> `ComposableSingletons$ServicesKt`.`lambda-1`(state, distance) },
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            // Error takes precedence over noServices, so at most one of these two items is added.
            // The items below are appended in either case.
            when {
                viewState.isError -> item { ErrorView(onRefresh) }
                viewState.noServices -> item {
                    NoContentView(stringResource(R.string.services_no_services_description))
                }
            }
            // The header needs both the state's showDecorativeHeader and the local flag to be
            // true.
            if (viewState.showDecorativeHeader && decorativeHeaderState.value) {
                item {
                    with(ServicesDecorativeHeaderItem(onDismissDecorativeHeader, decorativeHeaderState)) { Content() }
                }
            }
            // A null notifications list adds no warnings; each notification becomes its own
            // unkeyed item.
            viewState.notifications?.forEach { notification ->
                item {
                    with(
                        ServicesMacdWarningItem(
                            notification, performWarningAnimation, viewState.translations, openBankAuthorizationDialog
                        )
                    ) { Content() }
                }
            }
            // The TV-plus item also receives the notifications and the shared animation flag.
            viewState.newProvideButton?.let { button ->
                item {
                    with(
                        ServicesTetTvPlusItem(
                            viewState.translations, button, logAddTetTvPlusClicked, viewState.notifications,
                            performWarningAnimation, onOptionSelected
                        )
                    ) { Content() }
                }
            }
            // Keying by addressKey lets the LazyColumn keep an address item's state across
            // reordering; the keys must be unique within the list.
            viewState.addresses.forEachIndexed { index, address ->
                item(key = address.addressKey) {
                    with(
                        ServicesAddressItem(
                            index, address, viewState.translations, index == viewState.addresses.lastIndex,
                            onSectionClick, onNetworkManagementClick, onSplitPaymentClick, onElectricityClick,
                            onToggleAddressExpanded, logAddressExpanded, logSectionClick, logNetworkManagementClick
                        )
                    ) { Content() }
                }
            }
            // A footer text adds two items: the footer text and a row that opens the homepage.
            viewState.footerText?.let { text ->
                item { with(ServicesFooterItem(text)) { Content() } }
                // A tap runs onOpenTetHomepage, which Services supplies as openHomepage.
                item { ClickableTextValueRow(text = stringResource(R.string.services_no_services_button), onClick = onOpenTetHomepage) }
            }
            item(content = `ComposableSingletons$ServicesKt`.`lambda-3`)
        }
    }
}

/**
 * One address: its title row expands to the sections; a section opens its details, split payments or
 * electricity, and an internet section also offers the home network.
 */
@Composable
fun LazyItemScope.ServicesAddressCard(
    index: Int,
    address: ServicesAddress,
    translations: Map<String, String>,
    isLast: Boolean,
    onSectionClick: (String, String) -> Unit,
    onNetworkManagementClick: (String) -> Unit,
    onSplitPaymentClick: (ServicesSection) -> Unit,
    onElectricityClick: (String) -> Unit,
    onAddressExpanded: (ServicesAddress, Boolean) -> Unit,
    logAddressExpanded: (Boolean) -> Unit,
    logSectionClick: (String, List<ServicesChildProduct>) -> Unit,
    logNetworkManagementClick: (String) -> Unit,
) {
    // The first card gets 16 dp top padding and the others 8 dp; only the last card gets 16 dp
    // bottom padding. Example: with three addresses, cards 0, 1 and 2 get top/bottom 16/0, 8/0 and
    // 8/16.
    TetCard(Modifier.padding(start = 16.dp, end = 16.dp, top = if (index == 0) 16.dp else 8.dp, bottom = if (isLast) 16.dp else 0.dp)) {
        // Expansion starts from address.expanded, and addressKey is given as rememberBy; each
        // toggle is reported through onAddressExpanded with the new expanded value.
        ExpandableColumn(
            initiallyExpanded = address.expanded,
            rememberBy = address.addressKey,
            clickableContent = { rotation ->
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    // weight(1f) lets the address text take the remaining width, so the chevron
                    // stays at the end of the row.
                    Column(Modifier.weight(1f)) {
                        Text(address.fullAddress, style = TetTheme.typography.bodyCompact.normal)
                        // The monthly charge line is shown only when the address has a recurring
                        // charge.
                        address.recurringCharge?.let {
                            Text(it.toMonthlyPayment(), style = TetTheme.typography.label.normal)
                        }
                    }
                    // The rotation angle comes from ExpandableColumn through the clickable-content
                    // lambda.
                    Chevron(Modifier.rotate(rotation))
                }
            },
            expandableContent = {
                Column {
                    // Each section adds one row, plus a home network row when it has an internet
                    // service id.
                    address.sections.forEach { section ->
                        val name = section.name.get()
                        // The trailing lambda is the row's click handler; the value column shows
                        // the section's recurring charge as a monthly payment, if it has one.
                        ClickableTextValueRow(
                            text = name,
                            subtitle = section.chargeByConsumption,
                            value = section.recurringCharge?.toMonthlyPayment(),
                        ) {
                            // The tap is logged before navigation; null child products are logged
                            // as an empty list.
                            logSectionClick(name, section.childProducts.orEmpty())
                            // SplitPayment and Electricity sections have their own screens; every
                            // other icon type opens the section details for this address.
                            when (section.iconType) {
                                ServicesIconType.SplitPayment -> onSplitPaymentClick(section)
                                // The related service id is preferred, then the section id, then
                                // an empty string. For example, relatedServiceId null with id "A1"
                                // passes "A1".
                                ServicesIconType.Electricity -> onElectricityClick(section.relatedServiceId ?: section.id.orEmpty())
                                else -> ServicesAddressSectionClick(onSectionClick, address)(section.id.orEmpty())
                            }
                        }
                        // Only sections with an internet service id get the extra row, placed
                        // directly under the section's own row.
                        section.internetServiceId?.let { serviceId ->
                            ClickableTextValueRow(
                                text = stringResource(R.string.services_network_mgmt_title),
                                subtitle = stringResource(R.string.services_network_mgmt_subtitle),
                                onClick = ServicesAddressNetworkManagementClick(
                                    logNetworkManagementClick, section, onNetworkManagementClick, serviceId
                                )
                            )
                        }
                    }
                }
            },
            onClick = { expanded ->
                onAddressExpanded(address, expanded)
                logAddressExpanded(true)
            }
        )
    }
}

/**
 * Only LimitedAccess warnings get a button. Its label comes from the "limitedAccessButton"
 * translation, falling back to the notification title, and tapping it opens the bank authorization
 * dialog. Every other warning type has no buttons.
 */
@Composable
fun MacdWarning(
    notification: ServicesWarning,
    performWarningAnimation: MutableState<Boolean>,
    translations: Map<String, String>,
    openBankAuthorizationDialog: () -> Unit,
) {
    // The shared performWarningAnimation state is passed as shouldAnimate.
    Warning(
        title = notification.title,
        description = notification.description,
        level = notification.level.toUIWarningLevel(),
        buttons = if (notification.type == ServicesWarningType.LimitedAccess) {
            listOf(WarningButton(translations["limitedAccessButton"] ?: notification.title, openBankAuthorizationDialog))
        } else {
            listOf()
        },
        shouldAnimate = performWarningAnimation
    )
}

/**
 * The label is used as a translation key, falling back to the raw label text; a tap logs true and
 * then runs onClick.
 */
@Composable
fun TetTVPlusButton(
    translations: Map<String, String>,
    buttonInfo: ServicesButton,
    onClick: () -> Unit,
    logAddTetTvPlusClicked: (Boolean) -> Unit,
) {
    TetButton(
        text = translations[buttonInfo.label] ?: buttonInfo.label,
        type = TetButtonType.BlueFilled,
        size = TetButtonSize.Default,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        onClick = {
            logAddTetTvPlusClicked(true)
            onClick()
        }
    )
}

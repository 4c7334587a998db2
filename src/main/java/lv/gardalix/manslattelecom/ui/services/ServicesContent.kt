/*
 * Builds the services screen body as a composable lambda that takes scaffold padding. The lambda
 * reads the shared view state each time it runs. It shows a login prompt or the swipe-refresh
 * services list. Refresh, address expansion and header dismissal go to the view model. Navigation
 * and logging callbacks pass through to the list unchanged.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.ui.components.info.LoginView

/**
 * Returns a lambda rather than drawing anything itself, so the caller can pass it where content
 * that takes PaddingValues is expected. Because viewState.value is read inside the lambda, a
 * change to the state recomposes that content.
 */
@Composable
fun ServicesContent(
    onLoginClick: () -> Unit,
    viewModel: ServicesViewModel,
    onSectionClick: (String, String) -> Unit,
    onNetworkManagementClick: (String) -> Unit,
    onSplitPaymentClick: (ServicesSection) -> Unit,
    onElectricityClick: (String) -> Unit,
    onOpenTetHomepage: () -> Unit,
    logAddressExpanded: (Boolean) -> Unit,
    logSectionClick: (String, List<ServicesChildProduct>) -> Unit,
    logNetworkManagementClick: (String) -> Unit,
    logAddTetTvPlusShown: (Boolean) -> Unit,
    logAddTetTvPlusClicked: (Boolean) -> Unit,
    openBankAuthorizationDialog: () -> Unit,
    viewState: State<ServicesViewState>,
): @Composable
    (PaddingValues) -> Unit =
        { paddingValues ->
            if (viewState.value.isLoggedIn == false) {
                // Only an isLoggedIn value equal to false shows this prompt. Any other value falls
                // through to the services list.
                LoginView(stringResource(R.string.login_to_see_services), onLoginClick)
            } else {
                // The view model handles refresh, address expansion and header dismissal, so those
                // changes flow back through viewState. The option-selection handler comes from the
                // current state instead of a parameter.
                ServicesSwipeRefresh(
                    viewState = viewState.value,
                    paddingValues = paddingValues,
                    onRefresh = { viewModel.refresh() },
                    onSectionClick = onSectionClick,
                    onNetworkManagementClick = onNetworkManagementClick,
                    onSplitPaymentClick = onSplitPaymentClick,
                    onElectricityClick = onElectricityClick,
                    onOpenTetHomepage = onOpenTetHomepage,
                    onToggleAddressExpanded = { address, expanded ->
                        viewModel.saveAddressExpanded(
                            address,
                            expanded
                        )
                    },
                    onDismissDecorativeHeader = {
                        viewModel.saveDecorativeHeaderDismissed()
                    },
                    onOptionSelected = viewState.value.onOptionSelected,
                    logAddressExpanded = logAddressExpanded,
                    logSectionClick = logSectionClick,
                    logNetworkManagementClick = logNetworkManagementClick,
                    logAddTetTvPlusShown = logAddTetTvPlusShown,
                    logAddTetTvPlusClicked = logAddTetTvPlusClicked,
                    openBankAuthorizationDialog = openBankAuthorizationDialog,
                )
            }
        }

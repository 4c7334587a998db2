/*
 * Chooses what the contracts screen shows and supplies the pieces its list uses. It shows either a
 * login prompt or the refreshable contract list. It also provides a tap handler that forwards a
 * contract to the view model, and the error and empty rows for a LazyList.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonAction
import lv.gardalix.manslattelecom.ui.components.info.ErrorView
import lv.gardalix.manslattelecom.ui.components.info.LoginView
import lv.gardalix.manslattelecom.ui.components.info.NoContentView

/**
 * Guests (isLoggedIn false) get the login prompt; otherwise the refreshable list.
 */
@Composable
internal fun ContractsScreenContent(
    onLoginClick: () -> Unit,
    viewModel: ContractsViewModel,
    onWarningClick: (WarningButtonAction, value: String?) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit,
    viewState: ContractsViewState
) {
    // Compared with false rather than negated, so a null isLoggedIn shows the list, not the login
    // prompt.
    if (viewState.isLoggedIn == false) {
        LoginView(stringResource(R.string.login_to_see_contracts), onLoginClick)
    } else {
        // No extra padding is passed; the refreshable list gets the state, the view model and the
        // three click callbacks.
        ContractsSwipeRefresh(
            viewState,
            viewModel,
            PaddingValues(0.dp),
            onWarningClick,
            onAmendmentsClick,
            onTermsClick
        )
    }
}

/** A contract header tap downloads that contract's PDF through the view model. */
internal fun contractClickHandler(model: ContractsViewModel): (ContractModel) -> Unit =
    { contract -> model.onContractClick(contract) }

internal fun LazyListScope.contractsErrorItems(model: ContractsViewModel) {
    // The error row's retry asks the view model to refresh.
    item { ErrorView { model.refresh() } }
}

/**
 * Adds a single no-content row with the empty-contracts text.
 */
internal fun LazyListScope.contractsEmptyItems() {
    item { NoContentView(stringResource(R.string.contracts_empty)) }
}

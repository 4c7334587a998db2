/*
 * Renders a column of approved contracts, optionally headed by a localized subtitle and divider.
 * Each contract is bound into its own click, amendments and terms callbacks. One isInactive flag
 * applies to every row.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.ui.components.list.TetDivider

@Composable
private fun ApprovedContractsContent(
    @StringRes cardTitleResId: Int?,
    contracts: List<ContractModel>,
    isInactive: Boolean,
    onContractClick: (ContractModel) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit,
) {
    Column {
        // A null title id skips both the subtitle and its divider, so the list starts directly
        // with the first contract.
        cardTitleResId?.let {
            ApprovedSectionSubtitle(title = stringResource(id = cardTitleResId))
            TetDivider()
        }
        contracts.forEachIndexed { index, contract ->
            ApprovedContract(
                contract = contract,
                isInactive = isInactive,
                onClick = { onContractClick(contract) },
                onAmendmentsClick = { onAmendmentsClick(contract) },
                onTermsClick = { onTermsClick(contract) },
            )
            // Divider between contracts only, not after the last one
            if (contracts.size - 1 != index) {
                // With three contracts, indexes 0 and 1 get a 16 dp divider while index 2 gets
                // none.
                TetDivider(bottomPadding = 16.dp)
            }
        }
    }
}

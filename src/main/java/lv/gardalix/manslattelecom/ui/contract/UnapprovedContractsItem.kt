/*
 * Renders one bundle of unapproved contracts as a Compose column. Each contract gets a header, an
 * amendments block, a parameter list and one or two checkboxes, and a single accept button follows
 * for the whole bundle. Ticking the terms checkbox is reported to the view model's onContractCheck
 * together with the bundle. Taps on disabled checkboxes and on the accept button both go to
 * validateBundle with this item's list data and index. The offers checkbox only updates a local
 * flag, which is read when the accept button is pressed.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.list.CheckboxRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.contract.model.ContractListData

/**
 * Holds the inputs for one bundle; calling the instance as a function inside a composition draws
 * it.
 */
class UnapprovedContractsItem(
    private val contractBundle: ContractBundleModel,
    private val shouldAnimate: Boolean,
    private val shouldHighlight: Boolean,
    private val contractListData: ContractListData,
    private val onContractClick: (ContractModel) -> Unit,
    private val onAmendmentsClick: (ContractModel) -> Unit,
    private val onTermsClick: (ContractModel) -> Unit,
    private val viewModel: ContractsViewModel,
    private val index: Int
) {

    @Composable
    operator fun invoke() {
        // Reset whenever a different order is shown or the list is refreshed
        var withOffers: Boolean by remember(contractBundle.orderNumber, contractListData.refreshTime) {
            mutableStateOf(false)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            contractBundle.contractList.forEach { contract ->
                val highlight =
                    shouldAnimate && shouldHighlight && contract.isEnabled && !contract.isChecked

                // For example, refreshTime 5 and id 12 give "5-12", so the key differs per
                // contract and changes on every refresh.
                val contractHash = "${contractListData.refreshTime}-${contract.id}"

                ContractHeader(
                    contract = contract,
                    type = ContractHeaderType.Unapproved,
                    onClick = { onContractClick(contract) }
                )

                AmendmentsBlock(
                    contract,
                    { onAmendmentsClick(contract) },
                    { onTermsClick(contract) }
                )

                ParameterList(
                    contract = contract,
                    type = ParameterListType.Unapproved
                )

                CheckboxRow(
                    text = stringResource(R.string.contract_accept_terms_checkbox),
                    enabled = contract.isEnabled,
                    highlight = highlight,
                    onChecked = { isChecked ->
                        viewModel.onContractCheck(contract, isChecked, contractBundle)
                    },
                    onDisabledClick = { viewModel.validateBundle(contractListData, index, false) },
                    rememberBy = contractHash
                )

                // The offers checkbox appears only for contracts that carry a consent.
                if (contract.consent != null) {
                    CheckboxRow(
                        text = stringResource(R.string.contract_offers_checkbox),
                        enabled = contract.isEnabled,
                        onChecked = remember(withOffers) { { withOffers = it } },
                        onDisabledClick = { viewModel.validateBundle(contractListData, index, false) },
                        rememberBy = contractHash
                    )
                }

                TetDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }

            // Placed after the loop, so there is one button per bundle rather than per contract.
            TetButton(
                text = stringResource(R.string.contract_accept),
                type = TetButtonType.DarkFilled,
                size = TetButtonSize.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = { viewModel.validateBundle(contractListData, index, true, withOffers) }
            )

        }
    }
}

/*
 * Turns a contracts model into widget data by calling the held view model's toContractWidgetData.
 * It adds no logic of its own.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.ui.home.models.ContractData

class ContractToWidgetDataMapper(private val viewModel: HomeViewModel): (ContractsModel) -> ContractData {
    override fun invoke(contract: ContractsModel) = viewModel.toContractWidgetData(contract)
}

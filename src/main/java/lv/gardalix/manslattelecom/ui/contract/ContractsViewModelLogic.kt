/*
 * Picks the warning each not-approved bundle shows and which of its contracts are enabled. It
 * mutates the passed bundles in place and returns the same list.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsWarningModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningModel

fun processNotApprovedBundles(
    bundles: List<ContractBundleModel>,
    generalWarnings: List<WarningModel>,
): List<ContractBundleModel> {
    val hasGeneralWarnings = generalWarnings.isNotEmpty()
    bundles.forEachIndexed { index, bundleModel ->
        bundleModel.warning = if (hasGeneralWarnings) {
            // With general warnings, only the first bundle (index 0) gets the first general
            // warning; every later bundle gets null.
            if (index == 0) generalWarnings.map { ContractsWarningModel.from(it) }
                .firstOrNull() else null
        } else {
            // Without general warnings, takes the first non-manual warning across all the bundle's
            // contracts; manual warnings are skipped.
            bundleModel.contractList.flatMap { it.warnings }
                .map { ContractsWarningModel.from(it) }
                .firstOrNull { !it.manual }
        }
        // Any general warning disables every contract in every bundle, even bundles after the
        // first that show no warning.
        if (hasGeneralWarnings || bundleModel.warning != null) {
            bundleModel.contractList.forEach {
                it.isEnabled = false
            }
        } else {
            // Only the first primary contract is enabled; the others keep whatever isEnabled value
            // they had.
            if (bundleModel.contractList.any { it.isPrimaryContract }) {
                bundleModel.contractList.firstOrNull { it.isPrimaryContract }?.isEnabled = true
            } else {
                // Without a primary contract, all are enabled only if every one is
                // availableForAccept; otherwise the flags stay unchanged.
                if (bundleModel.contractList.all { it.availableForAccept }) {
                    bundleModel.contractList.forEach { it.isEnabled = true }
                }
            }
        }
    }

    return bundles
}

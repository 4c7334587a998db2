/*
 * Wraps a list of consent items, each with channel flags.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class ContractConsentData(
	val consentData: List<ContractConsentItem>
)

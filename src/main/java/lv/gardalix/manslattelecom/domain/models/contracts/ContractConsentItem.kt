/*
 * Pairs a consent name with its per-channel contact flags.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class ContractConsentItem(
	val name: String,
	val channels: ContractConsentChannels
)

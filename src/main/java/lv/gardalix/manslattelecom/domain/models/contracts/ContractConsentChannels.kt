/*
 * Holds a yes-or-no flag for each of four contact channels.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

data class ContractConsentChannels(
	val sms: Boolean,
	val email: Boolean,
	val robocall: Boolean,
	val call: Boolean
)

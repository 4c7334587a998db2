/*
 * Maps fixed Latvian status labels to enum values; any unmatched text becomes Other.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

enum class ContractStatus {
	Approved,
	NotApproved,
	Canceled,
	Invalid,
	InvalidWithoutApproval,
	Other;

	companion object {
		fun from(text: String): ContractStatus {
			return when (text) {
				"Apstiprināts" -> Approved
				"Neapstiprināts" -> NotApproved
				"Anulēts" -> Canceled
				"Spēkā neesošs" -> Invalid

				"Spēkā neesošs (bez apstiprināšanas)" -> InvalidWithoutApproval

				else -> Other
			}
		}
	}
}

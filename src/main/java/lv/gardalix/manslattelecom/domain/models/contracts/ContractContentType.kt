/*
 * Maps fixed Latvian content labels to enum values.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

enum class ContractContentType {
	HeadContract,
	Attachment,
	Electricity,
	SplitPayment,
	Other;

	companion object {
		/**
		 * Needs an exact, case-sensitive match; any other text becomes Other.
		 */
		fun from(text: String): ContractContentType {
			return when (text) {
				"Līgums" -> HeadContract
				"Pielikums" -> Attachment
				"Elektrības līgums" -> Electricity
				"Dalītais maksājums" -> SplitPayment

				else -> Other
			}
		}
	}
}

/*
 * Holds one contract terms entry; additionDate and confirmDate are nullable, so either may be
 * absent.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class ContractTermsResponse(
        val guid: String,
        val name: String,
        val relatedContentType: String,
        val additionDate: String?,
        val confirmDate: String?,
        val status: String
)

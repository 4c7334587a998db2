/*
 * Holds one amendment's url and name; either date may be null.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class ContractAmendmentResponse(
    val url: String,
    val name: String,
    val amendmentStartDate: String?,
    val amendmentShowDate: String?
)

/*
 * Holds one customer with its accounts and checks its client type.
 */
package lv.gardalix.manslattelecom.domain.models.user

data class CustomerModel(
    val id: Long,
    val name: String?,
    val surname: String?,
    val companyName: String,
    val clientType: String,
    val customerNr: Long,
    val personalCode: String?,
    val accountList: List<AccountModel>,
) {
    /**
     * The match is exact and case-sensitive, so values other than "P" or "B" make both checks
     * false.
     */
    val isPrivateType: Boolean
        get() = this.clientType == "P"

    val isBusinessType: Boolean
        get() = this.clientType == "B"
}

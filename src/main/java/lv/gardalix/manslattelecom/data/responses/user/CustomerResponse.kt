/*
 * Holds one customer's record, where name, surname, company and personal code may be null, plus
 * its accounts.
 */
package lv.gardalix.manslattelecom.data.responses.user

data class CustomerResponse(
        val id: Long,
        val name: String?,
        val surname: String?,
        val companyName: String?,
        val clientType: String,
        val clientNo: Long,
        val persCode: String?,
        val accounts: List<AccountResponse>
)

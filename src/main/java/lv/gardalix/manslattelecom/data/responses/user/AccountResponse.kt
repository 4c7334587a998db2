/*
 * Pairs an account number with that account's access details.
 */
package lv.gardalix.manslattelecom.data.responses.user

data class AccountResponse(
    val accountNo: Long,
    val access: AccountAccessResponse
)

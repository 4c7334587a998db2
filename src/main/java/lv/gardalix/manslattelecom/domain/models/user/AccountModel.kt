/*
 * Pairs an account number with the access held on that account.
 */
package lv.gardalix.manslattelecom.domain.models.user

data class AccountModel(
    val accountNr: Long,
    val access: AccountAccessModel,
)

/*
 * Holds an account's access type as an integer id.
 */
package lv.gardalix.manslattelecom.data.responses.user

data class AccountAccessResponse(
    val accessTypeId: Int
)

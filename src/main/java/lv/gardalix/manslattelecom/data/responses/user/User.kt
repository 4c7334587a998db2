/*
 * Mutable user state; built with no arguments it is a guest with -1 ids and empty names and
 * customers.
 */
package lv.gardalix.manslattelecom.data.responses.user

data class User(
    var activeClientNo: Long = -1L,
    var id: Long = -1L,
    var name: String = "",
    var surname: String = "",
    var email: String? = null,
    var username: String? = null,
    var customerList: List<CustomerResponse> = emptyList(),
    var isGuest: Boolean = true
)

/*
 * Body holding only a list of UserResponseError entries, empty by default.
 */
package lv.gardalix.manslattelecom.network.user.model

class UserResponseErrorOnly {
    var errors: List<UserResponseError> = listOf()
}

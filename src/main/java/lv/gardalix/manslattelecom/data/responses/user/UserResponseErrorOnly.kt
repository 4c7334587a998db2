/*
 * Holds a list of UserResponseError entries, which starts empty.
 */
package lv.gardalix.manslattelecom.data.responses.user

class UserResponseErrorOnly {
    var errors: List<UserResponseError> = emptyList()
}

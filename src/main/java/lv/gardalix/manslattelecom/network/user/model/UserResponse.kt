/*
 * Holds the user payload in data, which starts as a new UserResponseData rather than null.
 */
package lv.gardalix.manslattelecom.network.user.model

class UserResponse {
    var data: UserResponseData = UserResponseData()
}

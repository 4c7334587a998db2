/*
 * Wraps a UserResponseData and starts with a freshly constructed default instance.
 */
package lv.gardalix.manslattelecom.data.responses.user

class UserResponse {
    var data: UserResponseData = UserResponseData()
}

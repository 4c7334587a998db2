package lv.gardalix.manslattelecom.data.responses.user

/**
 * The "data" object of a user reply; user is null when the reply holds none.
 */
class UserResponseData {
    var user: User? = null
}

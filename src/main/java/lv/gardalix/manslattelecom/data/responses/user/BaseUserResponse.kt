/*
 * Holds an optional User that stays null until it is set.
 */
package lv.gardalix.manslattelecom.data.responses.user

class BaseUserResponse {
    var response: User? = null
}

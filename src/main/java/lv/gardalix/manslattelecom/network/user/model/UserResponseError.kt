/*
 * One error entry with a source and a title, both empty strings by default.
 */
package lv.gardalix.manslattelecom.network.user.model

class UserResponseError {
    var source: String = ""
    var title: String = ""
}

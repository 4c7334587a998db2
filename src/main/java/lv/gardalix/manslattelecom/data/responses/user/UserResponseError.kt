/*
 * One error entry holding a source and a title, both empty by default.
 */
package lv.gardalix.manslattelecom.data.responses.user

class UserResponseError {
    var source: String = ""
    var title: String = ""
}

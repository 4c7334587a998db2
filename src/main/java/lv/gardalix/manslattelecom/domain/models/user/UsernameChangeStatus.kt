/*
 * Lists the three possible results of a username change.
 */
package lv.gardalix.manslattelecom.domain.models.user

enum class UsernameChangeStatus {
    Success, UsernameTaken, Error
}

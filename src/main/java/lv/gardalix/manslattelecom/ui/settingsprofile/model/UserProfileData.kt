/*
 * Plain holder of a user's profile fields, where email and nickname may be null.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile.model

data class UserProfileData(
    val name: String,
    val surname: String,
    val email: String?,
    val nickname: String?,
    val accountNames: List<String>,
)

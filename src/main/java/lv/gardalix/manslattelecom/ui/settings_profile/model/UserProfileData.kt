/*
 * Immutable profile values; nickname may be null, and equality compares all five fields.
 */
package lv.gardalix.manslattelecom.ui.settings_profile.model

data class UserProfileData(
    val name: String,
    val surname: String,
    val email: String,
    val nickname: String?,
    val accountNames: List<String>
)

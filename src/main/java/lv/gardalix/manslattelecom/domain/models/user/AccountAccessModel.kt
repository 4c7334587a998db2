/*
 * Keeps the raw access type id and converts it on every read.
 */
package lv.gardalix.manslattelecom.domain.models.user

data class AccountAccessModel(
    val accessTypeId: Int,
) {
    val accessType: AccessType
        get() = AccessType.from(accessTypeId)
}

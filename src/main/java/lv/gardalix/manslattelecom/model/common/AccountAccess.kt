/*
 * Access level of an account, stored as a numeric id and converted to AccessType on every read of
 * accessType.
 */
package lv.gardalix.manslattelecom.model.common

data class AccountAccess(
        val accessTypeId: Int
) {

    val accessType: AccessType
        get() = AccessType.from(accessTypeId)

    enum class AccessType {

        OWNER,
        PRIVILEGED,
        BASIC,
        UNKNOWN;

        companion object {
            fun from(typeId: Int): AccessType {
                // For example, 2 gives PRIVILEGED, while 0, 4 or any negative id gives UNKNOWN.
                return when (typeId) {
                    1 -> OWNER
                    2 -> PRIVILEGED
                    3 -> BASIC
                    else -> UNKNOWN
                }
            }
        }
    }
}

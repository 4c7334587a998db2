/*
 * Maps numeric access type ids to access levels.
 */
package lv.gardalix.manslattelecom.domain.models.user

enum class AccessType {
    Owner, Privileged, Basic, Unknown;

    companion object {
        /**
         * Only 1, 2 and 3 are known; every other id, including 0 or negatives, becomes Unknown.
         */
        fun from(typeId: Int) =
            when (typeId) {
                1    -> Owner
                2    -> Privileged
                3    -> Basic
                else -> Unknown
            }
    }
}

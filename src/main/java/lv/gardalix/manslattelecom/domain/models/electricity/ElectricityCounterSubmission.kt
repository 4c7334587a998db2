/*
 * Turns a text code into a counter submission state and tells which states allow a reading to be
 * submitted.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

enum class ElectricityCounterSubmission {
    Auto,
    Closed,
    CanSubmit,
    CanUpdate,
    Other;

    val isSubmittable: Boolean get() = this == CanSubmit || this == CanUpdate

    companion object {
        /**
         * Matching is exact and case-sensitive: "canUpdate" gives CanUpdate, but "CanUpdate" or
         * unknown text gives Other.
         */
        fun from(text: String): ElectricityCounterSubmission {
            return when(text) {
                "closed" -> Closed
                "auto" -> Auto
                "canSubmit" -> CanSubmit
                "canUpdate" -> CanUpdate
                else -> Other
            }
        }
    }
}

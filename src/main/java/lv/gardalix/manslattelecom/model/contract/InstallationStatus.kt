package lv.gardalix.manslattelecom.model.contract

// Any status text other than "available" or "pending" maps to NONE
enum class InstallationStatus {
    AVAILABLE, PENDING, NONE;

    companion object {
        /**
         * Matching is case-sensitive, so "Available" also maps to NONE.
         */
        fun from(text: String): InstallationStatus = when (text) {
            "available" -> AVAILABLE
            "pending" -> PENDING
            else -> NONE
        }
    }
}

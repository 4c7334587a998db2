/*
 * Converts notification content types between their wire text and enum values in both directions.
 * The private string constants are shared by both functions, so renaming one changes how that type
 * is parsed and also how it is written. An exact match in from returns its entry, and any other
 * text falls back to UNKNOWN. asString maps each entry back to the same text.
 */
package lv.gardalix.manslattelecom.ui.communication_notification

enum class ContentType {
    CONTRACT,
    ERROR_MESSAGE,
    PLANNED_WORK,
    TOS_DOS,
    TOS_DOS_WARNING,
    NETWORK_EVENT,
    FAULT,
    OCP_MESSAGE,
    TOP_BOX,
    ISC_NOTIFICATION,
    INSTALLATION_AVAILABLE,
    INSTALLATION_PENDING,
    ELE_CONTRACT_EXTENSION,
    ELE_BY_LESS_PRICE,
    /**
     * UNKNOWN is the fallback for text that from cannot match. asString turns it into "Unknown".
     */
    UNKNOWN;

    companion object {
        /**
         * Each constant feeds both from and asString. For example, "TosDosWarning" parses to
         * TOS_DOS_WARNING, and asString returns "TosDosWarning" again.
         */
        private const val CONTRACT_STR = "Contract"
        private const val ERROR_MESSAGE_STR = "ErrorMessage"
        private const val PLANNED_WORK_STR = "PlannedWork"
        private const val TOS_DOS_STR = "TosDos"
        private const val TOS_DOS_WARNING_STR = "TosDosWarning"
        private const val INSTALLATION_AVAILABLE_STR = "InstallationAvailable"
        private const val INSTALLATION_PENDING_STR = "InstallationPending"
        private const val NETWORK_EVENT_STR = "NetworkEvent"
        private const val FAULT_STR = "Fault"
        private const val OCP_MESSAGE_STR = "OcpMessage"
        private const val TOP_BOX_STR = "TopBox"
        private const val ISC_NOTIFICATION_STR = "IscNotification"
        private const val ELE_CONTRACT_EXTENSION_STR = "ElectricityContractExtension"
        private const val ELE_BY_LESS_PRICE_STR = "ElectricityByLessPrice"

        /**
         * No branch in from names UNKNOWN_STR, but "Unknown" still yields UNKNOWN through else.
         */
        private const val UNKNOWN_STR = "Unknown"

        /**
         * Matching is exact and case-sensitive, so "contract" or "Contract " with a trailing space
         * yields UNKNOWN rather than CONTRACT.
         */
        fun from(text: String): ContentType =
            when (text) {
                CONTRACT_STR -> CONTRACT
                ERROR_MESSAGE_STR -> ERROR_MESSAGE
                PLANNED_WORK_STR -> PLANNED_WORK
                TOS_DOS_STR -> TOS_DOS
                TOS_DOS_WARNING_STR -> TOS_DOS_WARNING
                INSTALLATION_AVAILABLE_STR -> INSTALLATION_AVAILABLE
                INSTALLATION_PENDING_STR -> INSTALLATION_PENDING
                NETWORK_EVENT_STR -> NETWORK_EVENT
                FAULT_STR -> FAULT
                OCP_MESSAGE_STR -> OCP_MESSAGE
                TOP_BOX_STR -> TOP_BOX
                ISC_NOTIFICATION_STR -> ISC_NOTIFICATION
                ELE_CONTRACT_EXTENSION_STR -> ELE_CONTRACT_EXTENSION
                ELE_BY_LESS_PRICE_STR -> ELE_BY_LESS_PRICE
                else -> UNKNOWN
            }

        /**
         * Every entry except UNKNOWN has its own branch, so else is reached only by UNKNOWN.
         */
        fun asString(type: ContentType): String =
            when (type) {
                CONTRACT -> CONTRACT_STR
                ERROR_MESSAGE -> ERROR_MESSAGE_STR
                PLANNED_WORK -> PLANNED_WORK_STR
                TOS_DOS -> TOS_DOS_STR
                TOS_DOS_WARNING ->  TOS_DOS_WARNING_STR
                INSTALLATION_AVAILABLE -> INSTALLATION_AVAILABLE_STR
                INSTALLATION_PENDING -> INSTALLATION_PENDING_STR
                NETWORK_EVENT -> NETWORK_EVENT_STR
                FAULT -> FAULT_STR
                OCP_MESSAGE -> OCP_MESSAGE_STR
                TOP_BOX -> TOP_BOX_STR
                ISC_NOTIFICATION -> ISC_NOTIFICATION_STR
                ELE_CONTRACT_EXTENSION -> ELE_CONTRACT_EXTENSION_STR
                ELE_BY_LESS_PRICE -> ELE_BY_LESS_PRICE_STR
                else -> UNKNOWN_STR
            }
    }
}

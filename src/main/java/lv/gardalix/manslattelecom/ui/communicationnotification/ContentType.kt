/*
 * Converts between notification content type text and enum constants, in both directions. from
 * matches the exact text and falls back to UNKNOWN. asString gives the text back for each
 * constant.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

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
     * UNKNOWN is the catch-all that from returns for any text it does not recognise.
     */
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "contract" or "Contract " both yield UNKNOWN.
         */
        fun from(text: String): ContentType {
            return when (text) {
                "Contract" -> CONTRACT
                "ErrorMessage" -> ERROR_MESSAGE
                "PlannedWork" -> PLANNED_WORK
                "TosDos" -> TOS_DOS
                "TosDosWarning" -> TOS_DOS_WARNING
                "NetworkEvent" -> NETWORK_EVENT
                "Fault" -> FAULT
                "OcpMessage" -> OCP_MESSAGE
                "TopBox" -> TOP_BOX
                "IscNotification" -> ISC_NOTIFICATION
                "InstallationAvailable" -> INSTALLATION_AVAILABLE
                "InstallationPending" -> INSTALLATION_PENDING
                "ElectricityContractExtension" -> ELE_CONTRACT_EXTENSION
                "ElectricityByLessPrice" -> ELE_BY_LESS_PRICE
                else -> UNKNOWN
            }
        }

        /**
         * This when lists every constant and has no else, so adding a constant will not compile
         * until it gets a string here. from has no such check and returns UNKNOWN for new text
         * until a branch is added.
         */
        fun asString(type: ContentType): String {
            return when (type) {
                CONTRACT -> "Contract"
                ERROR_MESSAGE -> "ErrorMessage"
                PLANNED_WORK -> "PlannedWork"
                TOS_DOS -> "TosDos"
                TOS_DOS_WARNING -> "TosDosWarning"
                NETWORK_EVENT -> "NetworkEvent"
                FAULT -> "Fault"
                OCP_MESSAGE -> "OcpMessage"
                TOP_BOX -> "TopBox"
                ISC_NOTIFICATION -> "IscNotification"
                INSTALLATION_AVAILABLE -> "InstallationAvailable"
                INSTALLATION_PENDING -> "InstallationPending"
                ELE_CONTRACT_EXTENSION -> "ElectricityContractExtension"
                ELE_BY_LESS_PRICE -> "ElectricityByLessPrice"
                // from has no "Unknown" branch, but its else still maps this text back to UNKNOWN.
                // As a result, from(asString(x)) returns x for every constant.
                UNKNOWN -> "Unknown"
            }
        }
    }
}

/*
 * Sorts approved contracts into groups, turning camel-case text keys into enum values.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

enum class ContractsApprovedGroup {
    ElectronicCommunications,
    Electricity,
    Other;

    companion object {
        /**
         * The match is exact and case-sensitive, so any other text, including an empty string or
         * "Electricity", gives Other.
         */
        fun from(text: String): ContractsApprovedGroup {
            return if (text == "electronicCommunications") {
                ElectronicCommunications
            } else if (text == "electricity") {
                Electricity
            } else {
                Other
            }
        }
    }
}

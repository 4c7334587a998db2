/*
 * Three environments, plus a parser that picks one from configuration text.
 */
package lv.gardalix.manslattelecom.data.configuration

enum class Environment {
    Development,
    Accept,
    Production;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "UAT", "Development" or an empty string all
         * yield Production.
         */
        fun from(text: String): Environment {
            return when (text) {
                "development" -> Development
                "uat" -> Accept
                else -> Production
            }
        }
    }
}

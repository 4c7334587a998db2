/*
 * Groups base URLs per backend environment: each sealed subtype maps connect, microServices,
 * gateway and networkManagement to its own constants, while the market-data and mock hosts are
 * shared companion constants. Callers pick an environment object and read its properties; the
 * objects hold no state.
 */
package lv.gardalix.manslattelecom.data.api

/**
 * Setting `stubs.server` (system property, e.g. http://127.0.0.1:PORT) sends every host to that
 * stand-in server: https://HOST/path becomes http://127.0.0.1:PORT/HOST/path. Unset: unchanged.
 */
fun String.throughStubServer(): String =
    System.getProperty("stubs.server")?.let { replaceFirst(Regex("^https?://"), it.trimEnd('/') + "/") } ?: this

sealed class APIHosts {

    abstract val connect: String
    abstract val microServices: String
    abstract val gateway: String

    /**
     * In every environment this returns the same base as microServices, so both point at one host.
     */
    abstract val networkManagement: String

    /**
     * Environment URLs are private, so callers reach them only through an APIHosts instance; all
     * end with '/' so relative paths resolve under the last path segment.
     */
    companion object {
        private const val ConnectProduction = "https://connect.provider.example/"
        private const val ConnectAccept = "https://connect-accept.provider.example/"
        private const val ConnectDevelopment = "https://connect-pretest.provider.example/"

        private const val MicroServicesProduction = "https://api.provider.example/api/micro/public/"
        private const val MicroServicesAccept = "https://uat-api.provider.example/api/micro/public/"
        private const val MicroServicesDevelopment = "https://tst-api.provider.example/api/micro/public/"

        private const val GatewayProduction = "https://gateway.provider.example/api/"
        private const val GatewayAccept = "https://uat-gateway.provider.example/api/"
        private const val GatewayDevelopment = "https://tst-gateway.provider.example/api/"

        /**
         * Public and environment-independent: the same market-data and token hosts are used
         * whichever APIHosts subtype is active.
         */
        const val NordPool = "https://marketdata-api.nordpoolgroup.com/"
        const val NordPoolToken = "https://sts.nordpoolgroup.com/"

        const val MockAPI = "http://MOCKAPI_PROJECT_ID.mockapi.io/"
    }

    /**
     * Production, Accept and Development differ only in which companion constants their getters
     * return.
     */
    object Production : APIHosts() {

        override val connect: String
            get() = ConnectProduction

        override val microServices: String
            get() = MicroServicesProduction

        override val gateway: String
            get() = GatewayProduction

        override val networkManagement: String
            get() = MicroServicesProduction
    }

    object Accept : APIHosts() {
        override val connect: String
            get() = ConnectAccept

        override val microServices: String
            get() = MicroServicesAccept

        override val gateway: String
            get() = GatewayAccept

        override val networkManagement: String
            get() = MicroServicesAccept
    }

    object Development : APIHosts() {
        override val connect: String
            get() = ConnectDevelopment

        override val microServices: String
            get() = MicroServicesDevelopment

        override val gateway: String
            get() = GatewayDevelopment

        override val networkManagement: String
            get() = MicroServicesDevelopment
    }
}

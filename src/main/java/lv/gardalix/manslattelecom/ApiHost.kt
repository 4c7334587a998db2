/*
 * Holds the base URLs of the backend hosts as compile-time constants. They come in production and
 * development pairs for the micro, legacy, network management and connect APIs, plus the Nord Pool
 * market data and token hosts.
 */
package lv.gardalix.manslattelecom

object ApiHost {
    const val TET_PRODUCTION_MICRO = "https://api.telco.example/api/micro/public/"
    const val TET_PRODUCTION_LEGACY = "https://api.telco.example/"
    const val TET_DEVELOPMENT_MICRO = "https://api-micro.operator.example/api/micro/public/"
    const val TET_DEVELOPMENT_LEGACY = "https://api-pretest.telco.example/"
    /**
     * This pair repeats the micro production and development values exactly, so editing one pair
     * leaves the other unchanged.
     */
    const val NETWORK_MGMT_API_BASE_URL_PROD = "https://api.telco.example/api/micro/public/"
    const val NETWORK_MGMT_API_BASE_URL_TEST = "https://api-micro.operator.example/api/micro/public/"
    const val NORDPOOL_MARKETDATA = "https://marketdata-api.nordpoolgroup.com/"
    const val NORDPOOL_TOKEN = "https://sts.nordpoolgroup.com/"
    const val TET_CONNECT_PRODUCTION = "https://connect.operator.example/"
    const val TET_CONNECT_DEVELOPMENT = "https://connect-pretest.operator.example/"
}

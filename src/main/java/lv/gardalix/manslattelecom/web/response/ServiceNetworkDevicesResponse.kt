/*
 * Response wrapper around one service's devices; data stays null when absent.
 */
package lv.gardalix.manslattelecom.web.response

data class ServiceNetworkDevicesResponse(
        val data : ServiceNetworkDevices?=null
) : BaseRetrofitResponseV2()

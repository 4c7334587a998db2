/*
 * Wraps optional package-list data, null by default, and extends BaseRetrofitResponseV2.
 */
package lv.gardalix.manslattelecom.web.response

data class TvPackageResponse(val data: TvPackageResponseData? = null) : BaseRetrofitResponseV2()
